/*
 * Lists the user's past exams of one type. onCreate reads the user id and exam type from the
 * shared preferences and binds an empty list to the RecyclerView through ExamHistorySupplyAdapter.
 * When the network is available, it starts an asynchronous exam_history request and gives this
 * activity to ExamHistoryCallback2. The same exam type decides which screen back navigation opens.
 */
package com.lorvovik;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ExamHistoryCallback2;

import com.lorvovik.listAdapterPkg.ExamHistorySupplyAdapter;
import com.lorvovik.modlePkg.examHistoryModule.History;
import com.lorvovik.utils.AppsContants;
import com.lorvovik.utils.Utility;
import com.lorvovik.utilsNetwork.RetrofitClient;
import com.lorvovik.utilsNetwork.UrlsApi;

import java.util.ArrayList;
import java.util.List;

public class ExamHistoryActivity extends AppCompatActivity implements View.OnClickListener {
    public AppCompatImageView backButton;
    public RecyclerView recyclerView;
    public ExamHistorySupplyAdapter adapter;
    public List<History> historyList;
    public UrlsApi apiService;
    public ProgressBar progressBar;
    public String userId, examType;

    @Override
    public void onBackPressed() {
        // "1" returns to PExamActivity, "2" to RankExamListActivity, and any other value,
        // including an empty one, to OnlineExamActivity. Each path finishes this screen so it
        // leaves the back stack.
        if (examType.equals("1")) {
            startActivity(new Intent(this, PExamActivity.class));
            finish();
        } else if (examType.equals("2")) {
            startActivity(new Intent(this, RankExamListActivity.class));
            finish();
        } else {
            startActivity(new Intent(this, OnlineExamActivity.class));
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back icon is registered with this listener.
        if (v.getId() == R.id.ivExamHistoryBackId) onBackPressed();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_history);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        apiService = RetrofitClient.getClient().create(UrlsApi.class);
        // This class never assigns AppsContants.sharedpreferences, so it relies on an earlier
        // screen having set it before this one opens.
        userId = AppsContants.sharedpreferences.getString("USERID_KEY", "");
        examType = AppsContants.sharedpreferences.getString("EXAM_TYPE_FOR_HISTORY_KEY", "");
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        // The list starts empty and is handed to the adapter by reference, so filling this same
        // list and notifying the adapter updates what the RecyclerView shows.
        historyList = new ArrayList<>();
        progressBar = findViewById(R.id.pbExamTestId);
        backButton = findViewById(R.id.ivExamHistoryBackId);
        backButton.setOnClickListener(this);

        recyclerView = findViewById(R.id.rvOnlineExamId);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new ExamHistorySupplyAdapter(this, historyList);
        recyclerView.setAdapter(adapter);
        // Without a connection only a toast appears and the list stays empty. The progress bar is
        // shown only when a request is actually sent.
        if (Utility.isNetAvailable(this)) {
            progressBar.setVisibility(View.VISIBLE);
            apiService.exam_history(userId, examType)
                    .enqueue(new ExamHistoryCallback2(this));

        } else {
            Toast.makeText(this, "Check Internet Connection", Toast.LENGTH_LONG).show();
        }
    }
}
