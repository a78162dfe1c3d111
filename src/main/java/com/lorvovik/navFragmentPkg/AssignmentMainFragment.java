/*
 * Lists the days available to the signed-in user in a two-column grid. The user id comes from
 * shared preferences and is the only request value. The days list and its adapter are created
 * first. Then, if a connection exists, the progress bar is shown and the request is enqueued with
 * an AssignmentMainCallback holding this fragment, so the callback can reach the list, adapter and
 * progress bar through the public fields.
 */
package com.lorvovik.navFragmentPkg;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ui.callbacks.AssignmentMainCallback;

import com.lorvovik.R;
import com.lorvovik.listAdapterPkg.AssignmentDaySupplyAdapter;
import com.lorvovik.modlePkg.videoclassDay.Day;
import com.lorvovik.utils.AppsContants;
import com.lorvovik.utils.Utility;
import com.lorvovik.utilsNetwork.RetrofitClient;
import com.lorvovik.utilsNetwork.UrlsApi;

import java.util.ArrayList;
import java.util.List;

public class AssignmentMainFragment extends Fragment implements View.OnClickListener {

    public List<Day> days;
    public String userId;
    public UrlsApi api;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public AssignmentDaySupplyAdapter adapter;

    /**
     * Public no-argument constructor, required because the framework recreates fragments
     * reflectively after configuration changes.
     */
    public AssignmentMainFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view =inflater.inflate(R.layout.assignment_main_fragment, container,false);
        api = RetrofitClient.getClient().create(UrlsApi.class);
        // Missing key yields "", which is then sent unchanged as the user id.
        userId = (AppsContants.sharedpreferences).getString("USERID_KEY", "");
        getFragmentManager();
        days = new ArrayList<>();

        recyclerView = view.findViewById(R.id.current_affair_RecyclerView);
        RecyclerView.LayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new AssignmentDaySupplyAdapter(getActivity(), days);
        recyclerView.setAdapter(adapter);
        progressBar = view.findViewById(R.id.pbSubjectId);

        if (Utility.isNetAvailable(getActivity())){
            // Made visible only on the network path; offline, it keeps its layout visibility.
            progressBar.setVisibility(View.VISIBLE);
            api.video_Class_days(userId).enqueue(new AssignmentMainCallback(this));
        }else{
            Toast.makeText(getActivity(),"Please Check Internet",Toast.LENGTH_SHORT).show();
        }


        return view;
    }

    @Override
    public void onClick(View v) {
    }



}
