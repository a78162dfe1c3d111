/*
 * Lists the assignment topics of one free-access subject in a two-column grid. The subject is
 * chosen before this screen opens: onCreate reads its key from the shared preferences held in
 * AppsContants and passes it as the only argument of the topic request. That request's callback
 * receives this activity. Back returns to AssignmentSubjectsFreeActivity rather than to the
 * previous screen, and the notification icon opens NotificationActivity.
 */
package com.lorvovik.FreeAccessActivity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.freeaccess.TopicOfAssignmentCallback;

import app.util.UrlBuilder;

import com.lorvovik.FreeAccessAdapter.FATopicOfAssignmentSupplyAdapter;
import com.lorvovik.FreeAccessmodule.FATopicofsubject.Fatopic;
import com.lorvovik.NotificationActivity;
import com.lorvovik.R;
import com.lorvovik.utils.AppsContants;
import com.lorvovik.utils.Utility;
import com.lorvovik.utilsNetwork.UrlsApi;

import java.util.ArrayList;
import java.util.List;

public class TopicOfAssignmentFreeActivity extends AppCompatActivity implements View.OnClickListener {
    public UrlsApi apiService;
    public List<Fatopic> topics;
    public RecyclerView topicRecyclerView;
    public FATopicOfAssignmentSupplyAdapter assignmentAdapter;
    public AppCompatImageView backButton;
    public String subjectKey;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_of_assignment_free);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        // The service comes from UrlBuilder.applyFlagsAndCreate, which is given the window, the
        // no-limits flag as both value and mask, and UrlsApi.class; its result is cast to UrlsApi.
        apiService = (UrlsApi) UrlBuilder.applyFlagsAndCreate(this.getWindow(), WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, UrlsApi.class);
        // AppsContants.sharedpreferences is a static field that must be non-null by now, or this
        // call throws. A key that was never stored yields the empty default, which is then sent as
        // is.
        subjectKey = AppsContants.sharedpreferences.getString("FREE_ACCESS_SUBJECT_KEY", "");
        String subjectName = AppsContants.sharedpreferences.getString("FREE_ACCESS_SUBJECT_NAME_KEY", "");
        topics = new ArrayList<>();
        final ProgressBar pbSubjectId = findViewById(R.id.pbSubjectId);
        topicRecyclerView = findViewById(R.id.topic_RecyclerView);
        backButton = findViewById(R.id.ivBackId);
        backButton.setOnClickListener(this);
        findViewById(R.id.ivNotification).setOnClickListener(this);
        // Two columns, so three topics fill one row and one cell of a second row.
        topicRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        assignmentAdapter = new FATopicOfAssignmentSupplyAdapter(TopicOfAssignmentFreeActivity.this, topics);
        topicRecyclerView.setAdapter(assignmentAdapter);

        if (Utility.isNetAvailable(this)) {
            // Queued only when the network check passes. When offline the grid stays empty and
            // nothing retries later.
            apiService.FATopicOfSubejctResponse(subjectKey).enqueue(new TopicOfAssignmentCallback(TopicOfAssignmentFreeActivity.this));
        }else {
            Toast.makeText(this, "Please Check Internet", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onBackPressed() {
        // Back always opens AssignmentSubjectsFreeActivity and finishes this screen, so the
        // subject list is rebuilt fresh.
        startActivity(new Intent(TopicOfAssignmentFreeActivity.this, AssignmentSubjectsFreeActivity.class));
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBackId:
                onBackPressed();
                break;
            case R.id.ivNotification:
                startActivity(new Intent(TopicOfAssignmentFreeActivity.this, NotificationActivity.class));
                // Finishing here means that returning from notifications does not come back to
                // this topic grid.
                finish();
                break;
        }
    }
}
