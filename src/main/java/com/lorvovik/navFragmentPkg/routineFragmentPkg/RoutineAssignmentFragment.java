/*
 * Shows routines for a chosen period in a two-column grid. onCreateView fills the spinner with the
 * four period labels and makes this fragment its selection listener. Each selection, including the
 * spinner's initial one, starts a request whose callback receives this fragment, so it can reach
 * the public progress bar, adapter and list. Tapping a grid row opens a dialog that shows the
 * entry of items at that row's position.
 */
package com.lorvovik.navFragmentPkg.routineFragmentPkg;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.routine.RoutineAssignmentCallback;

import com.lorvovik.R;
import com.lorvovik.listAdapterPkg.RoutineAssignmentAdapter;
import com.lorvovik.modlePkg.routinePkg.Routine;
import com.lorvovik.utils.Utility;
import com.lorvovik.utilsNetwork.RetrofitClient;
import com.lorvovik.utilsNetwork.UrlsApi;

import java.util.List;

public class RoutineAssignmentFragment extends Fragment implements View.OnClickListener, RoutineAssignmentAdapter.RoutineAssignmentClickListener, AdapterView.OnItemSelectedListener {
    /**
     * The order of periodOptions matters: a label's index plus one is the value sent to the
     * server, so inserting or reordering labels changes what each choice requests.
     */
    public String[] periodOptions = {"Week", "Month", "Quarterly", "Half Yearly"},items;
    public UrlsApi api;
    public ProgressBar progressBar;
    public List<Routine> routines;
    public RoutineAssignmentAdapter adapter;
    public RecyclerView recyclerView;
    public Dialog dialog;
    public Spinner spinner;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.routine_assignment_fragment, container, false);
        api = RetrofitClient.getClient().create(UrlsApi.class);
        progressBar = view.findViewById(R.id.pbAssignmentRoutineId);
        spinner = view.findViewById(R.id.sRoutineAssignmetId);
        recyclerView = view.findViewById(R.id.rvRoutineAssignmentId);
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, periodOptions);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(dataAdapter);
        spinner.setOnItemSelectedListener(this);
        GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(mLayoutManager);
        adapter = new RoutineAssignmentAdapter(getActivity(), this);
        recyclerView.setAdapter(adapter);
        return  view;
    }

    /**
     * The chosen period is sent as the plan, counted from 1 ("1" Week to "4" Half Yearly).
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // When offline, no request is sent and the progress bar is left as it was; only a toast
        // reports it.
        if (Utility.isNetAvailable(getActivity())){
            // Made visible before the call is enqueued, so it shows while the request is in
            // flight.
            progressBar.setVisibility(View.VISIBLE);
            api.routine(String.valueOf(position + 1)).enqueue(new RoutineAssignmentCallback(this));
        } else
            Toast.makeText(getActivity(), "Check Network Connection", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onRoutineClick(View view, int position) {
        // Only the row layout's own id opens the dialog; clicks the adapter reports from other
        // views fall through and do nothing.
        switch (view.getId()) {

            case R.id.llRoutineAssignmentId:

                dialog = new Dialog(getActivity());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.view_dialoge);
                ((TextView) dialog.findViewById(R.id.tvRoutineDialogeDesId)).setText(items[position]);
                // A transparent window background lets the dialog layout's own shape show in place
                // of the default dialog frame.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();


                break;

        }

    }
}
