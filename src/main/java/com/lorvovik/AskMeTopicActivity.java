/*
 * Lists the topics of the Ask Me subject stored in the shared preferences and titles the page with
 * that subject's name. onCreate binds an empty topic list to the adapter in a reversed vertical
 * layout. When a network is available, it enqueues the topic request with the subject name and id,
 * the two filter fields and topicId, and passes the result to an AskMeTopicCallback2 that is given
 * this activity. Back returns to the subjects screen; the notification icon opens notifications
 * and finishes this screen.
 */
package com.lorvovik;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.AskMeTopicCallback2;

import com.lorvovik.listAdapterPkg.AskMeTopicSupplyAdapter;
import com.lorvovik.modlePkg.AskMeModulePkg.AskMeTopic.AccessTopic;
import com.lorvovik.utils.AppsContants;
import com.lorvovik.utils.Utility;
import com.lorvovik.utilsNetwork.RetrofitClient;
import com.lorvovik.utilsNetwork.UrlsApi;

import java.util.ArrayList;
import java.util.List;

public class AskMeTopicActivity extends AppCompatActivity implements View.OnClickListener {
    public UrlsApi apiService;
    public List<AccessTopic> topics;
    public AskMeTopicSupplyAdapter topicAdapter;
    public RecyclerView topicsList;
    /**
     * subjectName and subjectId are set from the preferences in onCreate, while filterOne,
     * filterTwo and topicId keep their default null when the request is built.
     */
    public String subjectName, subjectId, topicId, filterOne, filterTwo;
    public TextView subjectTitle;
    public AppCompatImageView backButton;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ask_me_topic);

        apiService = RetrofitClient.getClient().create(UrlsApi.class);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        // Missing keys read as "", so the title and the request get an empty subject rather than
        // null.
        subjectName = AppsContants.sharedpreferences.getString("ASK_ME_SUBJECT_KEY", "");
        String tpicName = AppsContants.sharedpreferences.getString("ASK_ME_TOPIC_KEY", "");
        subjectId = AppsContants.sharedpreferences.getString("ASK_ME_SUBJECT_ID_KEY", "");
        String savedTopicId = AppsContants.sharedpreferences.getString("ASK_ME_TOPIC_ID_KEY", "");
        String userID = AppsContants.sharedpreferences.getString("USERID_KEY", "");
        String classSubjectName = AppsContants.sharedpreferences.getString("VIDEO_CLASS_SUBJECT_NAME_KEY", "");
        String paymentStatus = AppsContants.sharedpreferences.getString("USERE_PAYMENT_STATUS_KEY", "");
        topics = new ArrayList<>();
        ProgressBar progressBar = findViewById(R.id.pbSubjectId);
        AppCompatImageView imageView = findViewById(R.id.iv_Subject_Banner);

        topicsList = findViewById(R.id.topic_RecyclerView);
        subjectTitle = findViewById(R.id.tv_subjectTitle);
        subjectTitle.setText(subjectName);
        backButton = findViewById(R.id.ivBackId);
        backButton.setOnClickListener(this);
        findViewById(R.id.ivNotification).setOnClickListener(this);
        // reverseLayout is true, so the first item is drawn at the bottom and the list stacks
        // upward: with items A, B and C, A sits at the bottom and C at the top.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, true);
        topicsList.setLayoutManager(linearLayoutManager);
        topicAdapter = new AskMeTopicSupplyAdapter(this, topics);
        topicsList.setAdapter(topicAdapter);

        if (Utility.isNetAvailable(this)) {
            // The subject name goes first and the subject id goes in the position named classNo;
            // the argument order must match the order UrlsApi declares.
            String subject = subjectName;
            String classNo = subjectId;
            apiService.ask_me_topic1(subject, classNo, filterOne, filterTwo, topicId)
                    .enqueue(new AskMeTopicCallback2(AskMeTopicActivity.this));
        } else {
            // Without a network, only a toast is shown; the list stays empty and no retry is made.
            Toast.makeText(this, "Please Check Internet", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        // Starts the subjects screen and finishes this one, rather than popping the back stack.
        Intent intent = new Intent(AskMeTopicActivity.this, AskMeSubjectsActivity.class);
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
                Intent intent = new Intent(AskMeTopicActivity.this, NotificationActivity.class);
                startActivity(intent);
                finish();
                break;
        }
    }
}
