/*
 * Shows the list of rank exams. onCreate applies the same window flags as the exam screen, reads
 * the stored user id and calls init, which binds a fresh empty list to a vertical RecyclerView
 * through the adapter. It then requests the list from the server with a callback that is given
 * this activity. Because init runs before the request is sent, the list, adapter and progress bar
 * fields are already set. Both the back image and the system back key open OnlineExamActivity and
 * finish this screen.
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

import app.callback.RankListCallback;

import app.util.UrlBuilder;

import com.lorvovik.listAdapterPkg.RankExamListSupplyAdapter;
import com.lorvovik.modlePkg.RankListPkg.RankExamList;
import com.lorvovik.utils.AppsContants;
import com.lorvovik.utils.Utility;
import com.lorvovik.utilsNetwork.UrlsApi;

import java.util.ArrayList;
import java.util.List;

public class RankExamListActivity extends AppCompatActivity implements View.OnClickListener {
    public AppCompatImageView backImage;
    public RecyclerView examRecyclerView;
    public List<RankExamList> rankExamList;
    public RankExamListSupplyAdapter examAdapter;
    public ProgressBar progressBar;
    public UrlsApi api;
    public String userId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rank_exam__list);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        api = (UrlsApi) UrlBuilder.applyFlagsAndCreate(getWindow(), WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, UrlsApi.class);
        userId = AppsContants.sharedpreferences.getString("USERID_KEY", "");
        AppsContants.sharedpreferences.getString("EXAM_TYPE_FOR_HISTORY_KEY", "");
        init();


        // Without a connection only a toast appears and the list stays empty.
        if (Utility.isNetAvailable(this)) {
            api.rank_list(userId).enqueue(new RankListCallback(this));
        } else {
            Toast.makeText(this, "Check Internet Connection", Toast.LENGTH_LONG).show();
        }

    }

    public void init() {
        // The list is created before the adapter so that the adapter and this activity share the
        // same list instance.
        rankExamList = new ArrayList<>();
        backImage = findViewById(R.id.ivExamBannerBackId);
        backImage.setOnClickListener(this);
        examAdapter = new RankExamListSupplyAdapter(this, rankExamList);
        examRecyclerView = findViewById(R.id.rvPracticeOnlineExamId);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        examRecyclerView.setLayoutManager(linearLayoutManager);
        examRecyclerView.setAdapter(examAdapter);
        progressBar = findViewById(R.id.pbSubjectId);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivExamBannerBackId:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(RankExamListActivity.this, OnlineExamActivity.class);
        startActivity(intent);
        finish();
    }



}
