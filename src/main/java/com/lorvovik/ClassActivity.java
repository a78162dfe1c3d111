/*
 * Lists the video class days in a two-column grid and checks the user's expiry status. onCreate
 * reads the user id from shared preferences and gives the days list to ClassDaySupplyAdapter. When
 * online, it sends two requests whose callbacks each receive this activity. Back, whether from the
 * system or the ivBackId image, always opens MainActivity and finishes this screen.
 */
package com.lorvovik;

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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ExpireCheckCallback;
import app.callback.VideoDaysCallback;

import com.lorvovik.listAdapterPkg.ClassDaySupplyAdapter;
import com.lorvovik.modlePkg.videoclassDay.Day;
import com.lorvovik.utils.AppsContants;
import com.lorvovik.utils.Utility;
import com.lorvovik.utilsNetwork.RetrofitClient;
import com.lorvovik.utilsNetwork.UrlsApi;

import java.util.ArrayList;
import java.util.List;

public class ClassActivity extends AppCompatActivity implements View.OnClickListener {


    public List<Day> days;
    public RecyclerView classRecyclerView;
    public ClassDaySupplyAdapter classAdapter;
    public AppCompatImageView backImage;
    public ProgressBar progressBar;

    public UrlsApi urlsApi;
    public String userId;

    @Override
    public void onBackPressed() {
        startActivity(new Intent(ClassActivity.this,MainActivity.class));
        finish();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class);

        urlsApi= RetrofitClient.getClient().create(UrlsApi.class);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        AppsContants.sharedpreferences.getString("VIDEO_CLASS_DAY_KEY","");
        userId= AppsContants.sharedpreferences.getString("USERID_KEY","");
        // days starts empty and is handed to the adapter before any data is requested.
        days=new ArrayList<>();
        classRecyclerView=findViewById(R.id.current_affair_RecyclerView);
        // Two columns per row.
        classRecyclerView.setLayoutManager(new GridLayoutManager(this,2));
        classAdapter=new ClassDaySupplyAdapter(this,days);
        classRecyclerView.setAdapter(classAdapter);
        backImage=findViewById(R.id.ivBackId);
        backImage.setOnClickListener(this);
        progressBar=findViewById(R.id.pbSubjectId);
        if (Utility.isNetAvailable(this)){
            /*
             **C A L L   A P I
             * */
            progressBar.setVisibility(View.VISIBLE);
            // Both requests are queued at once, each carrying the user id. The progress bar is
            // made visible before them, and nothing in this class hides it again.
            urlsApi.video_Class_days(userId).enqueue(new VideoDaysCallback(this));


            progressBar.setVisibility(View.VISIBLE);
            urlsApi.user_expire(userId).enqueue(new ExpireCheckCallback(this));

        }else {
            // When offline, only a toast appears and the grid stays empty.
            Toast.makeText(this, "Please Check Internet",Toast.LENGTH_SHORT).show();
        }


    }

    @Override
    public void onClick(View view) {

        // ivBackId is the only view registered to this handler, and it goes through onBackPressed.
        if(view.getId()==R.id.ivBackId){
            onBackPressed();
        }

    }

}
