/*
 * Shows the videos for one month in a two-column grid, with a back button that pops the fragment
 * back stack. The month id comes from the fragment arguments under "month_id", so the fragment
 * must be created with those arguments set. When a connection exists, the progress bar is shown
 * and the month id is sent through UrlsApi. That request carries a CurrentAffairCallback holding
 * this fragment, which can reach the list, adapter, progress bar and no-video text through the
 * public fields.
 */
package com.lorvovik.navFragmentPkg;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ui.callbacks.CurrentAffairCallback;

import com.lorvovik.R;
import com.lorvovik.listAdapterPkg.CurrentAffairMonthVideoAdapter;
import com.lorvovik.modlePkg.CurrentAffairVideoModule.CurrentAffair;
import com.lorvovik.utils.AppsContants;
import com.lorvovik.utils.Utility;
import com.lorvovik.utilsNetwork.RetrofitClient;
import com.lorvovik.utilsNetwork.UrlsApi;

import java.util.ArrayList;
import java.util.List;

public class CurrentAffairVideoFragment extends Fragment implements View.OnClickListener {
    public FragmentManager fragmentManager;
    public AppCompatImageView backButton;
    public TextView   noVideoText;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public UrlsApi api;
    public List<CurrentAffair> currentAffairs;
    public CurrentAffairMonthVideoAdapter adapter;
    public String monthId;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view =inflater.inflate(R.layout.current_affair_video_fragment, container,false);
        api = RetrofitClient.getClient().create(UrlsApi.class);
        // Kept in a field so onClick can pop the back stack later.
        fragmentManager = getFragmentManager();

        currentAffairs = new ArrayList<>();
        String userId = (AppsContants.sharedpreferences).getString("USERID_KEY", "");

        // Requires arguments: with no Bundle, the next line throws a NullPointerException, and a
        // Bundle without "month_id" yields null as the month id.
        Bundle bundle = getArguments();
        monthId = bundle.getString("month_id");

        noVideoText = view.findViewById(R.id.tv_videoNotAvailble);
        backButton = view.findViewById(R.id.iv_Back_button);
        backButton.setOnClickListener(this);
        progressBar = view.findViewById(R.id.pbSubjectId);
        recyclerView = view.findViewById(R.id.rv_current_affair);
        RecyclerView.LayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new CurrentAffairMonthVideoAdapter(getActivity(), currentAffairs);
        recyclerView.setAdapter(adapter);


        // The progress bar is shown only when a request actually goes out; offline, only a long
        // toast appears and the grid stays empty.
        if (Utility.isNetAvailable(getActivity())) {
            progressBar.setVisibility(View.VISIBLE);
            api.current_affiar_video( monthId).enqueue(new CurrentAffairCallback(this));
        }else{
            Toast.makeText(getActivity(),"Check Internet Connection", Toast.LENGTH_LONG).show();
        }
        return view;
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_Back_button:
                // Returns to the previous back-stack state rather than starting an activity; with
                // an empty back stack the pop does nothing.
                fragmentManager.popBackStack();
                break;
        }
    }
}
