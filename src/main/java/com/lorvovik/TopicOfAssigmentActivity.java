/*
 * Shows, in a two-column grid, the topics for the assignment day and subject stored in shared
 * preferences. onCreate reads the day key, subject key and subject name, puts the name in the
 * title, and wires the adapter and click targets. With a network connection, it shows the progress
 * bar and enqueues subject_topic with SubjectTopicCallback, which receives this activity. Both
 * back paths go to TopicOfClassActivity and the notification icon goes to NotificationActivity,
 * and each finishes this screen.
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

import app.callback.SubjectTopicCallback;

import com.lorvovik.listAdapterPkg.TopicOfAssigmentSupplyAdapter;
import com.lorvovik.modlePkg.SubjectTopicModule.Daywise;
import com.lorvovik.utils.AppsContants;
import com.lorvovik.utils.Utility;
import com.lorvovik.utilsNetwork.RetrofitClient;
import com.lorvovik.utilsNetwork.UrlsApi;

import java.util.ArrayList;
import java.util.List;

public class TopicOfAssigmentActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * These values are cached from preferences in onCreate; dayKey and subjectKey form the
     * subject_topic request, while subjectName only fills the title.
     */
    public String dayKey,subjectKey,subjectName;
    public TextView titleText,emptyMessageView;
    public RecyclerView topicRecyclerView;
    public AppCompatImageView bannerImage,backButton;
    public ProgressBar progressBar;
    public UrlsApi apiService;
    public List<Daywise> topics;
    public TopicOfAssigmentSupplyAdapter topicAdapter;


    @Override
    public void onBackPressed() {
        // Returns to TopicOfClassActivity rather than the previous stack entry, and then finishes.
        startActivity(new Intent( TopicOfAssigmentActivity.this, TopicOfClassActivity.class));
        finish();
    }
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_of_assigment);
        apiService = RetrofitClient.getClient().create(UrlsApi.class);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,WindowManager.LayoutParams.FLAG_SECURE);
        // Both keys default to an empty string when not stored, and in that case they are sent
        // unchanged.
        dayKey =AppsContants.sharedpreferences.getString("ASSIGNMENT_DAY_KEY","");
        subjectKey =AppsContants.sharedpreferences.getString("ASSIGNMENT_SUBJECT_KEY","");
        subjectName =AppsContants.sharedpreferences.getString("ASSIGNMENT_SUBJECT_NAME_KEY","");
        String p_status=AppsContants.sharedpreferences.getString("USERE_PAYMENT_STATUS_KEY","");
        topics =new ArrayList<>();
        progressBar =findViewById(R.id.pbSubjectId);
        bannerImage=findViewById(R.id.iv_Subject_Banner);
        topicRecyclerView =findViewById(R.id.topic_RecyclerView);
        titleText =findViewById(R.id.tv_subjectTitle);
        emptyMessageView =findViewById(R.id.tv_dataNot_found);
        // The title shows the stored assignment subject name, or nothing if none is stored.
        titleText.setText(subjectName);
        backButton=findViewById(R.id.ivBackId);
        backButton.setOnClickListener(this);
        findViewById(R.id.ivNotification).setOnClickListener(this);

        // The adapter starts with the empty topics list, and the grid lays its items out two per
        // row.
        topicRecyclerView.setLayoutManager(new GridLayoutManager(
                TopicOfAssigmentActivity.this,2));
        topicAdapter =new TopicOfAssigmentSupplyAdapter(TopicOfAssigmentActivity.this, topics);
        topicRecyclerView.setAdapter(topicAdapter);
        if(Utility.isNetAvailable(TopicOfAssigmentActivity.this)){
             String day=dayKey;
             String subject=subjectKey ;
             progressBar.setVisibility(View.VISIBLE);
             // The day and subject are passed in that order; the progress bar is shown just
             // before, so it only appears on the online path.
             apiService.subject_topic(day,subject).enqueue(new SubjectTopicCallback(TopicOfAssigmentActivity.this));
        }else {
                // Offline, nothing is requested, the progress bar keeps its layout visibility and
                // only a short toast appears.
                Toast.makeText(
                        TopicOfAssigmentActivity.this, "Please Check Internet", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ivBackId:
                // The back icon goes through onBackPressed, so the icon and the system back action
                // lead to the same screen.
                onBackPressed();
                break;
            case R.id.ivNotification:
                // Opens NotificationActivity and finishes, removing this screen from the back
                // stack.
                startActivity(new Intent( TopicOfAssigmentActivity.this, NotificationActivity.class));
                finish();
                break;
        }
    }
}
