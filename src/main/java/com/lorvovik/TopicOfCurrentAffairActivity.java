/*
 * Lists the video topics for one current-affairs subject. onCreate reads the subject id from
 * shared preferences and wires a vertical RecyclerView to an adapter over the public list field.
 * When the network is available it enqueues one Retrofit request whose callback receives this
 * activity and can reach list and adapter. onRestart rebinds the rows after the user returns from
 * a video, and the back and notification actions each open another screen and finish this one.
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

import app.callback.CurrentAffairTopicCallback;

import com.lorvovik.listAdapterPkg.TopicOfCurrentAffairSupplyAdapter;
import com.lorvovik.modlePkg.TopicWithVideoCurrentAffair.Datum;
import com.lorvovik.utils.AppsContants;
import com.lorvovik.utils.Utility;
import com.lorvovik.utilsNetwork.RetrofitClient;
import com.lorvovik.utilsNetwork.UrlsApi;

import java.util.ArrayList;
import java.util.List;

public class TopicOfCurrentAffairActivity extends AppCompatActivity implements View.OnClickListener {
    public List<Datum> list;
    public UrlsApi api;
    public AppCompatImageView backButton;
    public RecyclerView recyclerView;
    public TopicOfCurrentAffairSupplyAdapter adapter;
    public String subjectId;

    @Override
    public void onBackPressed() {
        // Back goes to the current-affairs screen explicitly and finishes this one, instead of
        // relying on the back stack.
        startActivity(new Intent(this, CurrentAffairsActivity.class));
        finish();
    }

    /**
     * Back from a video comes here. The rows are bound again, which enables the row that the tap
     * disabled.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        adapter.notifyDataSetChanged();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_of_current_affair);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        api = RetrofitClient.getClient().create(UrlsApi.class);

        // An absent key yields an empty string, which is sent as the subject id as it is.
        subjectId = AppsContants.sharedpreferences.getString("CURRENT_AFFAIR_SUBJECT_KEY", "");
        AppsContants.sharedpreferences.getString("CURRENT_AFFAIR_SUBJECT_NAME_KEY", "");


        list = new ArrayList<>();
        ProgressBar progressBar = findViewById(R.id.pbSubjectId);
        AppCompatImageView banner = findViewById(R.id.iv_Subject_Banner);
        recyclerView = findViewById(R.id.topic_RecyclerView);
        TextView textView = findViewById(R.id.tv_dataNot_found);



        backButton = findViewById(R.id.ivBackId);
        backButton.setOnClickListener(this);
        findViewById(R.id.ivNotification).setOnClickListener(this);

        // The default LinearLayoutManager is vertical and not reversed, so topics appear in list
        // order from the top.
        LinearLayoutManager optionLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(optionLayoutManager);
        // adapter is kept in a field so that onRestart can rebind it later.
        adapter = new TopicOfCurrentAffairSupplyAdapter(this, list);
        recyclerView.setAdapter(adapter);

        // Without a network only a toast appears; the list stays empty and no retry is scheduled
        // here.
        if (Utility.isNetAvailable(this)) {
            currentAffairVideoTopicList(subjectId);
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
                // finish() removes this screen, so it is not kept beneath the notification screen.
                finish();
                break;
            case R.id.ivBackId:
                onBackPressed();
                break;
        }
    }

    private void currentAffairVideoTopicList(String subId) {
        // No progress indicator is shown for this request, unlike the other topic screens.
        api.video_of_current_Affair(subId).enqueue(new CurrentAffairTopicCallback(this));
    }


}
