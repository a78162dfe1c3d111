/*
 * Lists ebooks in a vertical RecyclerView through an EbookAdapter that reports row taps back to
 * this fragment. Every time the view is created, it also pops up a cancelable payment dialog whose
 * button closes the whole host activity. Tapping an ebook row opens DocumentOpenActivity with no
 * extras, so that activity has no way to know which row was chosen.
 */
package com.lorvovik.navFragmentPkg.ebookFragmentPkg;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvovik.DocumentOpenActivity;
import com.lorvovik.R;
import com.lorvovik.listAdapterPkg.EbookAdapter;
import com.lorvovik.utils.Utility;
import com.lorvovik.utilsNetwork.RetrofitClient;
import com.lorvovik.utilsNetwork.UrlsApi;

public class EbookFragment extends Fragment implements View.OnClickListener,EbookAdapter.EbookClickListener {
    public RecyclerView recyclerView;
    public EbookAdapter adapter;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ebook_fragment, container, false);
        UrlsApi api;
        api = RetrofitClient.getClient().create(UrlsApi.class);

        ProgressBar ebookProgressBar = view.findViewById(R.id.pbEbookId);
        recyclerView = view.findViewById(R.id.rvEbookId);
        // reverseLayout is true, so items stack from the bottom and the last adapter item sits at
        // the top.
        RecyclerView.LayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, true);
        recyclerView.setLayoutManager(manager);
        adapter = new EbookAdapter(getActivity(),this);
        recyclerView.setAdapter(adapter);

        // Offline, only a toast is shown and the rest of the setup, including the dialog, still
        // runs.
        if (!Utility.isNetAvailable(getActivity())) {
            Toast.makeText(getActivity(), "Check Internet Connection", Toast.LENGTH_LONG).show();
        }

        // Ebook Dialogue

        View promptView = getLayoutInflater().inflate(R.layout.payment_due, null);

        final AlertDialog alertD = new AlertDialog.Builder(getActivity()).create();

        alertD.setView(promptView);;
        alertD.setCancelable(true);
        // The dialog is shown on every view creation, before the view is even returned.
        alertD.show();

        // The button is looked up only after show(), once the dialog's content view has been
        // installed.
        Button okButton = alertD.findViewById(R.id.dialogue_btn);
        okButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View w) {
                // Finishes the host activity rather than just closing the dialog.
                getActivity().finish();

            }
        });

        return view;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onEbookClick(View view, int position) {
        // Only a tap on the row's root view opens a document; the position is not passed on.
        if (view.getId() == R.id.rlEbookRowId) {
            Intent intent = new Intent(getActivity(), DocumentOpenActivity.class);
            startActivity(intent);
        }

    }
}
