/*
 * Shows the signed-in user's notifications in a list and opens NotificationActivity on back.
 * onCreate reads the user id through AppsContants.sharedpreferences, so that static field must
 * already be assigned. It builds the list over the notifications field. When the network is up and
 * the id is not empty, it shows the progress bar and enqueues the notification request with a
 * NotificationCallback given this activity.
 */
package com.lorvovik;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.NotificationCallback;

import com.lorvovik.listAdapterPkg.NotificationsSupplyAdapter;
import com.lorvovik.modlePkg.LatestNotificationPkg.LetestUpdate;
import com.lorvovik.utils.AppsContants;
import com.lorvovik.utils.Utility;
import com.lorvovik.utilsNetwork.RetrofitClient;
import com.lorvovik.utilsNetwork.UrlsApi;

import java.util.ArrayList;
import java.util.List;

public class AllNotificationActivity extends AppCompatActivity implements View.OnClickListener {

    public AppCompatImageView backButton;
    public UrlsApi apiService;
    public String userId;
    public ProgressBar progressBar;
    public  List<LetestUpdate> notifications;
    public RecyclerView notificationList;
    public NotificationsSupplyAdapter adapter;
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_notification);

        apiService = RetrofitClient.getClient().create(UrlsApi.class);
        userId = AppsContants.sharedpreferences.getString("USERID_KEY","");
        progressBar = findViewById(R.id.pbNotificationId);
        backButton = findViewById(R.id.ivBack);
        backButton.setOnClickListener(this);
        notifications = new ArrayList<>();
        notificationList = findViewById(R.id.rvNotificationId);
        // The third argument reverses the layout, so the first item is drawn at the bottom of the
        // list.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(AllNotificationActivity.this, LinearLayoutManager.VERTICAL, true);
        notificationList.setLayoutManager(layoutManager);

        adapter = new NotificationsSupplyAdapter(this,notifications);
        notificationList.setAdapter(adapter);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // FLAG_SECURE keeps the window content out of screenshots and screen recordings.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        if (Utility.isNetAvailable(AllNotificationActivity.this)) {
            // With no network or no stored id the request is never sent, the progress bar is not
            // shown by this code and the list stays empty.
            if (!userId.equals("")){
                callingQuritionByExamIDCatagort(userId);
            }
        }
    }

    private void callingQuritionByExamIDCatagort(String userId) {

        progressBar.setVisibility(View.VISIBLE);
        apiService.notification(userId).enqueue(new NotificationCallback(AllNotificationActivity.this));

    }

    /**
     * Back does not return to the previous screen: it starts NotificationActivity and finishes
     * this one, and the toolbar back button routes here too.
     */
    @Override
    public void onBackPressed() {
        Intent m = new Intent(AllNotificationActivity.this, NotificationActivity.class);
        startActivity(m);
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        }
    }
}
