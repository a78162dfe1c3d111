/*
 * Shows, in a two-column grid, the subjects for the ebook day stored under EBOOK_DAY_KEY. onCreate
 * reads the day, sets the window flags and wires the adapter and click targets. With a network
 * connection, it enqueues a timezone request and then the subjects request, showing the progress
 * bar only for the latter. Each response goes to its own callback class together with this
 * activity. The requests are asynchronous, so either callback may run first. Back leads to
 * TopicOfClassActivity, the notification icon to NotificationActivity, and the share row opens a
 * chooser.
 */
package com.lorvovik;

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

import app.callback.EbookSubjectsCallback;
import app.callback.SubjectOfEbookTimeZoneCallback;

import com.lorvovik.listAdapterPkg.SubjetcOfEbookSupplyAdapter;
import com.lorvovik.modlePkg.SubjectofVideoClass.DayWiseSubject;
import com.lorvovik.utils.AppsContants;
import com.lorvovik.utils.Utility;
import com.lorvovik.utilsNetwork.RetrofitClient;
import com.lorvovik.utilsNetwork.UrlsApi;

import java.util.ArrayList;
import java.util.List;

public class SubjectOfEbookActivity extends AppCompatActivity implements View.OnClickListener {
    public UrlsApi apiService;
    public SubjetcOfEbookSupplyAdapter subjectAdapter;
    /**
     * The day is read once in onCreate; if the key was never stored, this is an empty string and
     * is sent as the day unchanged.
     */
    public String ebookDay;
    public List<DayWiseSubject> dayWiseSubjects;
    public RecyclerView subjectRecyclerView;
    public ProgressBar progressBar;
    
    public AppCompatImageView backButton;
    public TextView emptyMessageView;
    @Override
    public void onBackPressed() {
        // Back is explicit navigation: it always opens TopicOfClassActivity and closes this
        // screen.
        startActivity(new Intent(SubjectOfEbookActivity.this, TopicOfClassActivity.class));
        finish();
    }
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subject_of_ebook);
        apiService = RetrofitClient.getClient().create(UrlsApi.class);
        this.ebookDay = AppsContants.sharedpreferences.getString("EBOOK_DAY_KEY", "");
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,WindowManager.LayoutParams.FLAG_SECURE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        dayWiseSubjects = new ArrayList<>();
        progressBar = findViewById(R.id.pbSubjectId);
        subjectRecyclerView = findViewById(R.id.subjects_RecyclerView);
        subjectRecyclerView.setLayoutManager(new GridLayoutManager(SubjectOfEbookActivity.this, 2));
        subjectAdapter = new SubjetcOfEbookSupplyAdapter(SubjectOfEbookActivity.this, dayWiseSubjects);
        subjectRecyclerView.setAdapter(subjectAdapter);
        backButton=findViewById(R.id.ivBackId);
        backButton.setOnClickListener(this);
        // The notification icon is registered without being kept in a field, because onClick only
        // needs its id.
        findViewById(R.id.ivNotification).setOnClickListener(this);
        findViewById(R.id.llDashboardShare).setOnClickListener(this);
        emptyMessageView = findViewById(R.id.tv_dataNot_found);

        if(Utility.isNetAvailable(SubjectOfEbookActivity.this)){
            apiService.timezone().enqueue(new SubjectOfEbookTimeZoneCallback(SubjectOfEbookActivity.this));
            String video_Day = ebookDay;
            // The progress bar is made visible just before the subjects request, so it stays
            // hidden when the device is offline.
            progressBar.setVisibility(View.VISIBLE);
            // The ebook day is passed to video_class_Subjects, and the result is handled by
            // EbookSubjectsCallback with this activity.
            apiService.video_class_Subjects(video_Day).enqueue(new EbookSubjectsCallback(SubjectOfEbookActivity.this));
        }else {
            Toast.makeText(
                    SubjectOfEbookActivity.this, "Please Check Internet", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ivBackId:
                onBackPressed();
                break;
            case R.id.ivNotification:
                // Opens NotificationActivity and finishes, so this screen is no longer on the back
                // stack.
                startActivity(new Intent( SubjectOfEbookActivity.this, NotificationActivity.class));
                finish();
                break;
            case R.id.llDashboardShare:
                try {
                    // The share is plain text: a recommendation line plus an app-store link for
                    // com.lorvovik, offered through a system chooser.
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
