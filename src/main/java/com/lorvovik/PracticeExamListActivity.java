/*
 * Shows practice exam days in a vertical RecyclerView. onCreate secures the window and keeps it
 * on, obtains the UrlsApi service, reads the stored user id and calls init to bind the back image,
 * list and progress bar. Only then, and only when a network is available, it queues the
 * practice_list request with a PracticeListCallback holding this activity. Without a network it
 * shows a toast and makes no request.
 */
package com.lorvovik;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.PracticeListCallback;

import app.util.UrlBuilder;

import com.lorvovik.listAdapterPkg.PracticeExamListSupplyAdapter;
import com.lorvovik.modlePkg.PracticeExamListModule.ExamDay;
import com.lorvovik.utils.AppsContants;
import com.lorvovik.utils.Utility;
import com.lorvovik.utilsNetwork.UrlsApi;

import java.util.ArrayList;
import java.util.List;

public class PracticeExamListActivity extends AppCompatActivity implements View.OnClickListener {
    public List<ExamDay> examDays;
    public AppCompatImageView backButton;
    public RecyclerView practiceRecyclerView;
    public PracticeExamListSupplyAdapter adapter;
    public UrlsApi apiService;
    public ProgressBar progressBar;
    public String userId;


    /**
     * Must run after setContentView, since every view here is found through findViewById on that
     * layout.
     */
    public void init(){

        // Created empty before the adapter is built, so the adapter is given a list before any
        // response exists.
        examDays = new ArrayList<>();

    backButton = findViewById(R.id.ivExamBannerBackId);
    backButton.setOnClickListener(this);
    practiceRecyclerView = findViewById(R.id.rvPracticeOnlineExamId);
    LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
    practiceRecyclerView.setLayoutManager(layoutManager);


        adapter = new PracticeExamListSupplyAdapter( this, examDays);
    practiceRecyclerView.setAdapter(adapter);

        progressBar = findViewById(R.id.pbSubjectId);
    }



    /**
     * Back always opens OnlineExamActivity and finishes this screen, instead of returning to
     * whichever screen opened it.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, OnlineExamActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onClick(View v) {

        // The back image is the only view registered with this listener, so it is the only case
        // handled.
        switch (v.getId()) {
            case R.id.ivExamBannerBackId:
                onBackPressed();
                break;

        }
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_practice_exam_list);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);


        // The service comes from UrlBuilder, which is also given the window; the cast relies on
        // the returned object implementing UrlsApi.
        apiService = (UrlsApi) UrlBuilder.applyFlagsAndCreate(getWindow(),512, 512, UrlsApi.class);



        // Yields "" when no id is stored, and that value is sent unchanged with the request.
        userId = AppsContants.sharedpreferences.getString("USERID_KEY", "");

        AppsContants.sharedpreferences.getString("EXAM_TYPE_FOR_HISTORY_KEY", "");
        init();
        if (Utility.isNetAvailable(PracticeExamListActivity.this)) {

            apiService.practice_list(userId).enqueue(new PracticeListCallback(PracticeExamListActivity.this));

        } else {
            Toast.makeText(PracticeExamListActivity.this, "Check Internet Connection", Toast.LENGTH_LONG).show();
        }
    }


}
