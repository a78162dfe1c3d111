/*
 * Shows the videos for a day, subject and topic read from shared preferences, in a two-column
 * grid. onCreate builds one empty list and hands that same instance to the adapter.
 * VideoOfTopicsCallback is given the activity, so through the public fields it can reach the list,
 * the adapter, the progress bar and the no-video text. The request is only made when the network
 * is available; otherwise a toast appears and the grid stays empty.
 */
package com.lorvovik;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.VideoOfTopicsCallback;

import com.lorvovik.listAdapterPkg.ClassesVideoSupplyAdapter;
import com.lorvovik.modlePkg.videoClassModule.VideoClas;
import com.lorvovik.utils.AppsContants;
import com.lorvovik.utils.Utility;
import com.lorvovik.utilsNetwork.RetrofitClient;
import com.lorvovik.utilsNetwork.UrlsApi;

import java.util.ArrayList;
import java.util.List;

/**
 * Videos of the stored video-class day, subject and topic, in a two-column grid.
 */
public class ClassesVideoActivity extends AppCompatActivity implements View.OnClickListener {
    public ProgressBar progressBar;
    public List<VideoClas> videoClasses;
    public ClassesVideoSupplyAdapter videoClassAdapter;
    public TextView noVideoText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classes_video);
        progressBar = findViewById(R.id.pbSubjectId);
        noVideoText = findViewById(R.id.tv_dataNot_found);
        // The adapter keeps this exact list instance, so results must be added to it rather than
        // assigned as a new list, or the grid would not see them.
        videoClasses = new ArrayList<>();
        RecyclerView recyclerView = findViewById(R.id.subjects_RecyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        videoClassAdapter = new ClassesVideoSupplyAdapter(this, videoClasses);
        recyclerView.setAdapter(videoClassAdapter);
        findViewById(R.id.ivBackId).setOnClickListener(this);
        if (Utility.isNetAvailable(this)) {
            progressBar.setVisibility(View.VISIBLE);
            // Reads the static AppsContants.sharedpreferences, which WelcomeActivity.onCreate
            // assigns, so that must have run first. Missing keys read as empty strings and are
            // still sent. The arguments go in the order day, subject, topic.
            RetrofitClient.getClient().create(UrlsApi.class).video_of_Topic(
                    AppsContants.sharedpreferences.getString("VIDEO_CLASS_DAY_KEY", ""),
                    AppsContants.sharedpreferences.getString("VIDEO_CLASS_SUBJECT_KEY", ""),
                    AppsContants.sharedpreferences.getString("VIDEO_CLASS_TOPIC_KEY", ""))
                    .enqueue(new VideoOfTopicsCallback(this));
        } else {
            Toast.makeText(this, "Please Check Internet", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View v) {
        // This class does not override onBackPressed, so the back icon gives the default Back
        // behaviour and closes this screen.
        if (v.getId() == R.id.ivBackId) onBackPressed();
    }
}
