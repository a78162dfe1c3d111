/*
 * Latest-notifications screen. onCreate wires the back and View All buttons and attaches
 * LatestNotificationsSupplyAdapter, over an initially empty list, to a vertical RecyclerView. When
 * the network is available and a user id is stored, it shows the progress bar and enqueues the
 * latest_notification request with a LatestNotificationCallback built from this activity. The
 * list, adapter and progress bar are public fields, reachable through that activity reference.
 * Back and View All both finish this screen, Back by starting MainActivity.
 */
package com.lorvovik;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.LatestNotificationCallback;

import com.lorvovik.listAdapterPkg.LatestNotificationsSupplyAdapter;
import com.lorvovik.modlePkg.LatestNotificationPkg.LetestUpdate;
import com.lorvovik.utils.AppsContants;
import com.lorvovik.utils.Utility;
import com.lorvovik.utilsNetwork.RetrofitClient;
import com.lorvovik.utilsNetwork.UrlsApi;

import java.util.ArrayList;
import java.util.List;

public class NotificationActivity extends AppCompatActivity implements View.OnClickListener{

    public String userId;
    public UrlsApi apiService;
    public List<LetestUpdate> notifications;
    public RecyclerView recyclerView;
    public LatestNotificationsSupplyAdapter notificationAdapter;
    public AppCompatImageView backButton;
    public Button viewAllButton;
    @Override
    public void onBackPressed() {
        Intent MainIntent = new Intent(this,MainActivity.class);
        startActivity(MainIntent);
        finish();

    }
    public ProgressBar progressBar;
    @Override
    public void onClick(View view) {
        switch (view.getId()){

            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.btn_view_all:

                Intent intentNotification = new Intent(NotificationActivity.this, AllNotificationActivity.class);
                startActivity(intentNotification);
                finish();

                break;

        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        apiService = RetrofitClient.getClient().create(UrlsApi.class);


        // Uses the static holder without assigning it, so AppsContants.sharedpreferences must
        // already have been set, as MainActivity.onCreate does. The empty default means no user is
        // stored.
        userId = AppsContants.sharedpreferences.getString("USERID_KEY","");

        TextView title = findViewById(R.id.tvNotificationTitle);
        TextView rowName = findViewById(R.id.tvNotificationDecRowId);
        TextView dateType =  findViewById(R.id.tvNotificationDateId);
        progressBar = findViewById(R.id.pbNotificationId);
        viewAllButton = findViewById(R.id.btn_view_all);
        viewAllButton.setOnClickListener(this);

        backButton = findViewById(R.id.ivBack);
        backButton.setOnClickListener(this);

        notifications = new ArrayList<>();
        recyclerView =findViewById(R.id.rvNotificationId);
        // reverseLayout is true, so the first list item is drawn at the bottom and the list fills
        // upward.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this ,LinearLayoutManager.VERTICAL,true);
        recyclerView.setLayoutManager(linearLayoutManager);

        notificationAdapter = new LatestNotificationsSupplyAdapter(this,notifications);
        recyclerView.setAdapter(notificationAdapter);



        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        // With no network or no stored user id, no request is sent, the progress bar is not made
        // visible, and the list stays empty.
        if (Utility.isNetAvailable(NotificationActivity.this)&&!userId.equals("")){

            String user = userId;

            progressBar.setVisibility(View.VISIBLE);
            // The progress bar is shown just before the call; the callback, holding this activity,
            // handles the response.
            apiService.latest_notification(user).enqueue(new LatestNotificationCallback(this));

        }


    }
}
