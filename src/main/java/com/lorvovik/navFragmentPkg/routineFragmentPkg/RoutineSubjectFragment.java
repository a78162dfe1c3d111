/*
 * Loads the routine days for a two-column grid as soon as the view is created. The adapter is
 * built over days, which starts empty. The request starts only when the network check passes, and
 * its callback receives this fragment, so it can reach the public list, adapter and progress bar.
 */
package com.lorvovik.navFragmentPkg.routineFragmentPkg;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.routine.RoutineSubjectCallback;

import com.lorvovik.FreeAccessmodule.RoutineDays.Day;
import com.lorvovik.R;
import com.lorvovik.listAdapterPkg.RoutineDaySupplyAdapter;
import com.lorvovik.utils.AppsContants;
import com.lorvovik.utils.Utility;
import com.lorvovik.utilsNetwork.RetrofitClient;
import com.lorvovik.utilsNetwork.UrlsApi;

import java.util.ArrayList;
import java.util.List;

public class RoutineSubjectFragment extends Fragment implements View.OnClickListener {
    public UrlsApi api;
    public RecyclerView recyclerView;
    public List<Day> days;
    public ProgressBar progressBar;
    public RoutineDaySupplyAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.routine_subject_fragment, container, false);
        api = RetrofitClient.getClient().create(UrlsApi.class);
        // Reads the stored user id through the static preferences held in AppsContants, which must
        // already be assigned or this line throws NullPointerException. A missing key yields the
        // empty string.
        String userId = AppsContants.sharedpreferences.getString(AppsContants.USER_ID, "");
        progressBar = view.findViewById(R.id.pbSubjectRoutineId);
        recyclerView = view.findViewById(R.id.rvRoutineSubjectId);
        days = new ArrayList<>();
        GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(mLayoutManager);
        adapter = new RoutineDaySupplyAdapter(getActivity(), days);
        recyclerView.setAdapter(adapter);
        // The request is sent once for each view creation, so every return to this screen fetches
        // again; when offline, only a toast appears.
        if (Utility.isNetAvailable(getActivity())){
            progressBar.setVisibility(View.VISIBLE);
            api.routine_Days().enqueue(new RoutineSubjectCallback(this));
        } else
            Toast.makeText(getActivity(), "Check Network Connection", Toast.LENGTH_LONG).show();
        return  view;
    }

    @Override
    public void onClick(View view) {

    }
}
