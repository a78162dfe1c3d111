/*
 * Lists subjects in a two-column grid for the optional-question section. onCreate sets the window
 * flags, reads the user id, and hands an empty subjectList to an
 * OptionalQuestionSubjectSupplyAdapter on the grid. When online, it enqueues the subject request
 * with an AskMeSubjectCallback built on this activity. Taps send Back to MainActivity and the
 * response image to AskMeResponseActivity, finishing this screen each time.
 */
package com.lorvovik;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.AskMeSubjectCallback;

import com.lorvovik.listAdapterPkg.OptionalQuestionSubjectSupplyAdapter;
import com.lorvovik.FreeAccessmodule.FASubjectsofclass.FreeAccessSubject;
import com.lorvovik.utils.AppsContants;
import com.lorvovik.utils.Utility;
import com.lorvovik.utilsNetwork.RetrofitClient;
import com.lorvovik.utilsNetwork.UrlsApi;

import java.util.ArrayList;
import java.util.List;

public class OptionalQuesActivity extends AppCompatActivity implements View.OnClickListener {
    public ProgressBar progressBar;
    public String userId;
    public UrlsApi api;
    public AppCompatImageView backButton;
    public ImageView  askMeResponseButton;
    public RecyclerView subjectsRecyclerView;
    public OptionalQuestionSubjectSupplyAdapter subjectAdapter;
    /**
     * Created in onCreate before the adapter and passed to its constructor.
     */
    public List<FreeAccessSubject> subjectList;

    @Override
    public void onBackPressed() {
        startActivity(new Intent(OptionalQuesActivity.this, MainActivity.class));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_optional_ques);


        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        api = RetrofitClient.getClient().create(UrlsApi.class);
        // The id is "" when none was stored.
        userId = AppsContants.sharedpreferences.getString("USERID_KEY", "");
        AppsContants.sharedpreferences.getString("ASK_ME_SUBJECT_KEY", "");
        AppsContants.sharedpreferences.getString("ASK_ME_SUBJECT_ID_KEY", "");


        subjectList=new ArrayList<>();

        progressBar = findViewById(R.id.pbSubjectId);
        subjectsRecyclerView = findViewById(R.id.subjects_RecyclerView);
        // A span of 2 puts two cells in each row; for example, five subjects fill three rows, and
        // the last row has one cell.
        subjectsRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        subjectAdapter = new OptionalQuestionSubjectSupplyAdapter(this, subjectList);
        subjectsRecyclerView.setAdapter(subjectAdapter);

        backButton = findViewById(R.id.ivBackId);
        backButton.setOnClickListener(this);

        askMeResponseButton= findViewById(R.id.img_AskMeRepsonse);
        askMeResponseButton.setOnClickListener(this);

        if(Utility.isNetAvailable(this)){


            // The progress bar is not made visible for this request.
            api.ask_me_subject().enqueue(new AskMeSubjectCallback(this));






        if(!userId.equals("")){

        }
        }
        else{
            // When offline, no request is made, so the grid stays empty.
            Toast.makeText(this, "Check Your Internet", Toast.LENGTH_SHORT).show();
        }


     }


    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.ivNotification:
                // Finishes after starting the next screen, so Back from there will not return
                // here.
                startActivity(new Intent(OptionalQuesActivity.this, NotificationActivity.class));
                finish();
                break;
            case R.id.ivBackId:
                onBackPressed();
                break;
            case R.id.img_AskMeRepsonse:
                // Leaves the subject grid for the response screen and closes it, the same as the
                // notification case.
                startActivity(new Intent(OptionalQuesActivity.this, AskMeResponseActivity.class));
                finish();
                break;
        }

    }
}
