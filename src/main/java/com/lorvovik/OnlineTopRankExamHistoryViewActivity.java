/*
 * Shows one stored exam-history result for the signed-in user. onCreate reads the record id, user
 * name and image name from the shared preferences held in AppsContants, fills the header, and
 * looks up the result text views. When the network is available, it shows the progress bar and
 * enqueues the exam-history request with an ExamHistoryCallback built on this activity. The views
 * and examHistoryList are public fields, so that callback object can reach them when the reply
 * arrives. Back, from the key or the header image, always opens OnlineExamActivity and closes this
 * screen.
 */
package com.lorvovik;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.callback.ExamHistoryCallback;

import com.lorvovik.modlePkg.ExamHistoryView.Dhistory;
import com.lorvovik.utils.AppsContants;
import com.lorvovik.utils.Utility;
import com.lorvovik.utilsNetwork.RetrofitClient;
import com.lorvovik.utilsNetwork.UrlsApi;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class OnlineTopRankExamHistoryViewActivity extends AppCompatActivity implements View.OnClickListener {
    public String username, userImage;
    public ProgressBar progressBar;
    public UrlsApi api;
    public AppCompatTextView userNameText;
    public ImageView profileImage;
    public AppCompatImageView backButton;
    public TextView examDateText, examTimeText, examTypeText, rightQuestionText, questionMarkText, wrongQuestionText, wrongMinusMarkText, totalMarkText, percentageText;
    public List<Dhistory> examHistoryList;
    /**
     * Holds the stored id, or "" when none was saved; either way it is passed unchanged to the
     * request.
     */
    public String examHistoryId;

    @Override
    public void onBackPressed() {
        // Opens the exam list by an explicit intent rather than popping the back stack, then
        // finishes so this result screen is not left underneath.
        startActivity(new Intent(OnlineTopRankExamHistoryViewActivity.this, OnlineExamActivity.class));
        finish();
    }

    @Override
    public void onClick(View view) {
        // Only the header back image is routed here, because it is the only view given this
        // listener.
        if (view.getId() == R.id.ivBackId) {
            onBackPressed();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_toprank_exam_history_view);
        api= RetrofitClient.getClient().create(UrlsApi.class);
        AppsContants.sharedpreferences.getString("USERID_KEY","");
        examHistoryId=AppsContants.sharedpreferences.getString("EXAM_HISTORY_ID_KEY","");
        // Keeps the display awake while the result is shown. FLAG_SECURE blocks screenshots and
        // blanks the window in the recent-apps view. FLAG_LAYOUT_NO_LIMITS lets the window extend
        // past the screen bounds.
        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        // Points the shared static preferences field at the private "MyPrefs" file; the user name
        // and image reads below go through it.
        AppsContants.sharedpreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        username = AppsContants.sharedpreferences.getString("USERNAME_KEY", "");
        userImage = AppsContants.sharedpreferences.getString("USERE_IMAGE_KEY", "");
        userNameText = findViewById(R.id.tv_userName);
        // The label is always prefixed, so an empty stored name shows as just "Name : ".
        userNameText.setText("Name : " + username);

        profileImage = findViewById(R.id.ivProfileUserImage);

        // A non-empty image name is loaded from the server's upload folder; an empty one falls
        // back to the bundled login logo. Both are circle-cropped, so the header looks the same
        // either way.
        if (!userImage.equals("")) {
            Glide.with(this).load("https://app.exams.example/admin/gov_upload/" + userImage).apply(RequestOptions.circleCropTransform()).into(profileImage);
        } else if (userImage.equals("")) {

            Glide.with(this).load(R.drawable.loginlogo).apply(RequestOptions.circleCropTransform()).into(profileImage);
        }
        progressBar = findViewById(R.id.pbSubject);
        examTypeText = findViewById(R.id.tv_exam_Type);
        examDateText = findViewById(R.id.tv_exam_Date);
        examTimeText = findViewById(R.id.tv_exam_Time);
        rightQuestionText = findViewById(R.id.tv_Total_right_question);
        questionMarkText = findViewById(R.id.tv_question_mark);
        wrongQuestionText = findViewById(R.id.tv_total_wrong_question);
        wrongMinusMarkText = findViewById(R.id.tv_total_wrong_question_minus_mark);
        totalMarkText = findViewById(R.id.tv_total_mark);
        percentageText = findViewById(R.id.tv_Persentage);
        backButton = findViewById(R.id.ivBackId);
        backButton.setOnClickListener(this);

        // Starts empty on every create, so a result is never carried over from an earlier screen.
        examHistoryList=new ArrayList<>();
            if (Utility.isNetAvailable(this)) {

                // The bar is shown before enqueue. The request runs asynchronously, so onCreate
                // returns before any reply arrives.
                progressBar.setVisibility(View.VISIBLE);
                api.examHistoryView(examHistoryId).enqueue(new ExamHistoryCallback(this));
            } else {
                // When offline, only a toast is shown. No request is made and the progress bar
                // stays hidden.
                Toast.makeText(this, "Please check Internet", Toast.LENGTH_SHORT).show();
            }

    }
}
