/*
 * Fetches the current-affair videos for the topic and subject stored in shared preferences and
 * shows them in a two-column grid. CurrentAffairVideoCallback is given the activity, so it can
 * reach the shared list, the adapter and the no-video text through the public fields. Unlike the
 * sibling screens, this one has no progress bar field.
 */
package com.lorvovik;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.CurrentAffairVideoCallback;

import com.lorvovik.listAdapterPkg.CurrentAffairVideoSupplyAdapter;
import com.lorvovik.modlePkg.CurrentAffairVideo.Cavideo;
import com.lorvovik.utils.AppsContants;
import com.lorvovik.utils.Utility;
import com.lorvovik.utilsNetwork.RetrofitClient;
import com.lorvovik.utilsNetwork.UrlsApi;

import java.util.ArrayList;
import java.util.List;

/**
 * Current-affair videos of the stored topic and subject.
 */
public class CurrentAffairViewActivity extends AppCompatActivity implements View.OnClickListener {
    public List<Cavideo> videos;
    public CurrentAffairVideoSupplyAdapter videosAdapter;
    public TextView noVideoText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_current_affair_view);
        noVideoText = findViewById(R.id.tv_dataNot_found);
        // The adapter keeps this same list instance, so the callback must add results to it rather
        // than replace it.
        videos = new ArrayList<>();
        RecyclerView recyclerView = findViewById(R.id.rv_current_affair);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        videosAdapter = new CurrentAffairVideoSupplyAdapter(this, videos);
        recyclerView.setAdapter(videosAdapter);
        findViewById(R.id.ivBackId).setOnClickListener(this);
        if (Utility.isNetAvailable(this)) {
            // Topic is passed first, then subject. Missing keys are sent as empty strings.
            RetrofitClient.getClient().create(UrlsApi.class).currentAffairVideo(
                    AppsContants.sharedpreferences.getString("CURRENT_AFFAIR_TOPIC_KEY", ""),
                    AppsContants.sharedpreferences.getString("CURRENT_AFFAIR_SUBJECT_KEY", ""))
                    .enqueue(new CurrentAffairVideoCallback(this));
        } else {
            // When offline, no request is made and the grid stays empty.
            Toast.makeText(this, "Please Check Internet", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View v) {
        // With no onBackPressed override here, the back icon closes this screen the default way.
        if (v.getId() == R.id.ivBackId) onBackPressed();
    }
}
