/*
 * Lists current-affair quiz subjects in a two-column grid, reusing the activity_current_affairs
 * layout of the video-subject screen with a different adapter and different callbacks. Two
 * requests go out back to back: ca_subjects to CurrentAffairSubjectCallback2 and timezone to
 * CurrentAffairTimeZoneCallback2. Both callbacks are given this activity, so both can reach the
 * shared subject list, the adapter and the progress bar. The order in which they complete is not
 * fixed.
 */
package com.lorvovik;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.CurrentAffairSubjectCallback2;
import app.callback.CurrentAffairTimeZoneCallback2;

import com.lorvovik.listAdapterPkg.CurrentAffairAssigmentSupplyAdapter;
import com.lorvovik.modlePkg.CAffairSubject.Casubject;
import com.lorvovik.utils.Utility;
import com.lorvovik.utilsNetwork.RetrofitClient;
import com.lorvovik.utilsNetwork.UrlsApi;

import java.util.ArrayList;
import java.util.List;

/**
 * Two-column grid of current-affair assignment (quiz) subjects.
 */
public class CurrentAffairAssignmentActivity extends AppCompatActivity implements View.OnClickListener {
    public ProgressBar progressBar;
    public List<Casubject> subjects;
    public CurrentAffairAssigmentSupplyAdapter subjectsAdapter;

    /**
     * The hub finishes itself when it opens this screen, so Back restarts the hub instead of
     * popping to it.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, CurrentAffairMainActivity.class));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_current_affairs);
        progressBar = findViewById(R.id.pbSubjectId);
        // The adapter holds this same list instance, so the callbacks must fill it in place.
        subjects = new ArrayList<>();
        RecyclerView recyclerView = findViewById(R.id.subjects_RecyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        subjectsAdapter = new CurrentAffairAssigmentSupplyAdapter(this, subjects);
        recyclerView.setAdapter(subjectsAdapter);
        findViewById(R.id.ivBackId).setOnClickListener(this);
        if (Utility.isNetAvailable(this)) {
            UrlsApi api = RetrofitClient.getClient().create(UrlsApi.class);
            // The progress bar is only made visible when requests are actually sent. Offline it
            // keeps its layout visibility.
            progressBar.setVisibility(View.VISIBLE);
            api.ca_subjects().enqueue(new CurrentAffairSubjectCallback2(this));
            api.timezone().enqueue(new CurrentAffairTimeZoneCallback2(this));
        } else {
            Toast.makeText(this, "Please Check Internet", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBackId) onBackPressed();
    }
}
