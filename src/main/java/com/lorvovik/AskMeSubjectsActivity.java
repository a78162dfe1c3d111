/*
 * Opens the Ask Me section with a two-column grid of subjects fetched from the server, and links
 * to the user's responses, the notifications and the main screen. onCreate sets the window flags,
 * creates the API service and wires the click targets. When a network is available, it enqueues
 * the subject request with an AskMeSubjectsCallback that is given this activity; without a network
 * it only shows a toast and the grid stays empty. Every navigation target is started and this
 * screen is then finished.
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

import app.callback.AskMeSubjectsCallback;

import app.util.UrlBuilder;

import com.lorvovik.listAdapterPkg.AskMeSubjectSupplyAdapter;
import com.lorvovik.FreeAccessmodule.FASubjectsofclass.FreeAccessSubject;
import com.lorvovik.utils.AppsContants;
import com.lorvovik.utils.Utility;
import com.lorvovik.utilsNetwork.UrlsApi;

import java.util.ArrayList;
import java.util.List;

public class AskMeSubjectsActivity extends AppCompatActivity implements View.OnClickListener {
    public UrlsApi apiService;
    public RecyclerView subjectsList;
    /**
     * Created empty and passed to the adapter before the request is sent.
     */
    public List<FreeAccessSubject> subjects;
    public ProgressBar progressBar;
    public AskMeSubjectSupplyAdapter subjectAdapter;
    public String userId;
    public AppCompatImageView backButton;
    public ImageView responseButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ask_me_subjects);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // sets the given window flags and creates the API service
        apiService = (UrlsApi) UrlBuilder.applyFlagsAndCreate(getWindow(), WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE, UrlsApi.class);
        // Relies on AppsContants.sharedpreferences having been assigned earlier, as
        // AskMeResponseActivity does; if it is still null, this line throws a
        // NullPointerException. A missing key reads as "".
        userId = AppsContants.sharedpreferences.getString("USERID_KEY", "");
        String subjectName = AppsContants.sharedpreferences.getString("ASK_ME_SUBJECT_KEY", "");
        String subjectId = AppsContants.sharedpreferences.getString("ASK_ME_SUBJECT_ID_KEY", "");
        subjects = new ArrayList<>();
        progressBar = findViewById(R.id.pbSubjectId);
        subjectsList = findViewById(R.id.subjects_RecyclerView);
        // Lays the subjects out two per row.
        subjectsList.setLayoutManager(new GridLayoutManager(this, 2));
        subjectAdapter = new AskMeSubjectSupplyAdapter(this, subjects);
        subjectsList.setAdapter(subjectAdapter);
        backButton = findViewById(R.id.ivBackId);
        backButton.setOnClickListener(this);
        responseButton = findViewById(R.id.img_AskMeRepsonse);
        responseButton.setOnClickListener(this);
        // The notification icon is wired without keeping a field, since its view is needed only to
        // attach the listener.
        findViewById(R.id.ivNotification).setOnClickListener(this);
        if (Utility.isNetAvailable(this)) {
            // The subject request is sent whether or not a user id is stored.
            apiService.ask_me_subject()
                    .enqueue(new AskMeSubjectsCallback(AskMeSubjectsActivity.this));

            if (!userId.equals("")) {

            } else {

            }
        } else {
            Toast.makeText(this, "Check Your Internet", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        // Back starts MainActivity and finishes this screen, so this screen is not kept on the
        // stack.
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBackId:
                onBackPressed();
                break;
            case R.id.img_AskMeRepsonse:
                // Opening the responses finishes this screen, and the back action there returns
                // here by starting a new instance.
                Intent intent = new Intent(AskMeSubjectsActivity.this, AskMeResponseActivity.class);
                startActivity(intent);
                finish();
                break;

            case R.id.ivNotification:
                Intent intent1 = new Intent(AskMeSubjectsActivity.this, NotificationActivity.class);
                startActivity(intent1);
                finish();
                break;
        }
    }
}
