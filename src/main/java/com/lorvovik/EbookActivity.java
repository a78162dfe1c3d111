/*
 * Fetches ebook days for the stored user id through video_Class_days, handled by
 * VideoClassDaysCallback, and shows them in a two-column grid through EbookDaySupplyAdapter. The
 * callback is given the activity and reaches the shared list, the adapter and the progress bar
 * through the public fields. Back, by key or by icon, starts MainActivity and finishes this
 * screen.
 */
package com.lorvovik;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.VideoClassDaysCallback;

import com.lorvovik.listAdapterPkg.EbookDaySupplyAdapter;
import com.lorvovik.modlePkg.videoclassDay.Day;
import com.lorvovik.utils.AppsContants;
import com.lorvovik.utils.Utility;
import com.lorvovik.utilsNetwork.RetrofitClient;
import com.lorvovik.utilsNetwork.UrlsApi;

import java.util.ArrayList;
import java.util.List;

/**
 * Two-column grid of ebook days for the stored user id; an open day leads to its subjects.
 */
public class EbookActivity extends AppCompatActivity implements View.OnClickListener {
    public ProgressBar progressBar;
    public List<Day> days;
    public EbookDaySupplyAdapter adapter;

    @Override
    public void onBackPressed() {
        // Starts MainActivity fresh rather than returning to the previous entry.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ebook);
        progressBar = findViewById(R.id.pbSubjectId);
        // The adapter holds this same list instance, so the callback must add days to it rather
        // than assign a new list.
        days = new ArrayList<>();
        RecyclerView recyclerView = findViewById(R.id.current_affair_RecyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new EbookDaySupplyAdapter(this, days);
        recyclerView.setAdapter(adapter);
        findViewById(R.id.ivBackId).setOnClickListener(this);
        if (Utility.isNetAvailable(this)) {
            // The progress bar appears only when a request is actually sent.
            progressBar.setVisibility(View.VISIBLE);
            // A missing user id is sent as an empty string.
            RetrofitClient.getClient().create(UrlsApi.class)
                    .video_Class_days(AppsContants.sharedpreferences.getString("USERID_KEY", ""))
                    .enqueue(new VideoClassDaysCallback(this));
        } else {
            // When offline, no request is made and the grid stays empty.
            Toast.makeText(this, "Please Check Internet", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBackId) onBackPressed();
    }
}
