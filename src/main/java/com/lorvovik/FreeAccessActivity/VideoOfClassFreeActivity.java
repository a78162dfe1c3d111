/*
 * Shows, in a two-column grid, the free videos for one subject and topic, both identified by keys
 * read from the shared preferences in AppsContants. onCreate sets the window flags, builds the API
 * service through UrlBuilder and binds videoClasses to its adapter. When online, it shows the
 * progress bar and queues a single request with both keys; its callback receives this activity.
 * Back opens TopicOfSubjectsFreeAccessActivity, and the notification icon opens
 * NotificationActivity.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.freeaccess.VideoOfClassCallback;

import app.util.UrlBuilder;

import com.lorvovik.FreeAccessAdapter.SubjetcOfVideofeeSupplyAdapter;
import com.lorvovik.FreeAccessmodule.FAVideo.VideoClas;
import com.lorvovik.NotificationActivity;
import com.lorvovik.R;
import com.lorvovik.utils.AppsContants;
import com.lorvovik.utils.Utility;
import com.lorvovik.utilsNetwork.UrlsApi;

import java.util.ArrayList;
import java.util.List;

public class VideoOfClassFreeActivity extends AppCompatActivity implements View.OnClickListener{
    public UrlsApi apiService;
    /**
     * Starts empty and is the instance the adapter reads, so any update must change this same list
     * and then refresh the adapter.
     */
    public List<VideoClas> videoClasses;
    public RecyclerView videoRecyclerView;
    public SubjetcOfVideofeeSupplyAdapter videoAdapter;
    public ProgressBar progressBar;
    public AppCompatImageView backButton;
    public String subjectKey;
    public String topicKey;
    public TextView noDataText;
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_of_class_free);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // The service comes from UrlBuilder.applyFlagsAndCreate, which is given the window, the
        // no-limits flag as both value and mask, and UrlsApi.class; its result is cast to UrlsApi.
        apiService = (UrlsApi) UrlBuilder.applyFlagsAndCreate(this.getWindow(), WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, UrlsApi.class);
        subjectKey = AppsContants.sharedpreferences.getString("FREE_ACCESS_SUBJECT_KEY", "");
        // Both keys must be stored before this screen opens. A missing key becomes an empty
        // string, and the static preferences field must be non-null or these calls throw.
        topicKey = AppsContants.sharedpreferences.getString("FREE_ACCESS_TOPIC_KEY", "");
        videoClasses = new ArrayList<>();
        progressBar = findViewById(R.id.pbSubjectId);
        videoRecyclerView = findViewById(R.id.subjects_RecyclerView);
        // Two columns, so five videos fill two full rows and one cell of a third row.
        videoRecyclerView.setLayoutManager(new GridLayoutManager(this,2));
        videoAdapter = new SubjetcOfVideofeeSupplyAdapter(VideoOfClassFreeActivity.this, videoClasses);
        videoRecyclerView.setAdapter(videoAdapter);
        backButton = findViewById(R.id.ivBackId);
        backButton.setOnClickListener(this);
        findViewById(R.id.ivNotification).setOnClickListener(this);
        noDataText = findViewById(R.id.tv_dataNot_found);
        if (Utility.isNetAvailable(this)) {
            // Made visible before the request is queued, so it shows for the whole wait; when
            // offline it is never shown.
            progressBar.setVisibility(View.VISIBLE);
            // The arguments go in the order subject key, then topic key; swapping them would send
            // each key in the other's place.
            apiService.FA_video(subjectKey,topicKey).enqueue(new VideoOfClassCallback(VideoOfClassFreeActivity.this));
        }else {
            Toast.makeText(this, "Please Check Internet", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onBackPressed() {
        // Back always opens TopicOfSubjectsFreeAccessActivity and finishes this screen, which
        // rebuilds the topic list.
        startActivity(new Intent(VideoOfClassFreeActivity.this, TopicOfSubjectsFreeAccessActivity.class));
        finish();
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBackId:
                onBackPressed();
                break;
            case R.id.ivNotification:
                startActivity(new Intent(VideoOfClassFreeActivity.this, NotificationActivity.class));
                // Finishing here means that returning from notifications does not come back to
                // this video grid.
                finish();
                break;

        }
    }
}
