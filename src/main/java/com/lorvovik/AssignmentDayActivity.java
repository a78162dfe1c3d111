/*
 * Shows the user's assignment days in a two-column grid. onCreate styles the window, creates the
 * API service and binds an empty day list to the adapter. When a network is available, it shows
 * the progress bar and enqueues the days request for the stored user id, passing the result to an
 * AssignmentDayCallback that is given this activity. Back returns to the main screen; the
 * notification icon opens notifications and finishes this screen.
 */
package com.lorvovik;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.AssignmentDayCallback;

import app.util.UrlBuilder;

import com.lorvovik.listAdapterPkg.AssignmentDaySupplyAdapter;
import com.lorvovik.modlePkg.videoclassDay.Day;
import com.lorvovik.utils.AppsContants;
import com.lorvovik.utils.Utility;
import com.lorvovik.utilsNetwork.UrlsApi;

import java.util.ArrayList;
import java.util.List;

public class AssignmentDayActivity extends AppCompatActivity implements View.OnClickListener {
    public UrlsApi apiService;
    public RecyclerView daysList;
    public List<Day> days;
    public AssignmentDaySupplyAdapter dayAdapter;
    public String userId;
    public ProgressBar progressBar;
    public AppCompatImageView backButton;

    /**
     * Window.setStatusBarColor exists only from API 21, which this annotation declares.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assignment_day);
        getWindow().getDecorView().setSystemUiVisibility(WindowManager.LayoutParams.FLAG_SECURE);
        // Paints the status bar with the app's black colour resource.
        getWindow().setStatusBarColor(ContextCompat.getColor(AssignmentDayActivity.this, R.color.black));
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // sets the given window flags and creates the API service
        apiService = (UrlsApi) UrlBuilder.applyFlagsAndCreate(getWindow(), WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE, UrlsApi.class);
        // A missing id reads as "" and is still sent with the request below.
        userId = AppsContants.sharedpreferences.getString("USERID_KEY", "");
        days = new ArrayList<>();
        daysList = findViewById(R.id.current_affair_RecyclerView);
        daysList.setLayoutManager(new GridLayoutManager(this, 2));
        dayAdapter = new AssignmentDaySupplyAdapter(this, days);
        daysList.setAdapter(dayAdapter);
        progressBar = findViewById(R.id.pbSubjectId);
        backButton = findViewById(R.id.ivBackId);
        backButton.setOnClickListener(this);
        findViewById(R.id.ivNotification).setOnClickListener(this);
        if (Utility.isNetAvailable(this)) {
            String userID = userId;
            // The progress bar is made visible only when a request is actually sent.
            progressBar.setVisibility(View.VISIBLE);
            apiService.video_Class_days(userID)
                    .enqueue(new AssignmentDayCallback(AssignmentDayActivity.this));
        } else {
            Toast.makeText(this, "Please Check Internet", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        // Starts MainActivity and finishes this screen, rather than returning through the back
        // stack.
        Intent intent = new Intent(AssignmentDayActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBackId:
                onBackPressed();
                break;
            case R.id.ivNotification:
                // Opening notifications also finishes this screen, so coming back from there does
                // not return to this instance.
                Intent intent = new Intent(AssignmentDayActivity.this, NotificationActivity.class);
                startActivity(intent);
                finish();
                break;

        }
    }
}
