/*
 * Shows the topic videos for one subject and one day. onCreate reads the day, subject id and
 * subject name from preferences and sets the title. It attaches a TopicOfOptionalQuesSupplyAdapter
 * over an empty topicList to a vertical list. When online, it shows the progress bar and enqueues
 * video_of_Papular(subjectId, day) with a VideoOfTopicCallback built on this activity. onRestart
 * rebinds every row, and Back always goes to OptionalQuesActivity.
 */
package com.lorvovik;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.VideoOfTopicCallback;

import com.lorvovik.modlePkg.VideoOfTopicPaid.DataPaid;
import com.lorvovik.utils.AppsContants;
import com.lorvovik.utils.Utility;
import com.lorvovik.utilsNetwork.RetrofitClient;
import com.lorvovik.utilsNetwork.UrlsApi;

import java.util.ArrayList;
import java.util.List;

public class OptionalQuesTopicActivity extends AppCompatActivity implements View.OnClickListener {
    public String subjectName, day;
    public TextView subjectTitle;
    public String subjectId;
    public AppCompatImageView backButton;
    public RecyclerView topicRecyclerView;
    public TopicOfOptionalQuesSupplyAdapter topicAdapter;
    /**
     * Created empty and handed to topicAdapter in onCreate.
     */
    public List<DataPaid> topicList;
    public ProgressBar progressBar;
    public AppCompatImageView subjectBanner;
    public UrlsApi api;

    @Override
    public void onBackPressed() {
        // Returns to the subject grid by an explicit intent and closes this screen, so the topic
        // list is rebuilt the next time it is opened.
        startActivity(new Intent(OptionalQuesTopicActivity.this, OptionalQuesActivity.class));
        finish();
    }

    /**
     * Back from a video comes here. The rows are bound again, which enables the row that the tap
     * disabled.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        // topicAdapter is set in onCreate, which always runs before any restart, so it is not null
        // here.
        topicAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_optional_ques_topic);
        api = RetrofitClient.getClient().create(UrlsApi.class);
        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        // A missing key yields "", and that value is still sent to the request below.
        day = AppsContants.sharedpreferences.getString("VIDEO_CLASS_DAY_KEY", "");
        subjectId = AppsContants.sharedpreferences.getString("VIDEO_CLASS_SUBJECT_KEY", "");
        subjectName = AppsContants.sharedpreferences.getString("VIDEO_CLASS_SUBJECT_NAME_KEY", "");
        AppsContants.sharedpreferences.getString("USERE_PAYMENT_STATUS_KEY", "");
        topicList = new ArrayList<>();
        progressBar = findViewById(R.id.pbSubjectId);
        subjectBanner = findViewById(R.id.iv_Subject_Banner);
        topicRecyclerView = findViewById(R.id.topic_RecyclerView);
        subjectTitle = findViewById(R.id.tv_subjectTitle);
        // The title comes from preferences, not from the server reply, so it shows before the
        // request finishes.
        subjectTitle.setText(subjectName);
        backButton = findViewById(R.id.ivBackId);
        backButton.setOnClickListener(this);
        // The third argument, reverseLayout = true, lays items out from the bottom up. A list [A,
        // B, C] shows C at the top and A at the bottom.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true);
        topicRecyclerView.setLayoutManager(layoutManager);

        topicAdapter = new TopicOfOptionalQuesSupplyAdapter(this, topicList);
        topicRecyclerView.setAdapter(topicAdapter);

        if (Utility.isNetAvailable(this)) {

            progressBar.setVisibility(View.VISIBLE);
            // The subject id is the first argument and the day the second; the order must match
            // UrlsApi.
            api.video_of_Papular(subjectId, day).enqueue(new VideoOfTopicCallback(this));
        } else {
            // When offline, only a toast is shown, and the list and the progress bar stay
            // untouched.
            Toast.makeText(this, "Please Check Internet", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivNotification:
                startActivity(new Intent(OptionalQuesTopicActivity.this, NotificationActivity.class));
                finish();
                break;
            case R.id.ivBackId:
                onBackPressed();
                break;
        }
    }
}
