/*
 * Shows the free-access subjects in a two-column grid and lets the user upgrade, open
 * notifications or share the app. onCreate sets the same window flags as the other free-access
 * screens and binds the subjects list to its adapter. When online, it queues two independent
 * requests, one for subjects and one for the time zone, and each has its own callback that
 * receives this activity. Clicks are routed through onClick by view id, and every navigation
 * except sharing finishes this screen.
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

import app.callbacks.freeaccess.SubjectOfClassCallback;
import app.callbacks.freeaccess.SubjectOfClassTimeZoneCallback;

import com.lorvovik.FreeAccessAdapter.FASubjetcOfVideoSupplyAdapter;
import com.lorvovik.FreeAccessmodule.FASubjectsofclass.FreeAccessSubject;
import com.lorvovik.MainActivity;
import com.lorvovik.NotificationActivity;
import com.lorvovik.PayDemoActivity;
import com.lorvovik.R;
import com.lorvovik.utils.Utility;
import com.lorvovik.utilsNetwork.RetrofitClient;
import com.lorvovik.utilsNetwork.UrlsApi;

import java.util.ArrayList;
import java.util.List;

public class SubjectOfClassFreeAccessActivity extends AppCompatActivity implements View.OnClickListener {
    public UrlsApi apiService;
    /**
     * Shared with the adapter as one list instance; because the fields are public, code holding
     * this activity, such as the callbacks, can change the list and then refresh the adapter.
     */
    public List<FreeAccessSubject> subjects;
    public RecyclerView subjectRecyclerView;
    public FASubjetcOfVideoSupplyAdapter subjectAdapter;
    public AppCompatImageView backButton;
    public ProgressBar progressBar;
    public TextView upgradeText;
    public TextView noDataText;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_free_access);
        apiService = RetrofitClient.getClient().create(UrlsApi.class);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        subjects = new ArrayList<>();
        progressBar = findViewById(R.id.pbSubjectId);
        subjectRecyclerView = findViewById(R.id.subjects_RecyclerView);
        // Two columns, so five subjects fill two full rows and one cell of a third row.
        GridLayoutManager layoutManager = new GridLayoutManager(SubjectOfClassFreeAccessActivity.this, 2);
        subjectRecyclerView.setLayoutManager(layoutManager);
        subjectAdapter = new FASubjetcOfVideoSupplyAdapter(this, subjects);
        subjectRecyclerView.setAdapter(subjectAdapter);
        backButton = findViewById(R.id.ivBackId);
        backButton.setOnClickListener(this);
        TextView dataNotFoundText = findViewById(R.id.tv_dataNot_found);
        upgradeText = findViewById(R.id.tv_Pay_To_Upgrad);
        upgradeText.setOnClickListener(this);
        findViewById(R.id.ivNotification).setOnClickListener(this);
        findViewById(R.id.llDashboardShare).setOnClickListener(this);
        if (Utility.isNetAvailable(this)) {
            // The subject and time-zone requests run concurrently and their callbacks may complete
            // in either order, so neither callback can count on the other's result already being
            // in place.
            apiService.free_Access_Response().enqueue(new SubjectOfClassCallback(this));
            apiService.timezone().enqueue(new SubjectOfClassTimeZoneCallback(this));
            // Set after enqueue but still before any callback runs, because Retrofit on Android
            // delivers callbacks on the main thread, which stays busy with onCreate until it
            // returns.
            progressBar.setVisibility(View.VISIBLE);
        }else {
            Toast.makeText(this, "Please Check Internet", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onBackPressed() {
        // Back always opens a fresh MainActivity and finishes this screen, whatever screen opened
        // it.
        startActivity(new Intent(SubjectOfClassFreeAccessActivity.this, MainActivity.class));
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBackId:
                onBackPressed();
                break;
            case R.id.ivNotification:
                startActivity(new Intent(SubjectOfClassFreeAccessActivity.this, NotificationActivity.class));
                finish();
                break;
            case R.id.tv_Pay_To_Upgrad:
                // Opens the payment screen and finishes this one, so backing out of payment does
                // not land back on this grid.
                startActivity(new Intent(SubjectOfClassFreeAccessActivity.this, PayDemoActivity.class));
                finish();
                break;

            // Sharing is the only action here that leaves this screen open, so the user returns to
            // the grid after picking a target.
            case R.id.llDashboardShare:
                try {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    String shareBody = "";
                    String shareSubject = "My application name";
                    shareBody += "\n" + "Let me recommend you this application" + "\n\n";
                    // The body becomes a newline, the recommendation line, two newlines, then the
                    // store link ending in the package id, followed by two more newlines.
                    shareBody = shareBody + "https://play.google.com/store/apps/details?id=" + "com.lorvovik" + "\n\n";
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubject);
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                    // createChooser shows the app picker every time instead of letting a default
                    // share target be used silently.
                    startActivity(Intent.createChooser(shareIntent, "choose one"));
                } catch (Exception e) {
                    e.toString();
                }
                break;

        }
    }

}
