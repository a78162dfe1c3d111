/*
 * Shows the subjects for one assignment day in a two-column grid, with icons that leave for the
 * main screen or the notification screen. onCreateView first reads the day from shared preferences
 * and binds an adapter to the empty subjects list. Only then, if a connection exists, does it
 * enqueue the subject request with an AssignmentCallback built from this fragment. All public
 * fields the callback can reach (subjects, adapter, progress bar, empty text) are assigned before
 * that request is sent.
 */
package com.lorvovik.navFragmentPkg;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ui.callbacks.AssignmentCallback;

import com.lorvovik.MainActivity;
import com.lorvovik.NotificationActivity;
import com.lorvovik.R;
import com.lorvovik.listAdapterPkg.SubjetcOfAssignmentSupplyAdapter;
import com.lorvovik.modlePkg.SubjectofVideoClass.DayWiseSubject;
import com.lorvovik.utils.AppsContants;
import com.lorvovik.utils.Utility;
import com.lorvovik.utilsNetwork.RetrofitClient;
import com.lorvovik.utilsNetwork.UrlsApi;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class AssignmentFragment extends Fragment implements View.OnClickListener {

    public List<DayWiseSubject> subjects;
    public AppCompatImageView backIcon;
    public CircleImageView notificationIcon;
    public String assignmentDay;
    public UrlsApi api;
    public TextView emptyText;
    public RecyclerView subjectsRecyclerView;
    public SubjetcOfAssignmentSupplyAdapter subjectSupplyAdapter;
    public ProgressBar progressBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view =inflater.inflate(R.layout.assignment_fragment, container,false);
        api = RetrofitClient.getClient().create(UrlsApi.class);

        // The day was stored under this key beforehand; when the key is absent, the default "" is
        // what gets sent as the day.
        assignmentDay = (AppsContants.sharedpreferences).getString("ASSIGNMENT_DAY_KEY", "");
        // FLAG_SECURE goes on the host activity's window, not a fragment view. It blocks
        // screenshots and non-secure displays for everything that window shows.
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,WindowManager.LayoutParams.FLAG_SECURE);
        getFragmentManager();

        // Created before the adapter so the adapter is constructed around this same list object.
        subjects = new ArrayList<>();

        progressBar = view.findViewById(R.id.pbAssignmentSubject);
        backIcon = view.findViewById(R.id.ivBackId);
        backIcon.setOnClickListener(this);
        notificationIcon = view.findViewById(R.id.ivNotification);
        notificationIcon.setOnClickListener(this);
        subjectsRecyclerView = view.findViewById(R.id.subjects_RecyclerView);

        RecyclerView.LayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        subjectsRecyclerView.setLayoutManager(gridLayoutManager);
        subjectSupplyAdapter = new SubjetcOfAssignmentSupplyAdapter(getActivity(), subjects);
        subjectsRecyclerView.setAdapter(subjectSupplyAdapter);
        emptyText = view.findViewById(R.id.tv_dataNot_found);

        // Offline, no request is sent and only a short toast appears. The grid stays empty and the
        // progress bar keeps the visibility its layout gives it.
        if (Utility.isNetAvailable(getActivity())){

            api.video_class_Subjects(assignmentDay).enqueue(new AssignmentCallback(this));
        }else{
            Toast.makeText(getActivity(),"Please Check Internet",Toast.LENGTH_SHORT).show();
        }

        return view;

    }

    @Override
    public void onClick(View v) {

        // Each icon disables itself before navigating, so a quick second tap cannot launch the
        // same activity twice. The hosting activity is then finished, so back does not return to
        // it.
        switch (v.getId()){
            case R.id.ivBackId:
                backIcon.setEnabled(false);
                // Back opens a new MainActivity instead of popping a fragment from the stack.
                Intent subjectIntent = new Intent(getActivity(), MainActivity.class);
                startActivity(subjectIntent);
                getActivity().finish();
                break;

            case R.id.ivNotification:
                notificationIcon.setEnabled(false);
                Intent noti_nav = new Intent(getActivity(), NotificationActivity.class);
                startActivity(noti_nav);
                getActivity().finish();
                break;
        }
    }


}
