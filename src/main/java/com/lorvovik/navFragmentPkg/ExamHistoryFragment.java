/*
 * Sets up a vertical list of the user's exam history with a back button. loadExamHistory is called
 * only when a connection exists. The histories list is handed to the adapter before any load, and
 * the user id is read from shared preferences into a field. The fragment manager is kept in a
 * field so that onClick can pop the back stack.
 */
package com.lorvovik.navFragmentPkg;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvovik.R;
import com.lorvovik.listAdapterPkg.ExamHistorySupplyAdapter;
import com.lorvovik.modlePkg.examHistoryModule.History;
import com.lorvovik.utils.AppsContants;
import com.lorvovik.utils.Utility;
import com.lorvovik.utilsNetwork.RetrofitClient;
import com.lorvovik.utilsNetwork.UrlsApi;

import java.util.ArrayList;
import java.util.List;

public class ExamHistoryFragment extends Fragment implements View.OnClickListener {

    public FragmentManager fragmentManager;
    public RecyclerView recyclerView;
    public List<History> histories;
    public AppCompatImageView backButton;
    public String  userId;
    public ExamHistorySupplyAdapter adapter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view =inflater.inflate(R.layout.exam_history_fragment, container,false);
        // Stored so the back button can pop the stack after onCreateView has returned.
        fragmentManager = getFragmentManager();
        UrlsApi api = RetrofitClient.getClient().create(UrlsApi.class);
        histories = new ArrayList<>();
        userId = (AppsContants.sharedpreferences).getString("USERID_KEY", "");
        ProgressBar progressBar = view.findViewById(R.id.pbExamTestId);
        backButton = view.findViewById(R.id.ivExamHistoryBackId);
        backButton.setOnClickListener(this);
        recyclerView = view.findViewById(R.id.rvOnlineExamId);
        // reverseLayout is true, so items are laid out bottom-up. Index 0 sits at the bottom and
        // later entries stack above it, so with three entries, index 2 is drawn at the top.
        LinearLayoutManager layoutManager= new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,true);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ExamHistorySupplyAdapter(getActivity(),histories);
        recyclerView.setAdapter(adapter);

        // Offline, only a long toast appears and the list stays empty.
        if (Utility.isNetAvailable(getActivity())) {
            loadExamHistory();
        }else{
            Toast.makeText(getActivity(),"Check Internet Connection", Toast.LENGTH_LONG).show();
        }

        return view;
    }

    public final void loadExamHistory() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivExamHistoryBackId:
                // Pops the top back-stack entry; with an empty back stack the call has no effect.
                fragmentManager.popBackStack();
                break;
        }
    }

}
