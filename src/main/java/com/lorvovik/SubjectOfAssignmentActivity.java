/*
 * Lists, in a two-column grid, the subjects of the assignment day stored under ASSIGNMENT_DAY_KEY.
 * onCreate reads that day, sets the window flags and wires the views. When the network check
 * passes, it enqueues a timezone request and then a subjects request, each handled by a callback
 * that receives this activity. Both requests are asynchronous, so their callbacks can arrive in
 * either order. onClick handles the back, notification and share taps; back goes to
 * TopicOfClassActivity and notification to NotificationActivity, and both finish this screen.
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

import app.callback.AssignmentSubjectsCallback;
import app.callback.AssignmentTimezoneCallback;

import com.lorvovik.listAdapterPkg.SubjetcOfAssignmentSupplyAdapter;
import com.lorvovik.modlePkg.SubjectofVideoClass.DayWiseSubject;
import com.lorvovik.utils.AppsContants;
import com.lorvovik.utils.Utility;
import com.lorvovik.utilsNetwork.RetrofitClient;
import com.lorvovik.utilsNetwork.UrlsApi;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class SubjectOfAssignmentActivity extends AppCompatActivity implements View.OnClickListener {
    
    public SubjetcOfAssignmentSupplyAdapter subjectAdapter;
    public TextView emptyMessageView;
    public UrlsApi apiService;
    public RecyclerView subjectRecyclerView;
    /**
     * The day is read once in onCreate; if the key was never stored, this is an empty string and
     * is sent unchanged in the subjects request.
     */
    public String assignmentDay;
    public List<DayWiseSubject> dayWiseSubjects;
    public ProgressBar progressBar;
    public CircleImageView notificationIcon;
    public AppCompatImageView backButton;
    @Override
    public void onBackPressed() {
        // Back always opens TopicOfClassActivity and finishes this one, rather than returning to
        // whatever is below it on the stack.
        startActivity(new Intent(SubjectOfAssignmentActivity.this, TopicOfClassActivity.class));
        finish();
    }
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assignment);
        apiService = RetrofitClient.getClient().create(UrlsApi.class);
        this. assignmentDay= AppsContants.sharedpreferences.getString("ASSIGNMENT_DAY_KEY","");
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,WindowManager.LayoutParams.FLAG_SECURE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        dayWiseSubjects = new ArrayList<>();
        progressBar = findViewById(R.id.pbAssignmentSubject);
        backButton=findViewById(R.id.ivBackId);
        backButton.setOnClickListener(this);
        notificationIcon = findViewById(R.id.ivNotification);
        notificationIcon.setOnClickListener(this);
        findViewById(R.id.llDashboardShare).setOnClickListener(this);
        subjectRecyclerView = findViewById(R.id.subjects_RecyclerView);
        subjectRecyclerView.setLayoutManager(new GridLayoutManager(SubjectOfAssignmentActivity.this, 2));
        subjectAdapter = new SubjetcOfAssignmentSupplyAdapter(SubjectOfAssignmentActivity.this, dayWiseSubjects);
        subjectRecyclerView.setAdapter(subjectAdapter);
        emptyMessageView = findViewById(R.id.tv_dataNot_found);
        if(Utility.isNetAvailable(SubjectOfAssignmentActivity.this)){
            apiService.timezone().enqueue(new AssignmentTimezoneCallback(SubjectOfAssignmentActivity.this));
            String assignment_Day = assignmentDay;
            // The stored day is passed to video_class_Subjects, and the result is handled by
            // AssignmentSubjectsCallback with this activity.
            apiService.video_class_Subjects(assignment_Day).enqueue(new AssignmentSubjectsCallback(SubjectOfAssignmentActivity.this ));
        }else {
            // Without a network connection no request is sent, so the grid stays empty and only a
            // short toast appears.
            Toast.makeText(
                    SubjectOfAssignmentActivity.this, "Please Check Internet", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ivBackId:
                // Disabling the icon before leaving keeps a second tap from starting another
                // navigation while this activity is finishing.
                backButton.setEnabled(false);
                onBackPressed();
                break;
            case R.id.ivNotification:
                // The same guard applies to the notification icon: one tap opens
                // NotificationActivity once, and then this screen closes.
                notificationIcon.setEnabled(false);
                startActivity(new Intent( SubjectOfAssignmentActivity.this, NotificationActivity.class));
                finish();
                break;
            case R.id.llDashboardShare:
                try {
                    // Builds a plain-text ACTION_SEND intent whose body is a recommendation line
                    // followed by an app-store link for the com.lorvovik package, and lets the
                    // user pick the target app from a chooser.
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
