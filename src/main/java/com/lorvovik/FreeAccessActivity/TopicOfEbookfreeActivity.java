/*
 * Lists the free e-books of one subject in a two-column grid, under a title that shows the
 * subject's name. onCreate reads the subject key and name from the shared preferences in
 * AppsContants, so a subject has to be chosen and stored before this screen opens. It builds the
 * API service through UrlBuilder, binds the ebooks list to its adapter and, when online, queues
 * the e-book request for that key with a callback that receives this activity. Back returns to
 * EbookFreeActivity.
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

import app.callbacks.freeaccess.TopicOfEbookCallback;

import app.util.UrlBuilder;

import com.lorvovik.FreeAccessAdapter.FATopicOfEbookSupplyAdapter;
import com.lorvovik.FreeAccessmodule.FreeEbook.Ebook;
import com.lorvovik.NotificationActivity;
import com.lorvovik.R;
import com.lorvovik.utils.AppsContants;
import com.lorvovik.utils.Utility;
import com.lorvovik.utilsNetwork.UrlsApi;

import java.util.ArrayList;
import java.util.List;

public class TopicOfEbookfreeActivity extends AppCompatActivity implements View.OnClickListener {
    public UrlsApi apiService;
    /**
     * Starts empty and is the instance the adapter reads, so the callback has to fill this same
     * list and then refresh the adapter.
     */
    public List<Ebook> ebooks;
    public RecyclerView topicRecyclerView;
    public FATopicOfEbookSupplyAdapter ebookAdapter;
    public AppCompatImageView backButton;
    public String subjectKey;
    public TextView subjectTitleText;
    public String subjectName;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_of_ebookfree);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        // The service comes from UrlBuilder.applyFlagsAndCreate, which is given the window, the
        // no-limits flag as both value and mask, and UrlsApi.class; its result is cast to UrlsApi.
        apiService = (UrlsApi) UrlBuilder.applyFlagsAndCreate(this.getWindow(), WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, UrlsApi.class);
        // The static preferences field must be non-null here, or this call throws. Missing keys
        // fall back to empty strings.
        subjectKey = AppsContants.sharedpreferences.getString("FREE_ACCESS_SUBJECT_KEY", "");
        subjectName = AppsContants.sharedpreferences.getString("FREE_ACCESS_SUBJECT_NAME_KEY", "");
        ebooks = new ArrayList<>();
        final ProgressBar pbSubjectId = findViewById(R.id.pbSubjectId);
        final AppCompatImageView iv_Subject_Banner = findViewById(R.id.iv_Subject_Banner);
        topicRecyclerView = findViewById(R.id.topic_RecyclerView);
        subjectTitleText =  findViewById(R.id.tv_subjectTitle);
        // Shows the stored subject name at once, before any request; if no name was stored, the
        // title is blank.
        subjectTitleText.setText(subjectName);
        backButton = findViewById(R.id.ivBackId);
        backButton.setOnClickListener(this);
        findViewById(R.id.ivNotification).setOnClickListener(this);
        // Two columns, so four e-books fill two rows.
        topicRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        ebookAdapter = new FATopicOfEbookSupplyAdapter(TopicOfEbookfreeActivity.this, ebooks);
        topicRecyclerView.setAdapter(ebookAdapter);

        if (Utility.isNetAvailable(this)) {
            // The subject key is the only argument of the request. When offline, only a toast
            // appears and the grid stays empty.
            apiService.free_ebook(subjectKey).enqueue(new TopicOfEbookCallback(TopicOfEbookfreeActivity.this));
        }else {
            Toast.makeText(this, "Please Check Internet", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onBackPressed() {
        // Back always opens EbookFreeActivity and finishes this screen instead of popping back to
        // the previous activity.
        startActivity(new Intent(TopicOfEbookfreeActivity.this, EbookFreeActivity.class));
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBackId:
                onBackPressed();
                break;
            case R.id.ivNotification:
                startActivity(new Intent(TopicOfEbookfreeActivity.this, NotificationActivity.class));
                // Because this screen is finished, returning from notifications does not come back
                // here.
                finish();
                break;
        }
    }
}
