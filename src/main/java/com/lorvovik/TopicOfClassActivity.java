/*
 * Shows the topics of one class day and subject: it reads the day, subject id and subject name
 * saved in shared preferences, titles the screen, and lists videos in a RecyclerView built on
 * videoList. When the network is available it starts two asynchronous Retrofit requests, one for
 * the topic videos and one for e-books. Each request is handed a callback that receives this
 * activity, so the callback can reach its public fields such as videoList, ebookList, videoAdapter
 * and progressBar. The back arrow, the system back action and the notification icon each open
 * another screen and finish this one.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.EbookCallback;
import app.callback.TopicOfClassVideoCallback;

import com.lorvovik.listAdapterPkg.TopicOfVideoPaidSupplyAdapter;
import com.lorvovik.modlePkg.VideoOfTopicPaid.DataPaid;
import com.lorvovik.modlePkg.ebookModule.Ebook;
import com.lorvovik.utils.AppsContants;
import com.lorvovik.utils.Utility;
import com.lorvovik.utilsNetwork.RetrofitClient;
import com.lorvovik.utilsNetwork.UrlsApi;

import java.util.ArrayList;
import java.util.List;

public class TopicOfClassActivity extends AppCompatActivity implements View.OnClickListener {

    public UrlsApi api;
    public List<DataPaid> videoList;
    public List<Ebook> ebookList;
    public AppCompatImageView backButton;
    public AppCompatImageView banner;
    public TextView subjectTitle;
    public RecyclerView topicRecyclerView;
    public ProgressBar progressBar;
    public TopicOfVideoPaidSupplyAdapter videoAdapter;
    public String subjectId, subjectName, day, ebookUrl;


    @Override
    public void onBackPressed() {
        // super is not called; the subject list is opened explicitly and this screen is finished,
        // so it is not left on the back stack.
        startActivity(new Intent(this, SubjectOfVideoActivity.class));
        finish();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_of_class);

        api = RetrofitClient.getClient().create(UrlsApi.class);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // FLAG_SECURE keeps the window's content out of screenshots and off non-secure displays;
        // FLAG_LAYOUT_NO_LIMITS lets the layout extend past the screen's decor bounds.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        // Missing keys give an empty string, which is passed unchanged into both requests.
        day = AppsContants.sharedpreferences.getString("VIDEO_CLASS_DAY_KEY", "");
        subjectId = AppsContants.sharedpreferences.getString("VIDEO_CLASS_SUBJECT_KEY", "");
        subjectName = AppsContants.sharedpreferences.getString("VIDEO_CLASS_SUBJECT_NAME_KEY", "");
        AppsContants.sharedpreferences.getString("USERE_PAYMENT_STATUS_KEY", "");


        videoList = new ArrayList<>();
        ebookList = new ArrayList<>();
        progressBar = findViewById(R.id.pbSubjectId);
        banner = findViewById(R.id.iv_Subject_Banner);
        topicRecyclerView = findViewById(R.id.topic_RecyclerView);
        subjectTitle = findViewById(R.id.tv_subjectTitle);


        subjectTitle.setText(subjectName);
        backButton = findViewById(R.id.ivBackId);
        backButton.setOnClickListener(this);
        findViewById(R.id.ivNotification).setOnClickListener(this);

        // reverseLayout is true, so the first item of videoList is drawn at the bottom of the list
        // and later items stack above it.
        LinearLayoutManager optionLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, true);
        topicRecyclerView.setLayoutManager(optionLayoutManager);
        videoAdapter = new TopicOfVideoPaidSupplyAdapter(this, videoList);
        topicRecyclerView.setAdapter(videoAdapter);

        if (Utility.isNetAvailable(this)) {
            // The saved day is passed as the classId argument; both requests run at the same time
            // and their callbacks may finish in either order.
            loadSubjectVideoList(day, subjectId);
            loadEbookList(day, subjectId);
        } else {
            Toast.makeText(this, "Please Check Internet", Toast.LENGTH_SHORT).show();
        }


    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.ivNotification:
                Intent intent1 = new Intent(this, NotificationActivity.class);
                startActivity(intent1);
                // Finishing here means the notification screen replaces this one rather than
                // stacking above it.
                finish();
                break;
            case R.id.ivBackId:
                onBackPressed();
                break;
        }
    }

    private void loadSubjectVideoList(String classId, String subId) {
        progressBar.setVisibility(View.VISIBLE);
        // The API method takes the subject id first and the class value second, the reverse of
        // this method's parameter order. The progress bar is only shown here; nothing in this
        // activity hides it.
        api.video_of_Papular(subId, classId).enqueue(new TopicOfClassVideoCallback(this));
    }

    private void loadEbookList(String dayMediem, String Subject) {
        progressBar.setVisibility(View.VISIBLE);
        api.ebook_list(dayMediem, Subject).enqueue(new EbookCallback(this));
    }
}
