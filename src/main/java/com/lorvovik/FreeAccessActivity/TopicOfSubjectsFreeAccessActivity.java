/*
 * Lists the video topics of one free-access subject in a top-to-bottom list, titled with the
 * subject's name. The subject key and name are read from the shared preferences in AppsContants,
 * so they must be stored before this screen opens. The key is passed to the topic-video request,
 * whose callback receives this activity. Only the back icon is wired to onClick here, and both it
 * and the system back open SubjectOfClassFreeAccessActivity.
 */
package com.lorvovik.FreeAccessActivity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.freeaccess.TopicOfSubjectsCallback;

import app.util.UrlBuilder;

import com.lorvovik.FreeAccessAdapter.FATopicOfSubjectSupplyAdapter;
import com.lorvovik.FreeAccessmodule.TopicWithVideo.Datum;
import com.lorvovik.R;
import com.lorvovik.utils.AppsContants;
import com.lorvovik.utils.Utility;
import com.lorvovik.utilsNetwork.UrlsApi;

import java.util.ArrayList;
import java.util.List;

public class TopicOfSubjectsFreeAccessActivity extends AppCompatActivity implements View.OnClickListener {
    public UrlsApi apiService;
    /**
     * Starts empty and is the same instance the adapter reads; because it is public, the callback
     * holding this activity can fill it.
     */
    public List<Datum> videos;
    public RecyclerView topicRecyclerView;
    public FATopicOfSubjectSupplyAdapter topicAdapter;
    public String subjectKey;
    public String subjectName;
    public AppCompatImageView subjectBanner,backButton;
    public TextView subjectTitleText;
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_of_subjects_free_access);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        // The service comes from UrlBuilder.applyFlagsAndCreate, which is given the window, the
        // no-limits flag as both value and mask, and UrlsApi.class; its result is cast to UrlsApi.
        apiService = (UrlsApi) UrlBuilder.applyFlagsAndCreate(this.getWindow(), WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, UrlsApi.class);
        // The static preferences field must be non-null here, or this call throws. Missing keys
        // give empty strings.
        subjectKey = AppsContants.sharedpreferences.getString("FREE_ACCESS_SUBJECT_KEY", "");
        subjectName = AppsContants.sharedpreferences.getString("FREE_ACCESS_SUBJECT_NAME_KEY", "");
        videos = new ArrayList<>();
        final ProgressBar pbSubjectId = findViewById(R.id.pbSubjectId);
        subjectBanner = findViewById(R.id.iv_Subject_Banner);
        topicRecyclerView = findViewById(R.id.topic_RecyclerView);
        subjectTitleText =  findViewById(R.id.tv_subjectTitle);
        // The title comes from the stored name, not from the response, so it appears even when the
        // request is skipped.
        subjectTitleText.setText(subjectName);
        backButton = findViewById(R.id.ivBackId);
        backButton.setOnClickListener(this);
        // reverseLayout is false, so item 0 sits at the top, unlike the reversed routine list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        topicRecyclerView.setLayoutManager(layoutManager);
        topicAdapter = new FATopicOfSubjectSupplyAdapter(TopicOfSubjectsFreeAccessActivity.this, videos);
        topicRecyclerView.setAdapter(topicAdapter);

        if (Utility.isNetAvailable(this)) {
            // Runs only when the network check passes. When offline, only a toast is shown and the
            // list stays empty.
            apiService.topic_view_video(subjectKey).enqueue(new TopicOfSubjectsCallback(TopicOfSubjectsFreeAccessActivity.this));
        }else {
            Toast.makeText(this, "Please Check Internet", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onBackPressed() {
        // Back always opens SubjectOfClassFreeAccessActivity and finishes this screen.
        startActivity(new Intent(TopicOfSubjectsFreeAccessActivity.this, SubjectOfClassFreeAccessActivity.class));
        finish();
    }

    @Override
    public void onClick(View v) {
        // The back icon is the only view registered with this listener, so it is the only id
        // handled.
        switch (v.getId()) {
            case R.id.ivBackId:
                onBackPressed();
                break;

        }
    }
}
