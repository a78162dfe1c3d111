/*
 * Shows a scored review of one exam attempt. onCreate reads the attempt id from the shared
 * preferences and binds the summary text views and the score layout. It also binds an empty
 * RecyclerView list through HistoryDetailsMainSupplyAdapter. If the device is online, it requests
 * examHistoryView and passes this activity to ExamHistoryViewCallback. The views and list are
 * public fields, so code that holds the activity can reach them.
 */
package com.lorvovik;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ExamHistoryViewCallback;

import com.lorvovik.listAdapterPkg.HistoryDetailsMainSupplyAdapter;
import com.lorvovik.modlePkg.ExamHistoryView.Dhistory;
import com.lorvovik.utils.AppsContants;
import com.lorvovik.utils.Utility;
import com.lorvovik.utilsNetwork.RetrofitClient;
import com.lorvovik.utilsNetwork.UrlsApi;

import java.util.ArrayList;
import java.util.List;

public class ExamHistoryViewActivity extends AppCompatActivity implements View.OnClickListener {
    public UrlsApi apiService;
    public HistoryDetailsMainSupplyAdapter adapter;
    public List<Dhistory> historyList;
    public ProgressBar progressBar;
    /**
     * These summary views are empty after onCreate; nothing in this class sets their text.
     */
    public TextView examTypeTextView, examDateTextView, examTimeTextView, totalRightTextView, totalWrongTextView,
            wrongMinusMarkTextView, totalMarkTextView, percentageTextView,
            outScoreTextView, yourScoreTextView;
    public RecyclerView recyclerView;
    public String examHistoryId;
    public AppCompatImageView backButton;
    /**
     * Bound in onCreate but never shown or hidden by this class.
     */
    public RelativeLayout scoreLayout;

    @Override
    public void onBackPressed() {
        // Back always opens OnlineExamActivity and finishes this screen, whichever screen opened
        // this one.
        startActivity(new Intent(this, OnlineExamActivity.class));
        finish();
    }

    @Override
    public void onClick(View v) {
        // Only the back icon is registered with this listener, so any other id is ignored.
        if (v.getId() == R.id.ivBackId) onBackPressed();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_history_view);

        apiService = RetrofitClient.getClient().create(UrlsApi.class);
        // Relies on AppsContants.sharedpreferences having been assigned by an earlier screen,
        // since this class never sets it.
        examHistoryId = AppsContants.sharedpreferences.getString("EXAM_HISTORY_ID_KEY", "");
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        progressBar = findViewById(R.id.pbSubject);
        examTypeTextView = findViewById(R.id.tv_exam_Type);
        examDateTextView = findViewById(R.id.tv_exam_Date);
        examTimeTextView = findViewById(R.id.tv_exam_Time);
        totalRightTextView = findViewById(R.id.tv_Total_right_question);
        TextView totalQuestionMarkTextView = findViewById(R.id.tv_question_mark);

        totalWrongTextView = findViewById(R.id.tv_total_wrong_question);
        wrongMinusMarkTextView = findViewById(R.id.tv_total_wrong_question_minus_mark);
        totalMarkTextView = findViewById(R.id.tv_total_mark);
        percentageTextView = findViewById(R.id.tv_Persentage);
        outScoreTextView = findViewById(R.id.tvOutScore);
        yourScoreTextView = findViewById(R.id.tvYourScore);

        scoreLayout = findViewById(R.id.rlScore);
        backButton = findViewById(R.id.ivBackId);
        backButton.setOnClickListener(this);
        // The list starts empty, and the adapter shares the same reference, so filling it and
        // notifying the adapter updates the view.
        historyList = new ArrayList<>();
        recyclerView = findViewById(R.id.rv_Exam_History);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new HistoryDetailsMainSupplyAdapter(this, historyList);
        recyclerView.setAdapter(adapter);
        // When offline, a short toast is shown and no request is made, so the summary and list
        // stay empty.
        if (Utility.isNetAvailable(this)) {
            progressBar.setVisibility(View.VISIBLE);
            // The id is sent as read; it is an empty string if the key was never stored.
            apiService.examHistoryView(examHistoryId)
                    .enqueue(new ExamHistoryViewCallback(this));
        } else {
            Toast.makeText(this, "Please check Internet", Toast.LENGTH_SHORT).show();
        }
    }
}
