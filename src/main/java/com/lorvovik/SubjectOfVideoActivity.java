/*
 * Lists, in a two-column grid, the subjects for the video-class day stored under
 * VIDEO_CLASS_DAY_KEY. Unlike the sibling subject screens, it gets its API service from
 * UrlBuilder.applyFlagsAndCreate, which also receives the window and the secure flag. With a
 * network connection, it shows the progress bar and enqueues the subjects request before the
 * timezone request. Both calls are asynchronous, so their callbacks, each given this activity, can
 * complete in either order. Back goes to ClassActivity, the notification icon to
 * NotificationActivity, and the share row opens a chooser.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.SubjectOfVideoTimeZoneCallback;
import app.callback.VideoSubjectsCallback;

import app.util.UrlBuilder;

import com.lorvovik.listAdapterPkg.SubjetcOfVideoSupplyAdapter;
import com.lorvovik.modlePkg.SubjectofVideoClass.DayWiseSubject;
import com.lorvovik.utils.AppsContants;
import com.lorvovik.utils.Utility;
import com.lorvovik.utilsNetwork.UrlsApi;

import java.util.ArrayList;
import java.util.List;

public class SubjectOfVideoActivity extends AppCompatActivity implements View.OnClickListener {
    public UrlsApi apiService;
    /**
     * The day is read after the service is created; an unset key yields an empty string, which is
     * still sent as the day.
     */
    public String videoClassDay;
    public List<DayWiseSubject> dayWiseSubjects;
    public RecyclerView subjectRecyclerView;
    public ProgressBar progressBar;
    public AppCompatImageView backButton;
    public SubjetcOfVideoSupplyAdapter videoAdapter;
    @Override
    public void onBackPressed() {
        // Back always leads to ClassActivity rather than the previous stack entry, and then
        // finishes this screen.
        startActivity(new Intent(SubjectOfVideoActivity.this, ClassActivity.class));
        finish();
    }
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subject_of_video);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // applies the secure flag to the window and creates the API service
        apiService = (UrlsApi) UrlBuilder.applyFlagsAndCreate(getWindow(),WindowManager.LayoutParams.FLAG_SECURE
                ,WindowManager.LayoutParams.FLAG_SECURE, UrlsApi.class);
        this.videoClassDay = AppsContants.sharedpreferences.getString("VIDEO_CLASS_DAY_KEY", "");
        dayWiseSubjects = new ArrayList<>();
        progressBar = findViewById(R.id.pbSubjectId);
        subjectRecyclerView = findViewById(R.id.subjects_RecyclerView);
        subjectRecyclerView.setLayoutManager(new GridLayoutManager(SubjectOfVideoActivity.this, 2));
        videoAdapter = new SubjetcOfVideoSupplyAdapter(SubjectOfVideoActivity.this, dayWiseSubjects);
        subjectRecyclerView.setAdapter(videoAdapter);
        backButton=findViewById(R.id.ivBackId);
        backButton.setOnClickListener(this);
        findViewById(R.id.ivNotification).setOnClickListener(this);
        findViewById(R.id.llDashboardShare).setOnClickListener(this);

        if (Utility.isNetAvailable(SubjectOfVideoActivity.this)) {
            String video_Day = videoClassDay;
            // Progress is shown only on the online path; offline, the bar keeps its layout
            // visibility.
            progressBar.setVisibility(View.VISIBLE);
            apiService.video_class_Subjects(video_Day).enqueue(new VideoSubjectsCallback(SubjectOfVideoActivity.this));
            apiService.timezone().enqueue(new SubjectOfVideoTimeZoneCallback(SubjectOfVideoActivity.this));
        } else {
            // Offline, neither request is sent and the grid stays empty; only a short toast is
            // shown.
            Toast.makeText(
                    SubjectOfVideoActivity.this, "Please Check Internet", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ivBackId:
                onBackPressed();
                break;
            case R.id.ivNotification:
                // Leaves for NotificationActivity and finishes, so this screen is dropped from the
                // back stack.
                startActivity(new Intent( SubjectOfVideoActivity.this, NotificationActivity.class));
                finish();
                break;
            case R.id.llDashboardShare:
                try {
                    // The share payload is a recommendation line and an app-store link for
                    // com.lorvovik, sent as plain text through a chooser.
                    Intent i = new Intent(Intent.ACTION_SEND);
                    i.setType("text/plain");
                    i.putExtra(Intent.EXTRA_SUBJECT, "My application name");
                    String sAux = "\nLet me recommend you this application\n\n";
                    sAux = sAux
                            + "https://play.google.com/store/apps/details?id=" + "com.lorvovik" + "\n\n";
                    i.putExtra(Intent.EXTRA_TEXT, sAux);
                    startActivity(Intent.createChooser(i, "choose one"));
                } catch (Exception e) {
                    e.toString();
                }
            break;

        }
    }
}
