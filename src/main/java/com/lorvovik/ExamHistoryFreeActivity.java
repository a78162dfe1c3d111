/*
 * Shows the details of one free-access exam attempt. onCreate reads the attempt id and user id
 * from the shared preferences and prepares an empty list bound to HistoryDetailsSupplyAdapter. It
 * also binds the date and right and wrong answer text views. It then fetches the details with
 * exam_Details_Free and passes this activity to ExamHistoryFreeCallback. Back navigation always
 * returns to OnlineExamfreeActivity.
 */
package com.lorvovik;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ExamHistoryFreeCallback;

import com.lorvovik.FreeAccessActivity.OnlineExamfreeActivity;
import com.lorvovik.FreeAccessAdapter.HistoryDetailsSupplyAdapter;
import com.lorvovik.modlePkg.ExamHistoryDetailsFree.Dhistory;
import com.lorvovik.utils.AppsContants;
import com.lorvovik.utils.Utility;
import com.lorvovik.utilsNetwork.RetrofitClient;
import com.lorvovik.utilsNetwork.UrlsApi;

import java.util.ArrayList;
import java.util.List;

public class ExamHistoryFreeActivity extends AppCompatActivity implements View.OnClickListener {
    public UrlsApi apiService;
    public RecyclerView recyclerView;
    public HistoryDetailsSupplyAdapter adapter;
    public List<Dhistory> historyList;
    public ProgressBar progressBar;
    /**
     * These views are only bound in onCreate; nothing in this class writes their text.
     */
    public TextView examDateTextView, rightAnswerTextView, wrongAnswerTextView;
    /**
     * examHistoryId selects the attempt to fetch. userId is only checked for being non-empty and
     * is not sent with the request.
     */
    public String examHistoryId, userId;
    public AppCompatImageView backButton;

    @Override
    public void onBackPressed() {
        // The free exam list is opened explicitly and this screen finished, so pressing back again
        // does not return here.
        startActivity(new Intent(this, OnlineExamfreeActivity.class));
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBack) onBackPressed();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_history_free);

        apiService = RetrofitClient.getClient().create(UrlsApi.class);
        // Relies on AppsContants.sharedpreferences having been assigned by an earlier screen,
        // since this class never sets it. A missing key yields an empty id.
        examHistoryId = AppsContants.sharedpreferences.getString("FREE_EXAM_HISTORY_ID_KEY", "");
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        userId = AppsContants.sharedpreferences.getString("USERID_KEY", "");
        progressBar = findViewById(R.id.pbNotificationId);
        backButton = findViewById(R.id.ivBack);
        backButton.setOnClickListener(this);
        historyList = new ArrayList<>();
        recyclerView = findViewById(R.id.rv_Exam_History);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter holds this same list, so results added to it show up once the adapter is
        // notified.
        adapter = new HistoryDetailsSupplyAdapter(this, historyList);
        recyclerView.setAdapter(adapter);

        examDateTextView = findViewById(R.id.tv_exam_Date);
        rightAnswerTextView = findViewById(R.id.tv_Right_Answer);
        wrongAnswerTextView = findViewById(R.id.tv_wrong_anwer);

        // The request is sent only when the network is up and a user id is stored. Otherwise
        // nothing happens: no message appears and the progress bar stays hidden.
        if (Utility.isNetAvailable(this)) {

            if (!userId.equals("")) {

                progressBar.setVisibility(View.VISIBLE);
                // The id is sent exactly as read, so it is an empty string if the key was never
                // stored.
                apiService.exam_Details_Free(examHistoryId)
                        .enqueue(new ExamHistoryFreeCallback(this));
            }
        }
    }
}
