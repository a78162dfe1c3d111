/*
 * Shows an upcoming practice exam and, on Start, an instruction dialog. onCreate reads the
 * practice history id, binds the views through init, and when online enqueues exam_Schadule("1",
 * id) with an ExamScheduleCallback built on this activity. examId starts empty and is not assigned
 * anywhere else in this class, so Start acts only after outside code has written that public
 * field. On Start, it requests the instructions, shows the dialog, keeps the dialog's title and
 * description views in fields, and wires the dialog's button to a StartExamClickListener.
 */
package com.lorvovik;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import app.callback.ExamInstructionCallback;
import app.callback.ExamScheduleCallback;
import app.callback.StartExamClickListener;

import com.lorvovik.utils.AppsContants;
import com.lorvovik.utils.Utility;
import com.lorvovik.utilsNetwork.RetrofitClient;
import com.lorvovik.utilsNetwork.UrlsApi;

public class PExamActivity extends AppCompatActivity implements View.OnClickListener {
    public TextView upcomingExamText, numberOfQuestionsText, timeText, dialogTitleText, dialogDescriptionText;
    public Button startExamButton;
    public String examTime;
    public AppCompatImageView bannerBackButton;
    public UrlsApi api;
    /**
     * Holds the most recently shown dialog; each Start tap replaces it with a new one.
     */
    public AlertDialog instructionDialog;
    public String examId = "";
    public String practiceExamHistoryId;

    /**
     * Must run after setContentView, because findViewById searches the inflated layout; onCreate
     * calls it in that order.
     */
    public void init() {
        upcomingExamText = findViewById(R.id.tv_upcomming_Exam);
        bannerBackButton = findViewById(R.id.ivExamBannerBackId);
        bannerBackButton.setOnClickListener(this);
        numberOfQuestionsText = findViewById(R.id.tv_numberOfquestion);
        timeText = findViewById(R.id.tv_TimeForTest);
        startExamButton = findViewById(R.id.startExam);
        startExamButton.setOnClickListener(this);


    }


    @Override
    public void onBackPressed() {
        startActivity(new Intent(PExamActivity.this, OnlineExamActivity.class));
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivExamBannerBackId:
                onBackPressed();
                break;
            case R.id.startExam:
                // The instruction request and the dialog are made only for a non-empty examId.
                // Otherwise Start does nothing.
                if (!examId.equals("")) {

                    // Enqueued before the dialog is built. Retrofit on Android delivers responses
                    // on the main thread, so the reply cannot be handled until this method returns
                    // and the dialog fields are set.
                    api.exam_instrucation("1").enqueue(new ExamInstructionCallback(this));

                    LayoutInflater inflater = getLayoutInflater();
                    // Inflating with a null parent means the root layout parameters in the XML are
                    // not applied.
                    View view1 = inflater.inflate(R.layout.exam_instruction, null);
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    instructionDialog = builder.create();
                    instructionDialog.setView(view1);
                    // The user can dismiss the dialog with Back or an outside tap without starting
                    // the exam.
                    instructionDialog.setCancelable(true);
                    instructionDialog.show();
                    // Looked up after show(), because an AlertDialog installs its content view
                    // only when first shown; before that these lookups return null.
                    dialogTitleText = instructionDialog.findViewById(R.id.tv_Title);
                    dialogDescriptionText = instructionDialog.findViewById(R.id.tv_description);
                    Button start = instructionDialog.findViewById(R.id.start_exam_btn);
                    start.setOnClickListener(new StartExamClickListener(this));
                }
                break;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pexam);
        api = RetrofitClient.getClient().create(UrlsApi.class);
        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        AppsContants.sharedpreferences.getString("USERID_KEY", "");
        // A missing key yields "", which is still sent as the second request argument.
        practiceExamHistoryId = AppsContants.sharedpreferences.getString("PRACTICE_EXAM_HISTORY_ID_KEY", "");
         init();
        if (Utility.isNetAvailable(this)) {
            api.exam_Schadule("1",practiceExamHistoryId).enqueue(new ExamScheduleCallback(PExamActivity.this));

        } else {
            // When offline, no schedule is requested, so examId keeps whatever value it already
            // had.
            Toast.makeText(this, "Check Internet Connection", Toast.LENGTH_LONG).show();
        }

    }

}
