/*
 * Shows a two-column grid of routine days fetched from the server through the Retrofit service
 * built in onCreate. onCreate wires the views and gives the adapter an empty list. Only when the
 * network check passes does it show the progress bar and enqueue the days request with a
 * RoutineDaysCallback that receives this activity; that callback runs later, after onCreate has
 * returned. The back icon and the system back action both lead to MainActivity and close this
 * screen.
 */
package com.lorvovik;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.RoutineDaysCallback;

import com.lorvovik.FreeAccessmodule.RoutineDays.Day;
import com.lorvovik.listAdapterPkg.RoutineDaySupplyAdapter;
import com.lorvovik.utils.AppsContants;
import com.lorvovik.utils.Utility;
import com.lorvovik.utilsNetwork.RetrofitClient;
import com.lorvovik.utilsNetwork.UrlsApi;

import java.util.ArrayList;
import java.util.List;

public class RoutineActivity extends AppCompatActivity implements View.OnClickListener {
    public ProgressBar progressBar;
    public UrlsApi apiService;
    public AppCompatImageView backButton;
    public List<Day> days;
    public RecyclerView dayRecyclerView;
    public RoutineDaySupplyAdapter dayAdapter;
    @Override
    public void onBackPressed() {
        // Starting MainActivity and finishing replaces the default back behaviour, so going back
        // always lands on MainActivity, whatever screen opened this one.
        startActivity(new Intent( RoutineActivity.this,MainActivity.class));
        finish();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.routine_subject_fragment);
        apiService = RetrofitClient.getClient().create(UrlsApi.class);
        String u_Id=AppsContants.sharedpreferences.getString("USERID_KEY","");
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen edges, and FLAG_SECURE
        // keeps its content out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,WindowManager.LayoutParams.FLAG_SECURE);
        progressBar=findViewById(R.id.pbSubjectRoutineId);
        dayRecyclerView=findViewById(R.id.rvRoutineSubjectId);
        days =new ArrayList<>();
        backButton=findViewById(R.id.ivBackId);
        backButton.setOnClickListener(this);
        dayRecyclerView.setLayoutManager(new GridLayoutManager(
                RoutineActivity.this,2));
        dayAdapter =new RoutineDaySupplyAdapter(RoutineActivity.this,days);
        dayRecyclerView.setAdapter(dayAdapter);
        // With no network no request is sent, the progress bar keeps its layout visibility and the
        // grid stays empty; only a long toast is shown.
        if(Utility.isNetAvailable(RoutineActivity.this)){
            progressBar.setVisibility(View.VISIBLE);
            apiService.routine_Days().enqueue(new RoutineDaysCallback(RoutineActivity.this));
        }else {
            Toast.makeText(
                    RoutineActivity.this, "Check Network Connection", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // The back icon goes through onBackPressed, so the icon and the system back action
            // share one exit path.
            case R.id.ivBackId:
                onBackPressed();
                break;
        }
    }
}
