/*
 * Shows the result of a submitted practice exam. onCreate reads the history id that
 * PracticeExamActivity stored under EXAM_HISTORY_ID_KEY, builds a vertical RecyclerView over
 * historyDetails, and requests the history through PracticeHistoryCallback with this activity. The
 * back arrow and the system back button both open PracticeExamListActivity and finish this screen,
 * instead of going back to the finished exam.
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

import app.callback.PracticeHistoryCallback;

import com.lorvovik.listAdapterPkg.PracticeHistoryDetailsMainSupplyAdapter;
import com.lorvovik.modlePkg.PracticeHistoryModule.Dhistory;
import com.lorvovik.utils.AppsContants;
import com.lorvovik.utils.Utility;
import com.lorvovik.utilsNetwork.RetrofitClient;
import com.lorvovik.utilsNetwork.UrlsApi;

import java.util.ArrayList;
import java.util.List;

public class PracticeExamHistoryViewActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Starts empty and is the list handed to PracticeHistoryDetailsMainSupplyAdapter.
     */
    public List<Dhistory> historyDetails;
    public TextView examTypeText,examDateText,examTimeText,totalRightText;
    public TextView totalWrongText,wrongMinusMarkText,totalMarkText,percentageText;
    public RecyclerView historyRecycler;
    public PracticeHistoryDetailsMainSupplyAdapter historyAdapter;
    public ProgressBar progressBar;
    public String examHistoryId;
    public UrlsApi urlsApi;

    public TextView outScoreText,yourScoreText;
    public RelativeLayout scoreLayout;
    public AppCompatImageView backImage;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_history_view);
        urlsApi=RetrofitClient.getClient().create(UrlsApi.class);

        // Gives an empty id if no submission has stored one.
        examHistoryId = AppsContants.sharedpreferences.getString("EXAM_HISTORY_ID_KEY","");

        // Keeps the screen on, and FLAG_SECURE blocks screenshots of the result, as on the exam
        // screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        historyDetails = new ArrayList<Dhistory>();

        progressBar = findViewById(R.id.pbSubject);
        examTypeText = findViewById(R.id.tv_exam_Type);
        examDateText = findViewById(R.id.tv_exam_Date);
        examTimeText = findViewById(R.id.tv_exam_Time);

        totalRightText = findViewById(R.id.tv_Total_right_question);
        TextView totalquestionmarkText = findViewById(R.id.tv_question_mark);
        totalWrongText = findViewById(R.id.tv_total_wrong_question);
        wrongMinusMarkText = findViewById(R.id.tv_total_wrong_question_minus_mark);
        totalMarkText = findViewById(R.id.tv_total_mark);
        percentageText = findViewById(R.id.tv_Persentage);

        outScoreText = findViewById(R.id.tvOutScore);
        yourScoreText = findViewById(R.id.tvYourScore);
        scoreLayout = findViewById(R.id.rlScore);

        backImage = findViewById(R.id.ivBackId);

        backImage.setOnClickListener(this);




        // This second assignment replaces the earlier list before the adapter is built, so the
        // adapter gets this instance.
        historyDetails = new ArrayList<>();

        historyRecycler = findViewById(R.id.rv_Exam_History);
        LinearLayoutManager horizontalLayoutManagaer = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL, false);
        historyRecycler.setLayoutManager(horizontalLayoutManagaer);
        historyAdapter = new PracticeHistoryDetailsMainSupplyAdapter(PracticeExamHistoryViewActivity.this, historyDetails);
        historyRecycler.setAdapter(historyAdapter);

        if (Utility.isNetAvailable(PracticeExamHistoryViewActivity.this)) {
            // The progress bar is shown before the request; nothing in this file hides it.
            progressBar.setVisibility(View.VISIBLE);

            urlsApi.PexamHistoryView(examHistoryId).enqueue(new PracticeHistoryCallback(this));


        } else {
            // Without a network, no request is made and the list stays empty.
            Toast.makeText(PracticeExamHistoryViewActivity.this, "Please check Internet", Toast.LENGTH_SHORT).show();
        }


    }

    @Override
    public void onBackPressed() {
        // Opens the exam list and finishes, so this result screen is removed from the back stack.
        Intent intent_subject = new Intent(this,PracticeExamListActivity.class);
        startActivity(intent_subject);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBackId:
                onBackPressed();
                break;
        }
    }
}
