/*
 * Lists every exam update in one vertical list. onCreate inflates the layout, builds the Retrofit
 * service and calls init to create the list, bind the adapter and wire the back button. Only then,
 * and only when the network is available, it requests all exam updates with a callback that
 * receives this activity. The back button starts ExamUpdateActivity afresh and finishes this one.
 */
package com.lorvovik;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.AllExamUpdateCallback;

import com.lorvovik.listAdapterPkg.AllExamSupplyAdapter;
import com.lorvovik.modlePkg.Exam_Update_Home.HomeExamUpdate;
import com.lorvovik.utils.Utility;
import com.lorvovik.utilsNetwork.RetrofitClient;
import com.lorvovik.utilsNetwork.UrlsApi;

import java.util.ArrayList;
import java.util.List;

public class ExamUpdateAllExamActivity extends AppCompatActivity {
    public UrlsApi apiService;

    public RecyclerView examRecyclerView;

    public List<HomeExamUpdate> exams;
    public AppCompatImageView backButton;

    public AllExamSupplyAdapter examAdapter;

    public void init(){

        // Created before the adapter is constructed with it, so the adapter is never given a null
        // list.
        exams = new ArrayList<>();

        examRecyclerView = findViewById(R.id.rv_All_exam);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        examRecyclerView.setLayoutManager(linearLayoutManager);

        examAdapter = new AllExamSupplyAdapter(this,exams);
        examRecyclerView.setAdapter(examAdapter);

        backButton = findViewById(R.id.ivBackId);

        // Starts a new ExamUpdateActivity rather than returning to one, because that activity
        // finished itself when it opened this screen. The system back key is not overridden here
        // and keeps its default behavior.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Intent intent = new Intent(ExamUpdateAllExamActivity.this, ExamUpdateActivity.class);
                startActivity(intent);

                finish();



            }
        });






    }
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_update_all_exam);

        apiService = RetrofitClient.getClient().create(UrlsApi.class);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Same window flags as ExamUpdateActivity: the screen stays on, content is hidden from
        // screenshots and recents, and the layout may extend past the system bars.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        init();
        boolean isNetAvailable = Utility.isNetAvailable(this);

        if (isNetAvailable) {

            apiService.all_Exam_update().enqueue(new AllExamUpdateCallback(ExamUpdateAllExamActivity.this));

        }else {
            Toast.makeText(this, "Please check Internet", Toast.LENGTH_SHORT).show();
        }

    }
}
