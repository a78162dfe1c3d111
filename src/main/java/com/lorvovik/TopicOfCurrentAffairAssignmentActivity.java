/*
 * Shows the assignment topics for one current-affairs subject in a two-column grid. The subject id
 * comes from shared preferences. When the network is available, one Retrofit request is enqueued
 * with a callback that receives this activity, whose public list, adapter, progressBar and
 * textView fields it can use. Only the back arrow is wired for clicks, and it leads, like the
 * system back action, to the current-affairs assignment screen.
 */
package com.lorvovik;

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

import app.callback.CurrentAffairAssignmentCallback;

import com.lorvovik.listAdapterPkg.TopicOfCurrentAssigmentSupplyAdapter;
import com.lorvovik.modlePkg.currentAffairTopic.Catopic;
import com.lorvovik.utils.AppsContants;
import com.lorvovik.utils.Utility;
import com.lorvovik.utilsNetwork.RetrofitClient;
import com.lorvovik.utilsNetwork.UrlsApi;

import java.util.ArrayList;
import java.util.List;

public class TopicOfCurrentAffairAssignmentActivity extends AppCompatActivity implements View.OnClickListener {
    public List<Catopic> list;
    public UrlsApi api;
    public AppCompatImageView backButton;
    public RecyclerView recyclerView;
    public TopicOfCurrentAssigmentSupplyAdapter adapter;
    public ProgressBar progressBar;
    public TextView textView;
    public String subjectId;

    @Override
    public void onBackPressed() {
        // super is not called, so this screen is finished and the assignment screen started
        // explicitly.
        startActivity(new Intent(this, CurrentAffairAssignmentActivity.class));
        finish();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_of_current_affair_assignment);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        api = RetrofitClient.getClient().create(UrlsApi.class);

        // Missing keys read as an empty string, which is passed on as the topic request's id.
        subjectId = AppsContants.sharedpreferences.getString("CURRENT_AFFAIR_SUBJECT_ASSIGMNET_KEY", "");
        AppsContants.sharedpreferences.getString("CURRENT_AFFAIR_SUBJECT_NAME__ASSIGMNETKEY", "");

        list = new ArrayList<>();
        progressBar = findViewById(R.id.pbSubjectId);
        recyclerView = findViewById(R.id.topic_RecyclerView);
        textView = findViewById(R.id.tv_dataNot_found);
        backButton = findViewById(R.id.ivBackId);
        backButton.setOnClickListener(this);

        // Two columns: items fill row by row, left then right.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new TopicOfCurrentAssigmentSupplyAdapter(this, list);
        recyclerView.setAdapter(adapter);

        // Without a network only a toast is shown and the grid stays empty.
        if (Utility.isNetAvailable(this)) {
            loadCurrentAffairTopics(subjectId);
        } else {
            Toast.makeText(this, "Please Check Internet", Toast.LENGTH_SHORT).show();
        }


    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            // This is the only case handled; any other view that routes its clicks here does
            // nothing.
            case R.id.ivBackId:
                onBackPressed();
                break;
        }
    }

    /**
     * Shows progressBar before enqueueing; the field is public so the callback, which gets this
     * activity, can reach it once the response arrives.
     */
    public final void loadCurrentAffairTopics(String id) {
        progressBar.setVisibility(View.VISIBLE);
        api.currentAffairTopic(id).enqueue(new CurrentAffairAssignmentCallback(this));
    }


}
