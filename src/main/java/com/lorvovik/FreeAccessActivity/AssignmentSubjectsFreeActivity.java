/*
 * Shows the free-access subjects in a two-column grid and handles the screen's navigation buttons.
 * onCreate creates an empty subject list and hands that same list to the adapter. When online, it
 * enqueues two requests, the subject list and the timezone, each with a callback that receives
 * this activity, and it shows the progress bar. Clicks lead to the main screen, notifications, a
 * share chooser or the payment screen.
 */
package com.lorvovik.FreeAccessActivity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.freeaccess.AssignmentSubjectsCallback;
import app.callbacks.freeaccess.AssignmentSubjectsTimeZoneCallback;

import app.util.UrlBuilder;

import com.lorvovik.FreeAccessAdapter.FASubjetcOfAssignmentSupplyAdapter;
import com.lorvovik.FreeAccessmodule.FASubjectsofclass.FreeAccessSubject;
import com.lorvovik.MainActivity;
import com.lorvovik.NotificationActivity;
import com.lorvovik.PayDemoActivity;
import com.lorvovik.R;
import com.lorvovik.utils.Utility;
import com.lorvovik.utilsNetwork.UrlsApi;

import java.util.ArrayList;
import java.util.List;

public class AssignmentSubjectsFreeActivity extends AppCompatActivity implements View.OnClickListener {

    public ProgressBar progressBar;
    public AppCompatImageView backButton;
    public RecyclerView subjectsRecyclerView;
    /**
     * The same list object is held by the adapter, so entries added here appear once the adapter
     * is notified.
     */
    public List<FreeAccessSubject> subjects;
    public FASubjetcOfAssignmentSupplyAdapter subjectsAdapter;
    public TextView payToUpgradeText;
    public UrlsApi apiService;

    @Override
    @RequiresApi (api = Build.VERSION_CODES.LOLLIPOP)
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assignment_subjects_free);


        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Keeps the screen on and blocks screenshots and task previews.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        apiService = (UrlsApi) UrlBuilder.applyFlagsAndCreate(this.getWindow(), WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, UrlsApi.class);

        subjects = new ArrayList<>();
        progressBar = findViewById(R.id.pbAssignmentSubject);
        subjectsRecyclerView = findViewById(R.id.subjects_RecyclerView);
        // Two columns per row.
        subjectsRecyclerView.setLayoutManager(new GridLayoutManager(AssignmentSubjectsFreeActivity.this, 2));
        subjectsAdapter = new FASubjetcOfAssignmentSupplyAdapter(AssignmentSubjectsFreeActivity.this, subjects);
        subjectsRecyclerView.setAdapter(subjectsAdapter);


        backButton = findViewById(R.id.ivBackId);
        backButton.setOnClickListener(this);
        TextView dataNotFoundText = findViewById(R.id.tv_dataNot_found);
        payToUpgradeText = findViewById(R.id.tv_Pay_To_Upgrad);
        payToUpgradeText.setOnClickListener(this);
        findViewById(R.id.ivNotification).setOnClickListener(this);
        findViewById(R.id.llDashboardShare).setOnClickListener(this);


        // Without a network, only a toast appears, and the progress bar keeps its layout
        // visibility.
        if (Utility.isNetAvailable(AssignmentSubjectsFreeActivity.this)) {
            apiService.free_Access_Response().enqueue(new AssignmentSubjectsCallback(AssignmentSubjectsFreeActivity.this));
            apiService.timezone().enqueue(new AssignmentSubjectsTimeZoneCallback(AssignmentSubjectsFreeActivity.this));
            // The progress bar is made visible only when the requests have been sent.
            progressBar.setVisibility(View.VISIBLE);
        } else {
            Toast.makeText(AssignmentSubjectsFreeActivity.this, "Please Check Internet", Toast.LENGTH_SHORT).show();
        }


    }

    @Override
    public void onBackPressed() {
        // Starts the main screen and finishes this one, instead of popping back to whatever screen
        // was below.
        Intent intent = new Intent(AssignmentSubjectsFreeActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.ivBackId:
                // The toolbar back icon goes through the same path as the system back button.
                onBackPressed();
                break;

            case R.id.ivNotification:
                Intent loginIntent = new Intent(AssignmentSubjectsFreeActivity.this, NotificationActivity.class);
                startActivity(loginIntent);
                // Finishing here means returning from the notifications screen does not land on
                // this screen again.
                finish();
                break;

            case R.id.llDashboardShare:
                // Sends a plain-text share through a chooser. Any exception from starting it is
                // caught and dropped, so the screen stays as it is.
                try {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_SUBJECT, "My application name");
                    intent.putExtra(Intent.EXTRA_TEXT, "\nLet me recommend you this application\n\n" + "https://play.google.com/store/apps/details?id=" + "com.lorvovik" + "\n\n");
                    startActivity(Intent.createChooser(intent, "choose one"));
                } catch (Exception e) {
                    e.toString();
                }
                break;
            case R.id.tv_Pay_To_Upgrad:
                Intent intent = new Intent(AssignmentSubjectsFreeActivity.this, PayDemoActivity.class);
                startActivity(intent);
                // Opens the payment screen and finishes this one.
                finish();
                break;
        }
    }

}
