/*
 * Shows the upcoming exam of type "2" and lets the user start it or open its history. onCreate
 * reads the saved exam history id, binds the views in init and, when online, queues exam_Schadule
 * with type "2" and that id for ExamScheduleCallback2. Once examId is non-empty, tapping start
 * queues exam_instrucation with id "2" and opens the instruction dialog. It keeps the dialog and
 * its title and description views in public fields, then hands the dialog's own start button to
 * StartExamClickListener2. The history button records type "2" in preferences and moves to
 * ExamHistoryActivity.
 */
package com.lorvovik;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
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

import app.callback.ExamInstructionCallback2;
import app.callback.ExamScheduleCallback2;
import app.callback.StartExamClickListener2;

import com.lorvovik.utils.AppsContants;
import com.lorvovik.utils.Utility;
import com.lorvovik.utilsNetwork.RetrofitClient;
import com.lorvovik.utilsNetwork.UrlsApi;

public class RExamActivity extends AppCompatActivity implements View.OnClickListener {


    public TextView upcomingExamTitle;
    public TextView numberOfQuestions;
    public TextView timeForTest;

    public AppCompatImageView backButton;

    public Button startExamButton;
    public Button examHistoryButton;

    public UrlsApi apiService;
    public AlertDialog instructionDialog;
    public TextView instructionTitle;
    public TextView instructionDescription;
    /**
     * Starts as "", so the start button does nothing until examId is set to a non-empty value.
     */
    public String examId="";
    public String examTime;
    public String examHistoryId;

    /**
     * Must follow setContentView; the back image, start and history buttons all report to this
     * activity's onClick.
     */
    public void init(){
        upcomingExamTitle = findViewById(R.id.tv_upcomming_Exam);
        backButton = findViewById(R.id.ivExamBannerBackId);
        backButton.setOnClickListener(this);
        numberOfQuestions = findViewById(R.id.tv_numberOfquestion);
        timeForTest = findViewById(R.id.tv_TimeForTest);
        startExamButton = findViewById(R.id.startExam);
        startExamButton.setOnClickListener(this);
        examHistoryButton = findViewById(R.id.examHistory);
        examHistoryButton.setOnClickListener(this);
    }




    @Override
    public void onBackPressed() {
        // Back always returns to OnlineExamActivity and closes this screen.
        Intent intent = new Intent(this, OnlineExamActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivExamBannerBackId:
                onBackPressed();
                break;
            case R.id.startExam:
                if (!examId.equals("")) {
                    String instructionId = "2";
                    // The request is queued before the dialog is built, but Retrofit runs the
                    // callback only after this handler returns. So the dialog and its text fields
                    // already exist when a response arrives.
                    apiService.exam_instrucation(instructionId).enqueue(new ExamInstructionCallback2(RExamActivity.this));
                    LayoutInflater inflater = getLayoutInflater();
                    View dialoglayout = inflater.inflate(R.layout.exam_instruction, null);
                    instructionDialog = new AlertDialog.Builder(RExamActivity.this).create();
                    instructionDialog.setView(dialoglayout);
                    instructionDialog.setCancelable(true);
                    instructionDialog.show();
                    // Kept in fields rather than locals, so code outside this method can reach the
                    // dialog's text views through this activity.
                    instructionTitle = instructionDialog.findViewById(R.id.tv_Title);
                    instructionDescription = instructionDialog.findViewById(R.id.tv_description);

                    Button startExamButton = instructionDialog.findViewById(R.id.start_exam_btn);
                    startExamButton.setOnClickListener(new StartExamClickListener2(RExamActivity.this));

                }
                break;
            case R.id.examHistory:
                // Disabled first so a second tap cannot launch the history screen again before
                // finish takes effect.
                examHistoryButton.setClickable(false);
                Intent intent = new Intent(this, ExamHistoryActivity.class);
                startActivity(intent);
                SharedPreferences.Editor editor = AppsContants.sharedpreferences.edit();
                // Written after startActivity, which still works because the new activity is
                // created only after this handler returns. apply updates the in-memory preferences
                // at once and writes to disk later, so readers of this key see "2" immediately.
                editor.putString("EXAM_TYPE_FOR_HISTORY_KEY", "2");
                editor.apply();
                finish();
                break;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rexam);

        apiService = RetrofitClient.getClient().create(UrlsApi.class);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        AppsContants.sharedpreferences.getString("USERID_KEY", "");
        // Falls back to "" when no history id is stored, and that value is sent as it is with the
        // schedule request.
        examHistoryId = AppsContants.sharedpreferences.getString("EXAM_HISTORY_ID_KEY", "");


        init();
        if (Utility.isNetAvailable(RExamActivity.this)) {


            String examType = "2";

            apiService.exam_Schadule(examType, examHistoryId).enqueue(new ExamScheduleCallback2(RExamActivity.this));

        } else {
            Toast.makeText(RExamActivity.this, "Check Internet Connection", Toast.LENGTH_LONG).show();
        }
    }
}
