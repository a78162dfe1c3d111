/*
 * Lists the e-books for a day and subject in a two-column grid. The day, subject id and subject
 * name are read from the EBOOK_ preference keys, which TopicOfOptionalQuesSupplyAdapter fills from
 * the class-video keys just before it opens this screen. When the network is available, a single
 * Retrofit e-book request is enqueued with a callback that receives this activity. Back returns to
 * TopicOfClassActivity, which reads the class-video keys again.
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

import app.callback.TopicOfEbookCallback;

import com.lorvovik.listAdapterPkg.TopicOfEbookSupplyAdapter;
import com.lorvovik.modlePkg.ebookModule.Ebook;
import com.lorvovik.utils.AppsContants;
import com.lorvovik.utils.Utility;
import com.lorvovik.utilsNetwork.RetrofitClient;
import com.lorvovik.utilsNetwork.UrlsApi;

import java.util.ArrayList;
import java.util.List;

public class TopicOfEbookActivity extends AppCompatActivity implements View.OnClickListener {

    public UrlsApi api;
    public List<Ebook> ebookList;
    public TopicOfEbookSupplyAdapter adapter;
    public AppCompatImageView backButton;
    public AppCompatImageView banner;
    public TextView subjectTitle;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public String subjectId, subjectName, day;

    @Override
    public void onBackPressed() {
        // Opens TopicOfClassActivity explicitly and finishes this screen, so the class topics are
        // loaded again from the preferences.
        startActivity(new Intent(this, TopicOfClassActivity.class));
        finish();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_of_ebook);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        api = RetrofitClient.getClient().create(UrlsApi.class);

        // Empty strings are used when the keys were never written; they go straight into the
        // request.
        day = AppsContants.sharedpreferences.getString("EBOOK_DAY_KEY", "");
        subjectId = AppsContants.sharedpreferences.getString("EBOOK_SUBJECT_KEY", "");
        subjectName = AppsContants.sharedpreferences.getString("EBOOK_SUBJECT_NAME_KEY", "");

        AppsContants.sharedpreferences.getString("USERE_PAYMENT_STATUS_KEY", "");

        ebookList = new ArrayList<>();
        progressBar = findViewById(R.id.pbSubjectId);
        banner = findViewById(R.id.iv_Subject_Banner1);
        recyclerView = findViewById(R.id.topic_RecyclerView);
        subjectTitle = findViewById(R.id.tv_subjectTitle);
        TextView textView = findViewById(R.id.tv_dataNot_found);


        // The title is set once from preferences and is not changed by the request.
        subjectTitle.setText(subjectName);
        backButton = findViewById(R.id.ivBackId);
        backButton.setOnClickListener(this);
        findViewById(R.id.ivNotification).setOnClickListener(this);

        // The adapter is created over ebookList before any data exists, so it shows nothing until
        // that list is filled and the adapter is notified.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new TopicOfEbookSupplyAdapter(this, ebookList);
        recyclerView.setAdapter(adapter);

        // Without a network the toast is the only feedback and no request is made.
        if (Utility.isNetAvailable(this)) {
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
                // finish() takes this screen off the stack once the notification screen is
                // launched.
                finish();
                break;
            case R.id.ivBackId:
                onBackPressed();
                break;
        }
    }

    private void loadEbookList(String day, String subject) {
        // TopicOfClassActivity calls the same ebook_list endpoint with the same argument order,
        // but here TopicOfEbookCallback handles the result.
        progressBar.setVisibility(View.VISIBLE);
        api.ebook_list(day, subject).enqueue(new TopicOfEbookCallback(this));
    }
}
