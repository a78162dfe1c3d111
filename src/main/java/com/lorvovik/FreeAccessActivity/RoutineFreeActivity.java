/*
 * Shows the free-access routines in a vertical list, in a window that stays awake and is blocked
 * from screenshots. onCreate creates the API service, sets the window flags and binds the list to
 * an adapter backed by the routines field. When the network check passes, it queues one request
 * whose callback receives this activity. Back and the back icon both start MainActivity and close
 * this screen, while the notification icon opens NotificationActivity and also closes it.
 */
package com.lorvovik.FreeAccessActivity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.freeaccess.RoutineFreeCallback;

import com.lorvovik.FreeAccessAdapter.FARoutineSupplyAdapter;
import com.lorvovik.modlePkg.RoutineModule.Routine;
import com.lorvovik.MainActivity;
import com.lorvovik.NotificationActivity;
import com.lorvovik.R;
import com.lorvovik.utils.Utility;
import com.lorvovik.utilsNetwork.RetrofitClient;
import com.lorvovik.utilsNetwork.UrlsApi;

import java.util.ArrayList;
import java.util.List;

public class RoutineFreeActivity extends AppCompatActivity implements View.OnClickListener {
    public UrlsApi apiService;
    /**
     * Starts empty and is the same list instance given to the adapter, so items added to it appear
     * only after the adapter is told the data changed.
     */
    public List<Routine> routines;
    public RecyclerView routineRecyclerView;
    public FARoutineSupplyAdapter routineAdapter;
    public AppCompatImageView backButton;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_routine_free);
        apiService = RetrofitClient.getClient().create(UrlsApi.class);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // FLAG_SECURE keeps the window's content out of screenshots and non-secure displays;
        // passing the flag as both value and mask turns on only that bit.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        routines = new ArrayList<>();
        final ProgressBar pbSubjectId = findViewById(R.id.pbSubjectId);
        final AppCompatImageView iv_Subject_Banner = findViewById(R.id.iv_Subject_Banner);
        routineRecyclerView = findViewById(R.id.topic_RecyclerView);
        backButton = findViewById(R.id.ivBackId);
        backButton.setOnClickListener(this);
        findViewById(R.id.ivNotification).setOnClickListener(this);
        // The third argument reverses the layout, so item 0 is drawn at the bottom; with three
        // routines, the one at index 2 sits at the top.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true);
        routineRecyclerView.setLayoutManager(layoutManager);
        routineAdapter = new FARoutineSupplyAdapter(this, routines);
        routineRecyclerView.setAdapter(routineAdapter);

        if (Utility.isNetAvailable(this)) {
            // The call runs asynchronously. The callback is handed this activity, and the public
            // fields give it the list and the adapter.
            apiService.free_Access_Routine().enqueue(new RoutineFreeCallback(this));
        }else {
            Toast.makeText(this, "Please Check Internet", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        // Back always opens a fresh MainActivity instead of returning to whichever screen opened
        // this one, and finish drops this screen from the stack.
        startActivity(new Intent(RoutineFreeActivity.this, MainActivity.class));
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBackId:
                onBackPressed();
                break;
            case R.id.ivNotification:
                startActivity(new Intent(RoutineFreeActivity.this, NotificationActivity.class));
                // Because this screen is finished, backing out of notifications does not return to
                // the routine list.
                finish();
                break;

        }
    }
}
