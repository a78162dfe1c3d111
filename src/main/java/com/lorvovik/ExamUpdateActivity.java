/*
 * Shows exam updates as a home list of posts, plus a second list filtered by two cascading
 * spinners: exam type, then sub category. onCreate inflates the layout, builds the Retrofit
 * service, and calls init to bind views, lists and listeners. It then sends three requests whose
 * callbacks receive this activity. Picking an exam type requests its sub categories; picking a sub
 * category requests that category's posts and empties the post list meanwhile. The header buttons
 * open other screens and finish this one.
 */
package com.lorvovik;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ExamUpdateCallback;
import app.callback.ExamUpdateSubCategoryCallback;
import app.callback.ExamUpdatePostCallback;
import app.callback.ExamUpdateHomeCallback;
import app.callback.TimeZoneCallback;

import com.lorvovik.listAdapterPkg.ExamPostHomeSupplyAdapter;
import com.lorvovik.listAdapterPkg.ExamPostSupplyAdapter;
import com.lorvovik.modlePkg.Exam_Update_Home.HomeExamUpdate;
import com.lorvovik.utils.Utility;
import com.lorvovik.utilsNetwork.RetrofitClient;
import com.lorvovik.utilsNetwork.UrlsApi;

import java.util.ArrayList;
import java.util.List;

public class ExamUpdateActivity extends AppCompatActivity implements View.OnClickListener {
    public UrlsApi apiService;

    /**
     * Names and ids are kept as parallel lists. A spinner position is used directly as an index
     * into the id list, so both lists must hold matching entries in the same order.
     */
    public List<String> examTypeNames;
    public List<String> examTypeIds;
    public List<String> subCategoryNames;
    public List<String> categoryIds;
    public List<HomeExamUpdate> examUpdates;
    public List<HomeExamUpdate> homeExamUpdates;

    public Spinner examTypeSpinner, categorySpinner;

    public String selectedExamType,selectedCategory,selectedSubCategory,selectedPost;

    public AppCompatImageView backButton;

    public RecyclerView categoryRecyclerView,homePostRecyclerView;

    public ExamPostSupplyAdapter postAdapter;
    public ExamPostHomeSupplyAdapter homePostAdapter;

    public TextView viewAllExamText;

    /**
     * Must run after setContentView, since every view is looked up here; it also creates the lists
     * before the adapters are constructed with them.
     */
    public void init(){

        viewAllExamText = findViewById(R.id.tv_view_all_exam);
        viewAllExamText.setOnClickListener(this);

        examTypeNames = new ArrayList<>();
        examTypeIds = new ArrayList<>();

        subCategoryNames = new ArrayList<>();

        categoryIds = new ArrayList<>();

        examUpdates = new ArrayList<>();

        homeExamUpdates = new ArrayList<>();

        examTypeSpinner = findViewById(R.id.s_exam_Type);
        categorySpinner = findViewById(R.id.s_category_Type);

        categoryRecyclerView = findViewById(R.id.rv_exam_bay_category);

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        categoryRecyclerView.setLayoutManager(linearLayoutManager1);

        postAdapter = new ExamPostSupplyAdapter(this,examUpdates);
        categoryRecyclerView.setAdapter(postAdapter);

        homePostRecyclerView = findViewById(R.id.rv_Home_post);

        LinearLayoutManager linearHomePost = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        homePostRecyclerView.setLayoutManager(linearHomePost);

        homePostAdapter = new ExamPostHomeSupplyAdapter(this,homeExamUpdates);
        homePostRecyclerView.setAdapter(homePostAdapter);

        backButton = findViewById(R.id.ivBackId);
        backButton.setOnClickListener(this);
        findViewById(R.id.ivNotification).setOnClickListener(this);



        examTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The position i indexes examTypeIds, so if the spinner has more entries than
                // examTypeIds this throws IndexOutOfBoundsException.
                String selectedExamTypeId = String.valueOf(examTypeIds.get(i));

                // After these clears the lists no longer hold the previous type's entries,
                // including the placeholder seeded at the end of init.
                subCategoryNames.clear();
                categoryIds.clear();

                apiService.exam_update_Sub_Category(selectedExamTypeId).enqueue(new ExamUpdateSubCategoryCallback(ExamUpdateActivity.this));


            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        categorySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // While the seeded placeholder is still first, position 0 maps to id "0", so
                // selecting it also sends a post request with that id.
                String selectedCategoryId = String.valueOf(categoryIds.get(i));


                apiService.exam_update_Post(selectedCategoryId).enqueue(new ExamUpdatePostCallback(ExamUpdateActivity.this));

                // The old posts are cleared at once, while the request is still pending. The list
                // stays empty until ExamUpdatePostCallback fills it.
                examUpdates.clear();
                postAdapter.notifyDataSetChanged();

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Seeds index 0 of the sub category pair with a placeholder name and id "0", keeping names
        // and ids aligned before any response arrives.
        subCategoryNames.add("Sub Category");
        categoryIds.add("0");

    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(ExamUpdateActivity.this, MainActivity.class);
        startActivity(intent);

        finish();
    }

    @Override
    public void onClick(View v) {
        // Each branch finishes this activity after starting the next one, so leaving that screen
        // does not return here. The back icon reuses onBackPressed.
        int id = v.getId();

        if (id == R.id.ivBackId){
            onBackPressed();
            finish();

        }else if(id == R.id.ivNotification){

            Intent intent = new Intent(ExamUpdateActivity.this, NotificationActivity.class);
            startActivity(intent);
            finish();

        }else if(id == R.id.tv_view_all_exam){
            Intent intent = new Intent(ExamUpdateActivity.this, ExamUpdateAllExamActivity.class);
            startActivity(intent);
            finish();
        }

    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_notification);

        // Created before init, so the spinner listeners find it set when they call it on
        // selection.
        apiService = RetrofitClient.getClient().create(UrlsApi.class);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // FLAG_SECURE blocks screenshots and screen recording of this window and hides its content
        // in the recent apps view.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        init();

        boolean isNetAvailable = Utility.isNetAvailable(this);

        // Without a connection nothing is requested, and the screen keeps the empty lists and the
        // sub category placeholder from init.
        if (isNetAvailable) {

            apiService.timezone().enqueue(new TimeZoneCallback(ExamUpdateActivity.this));


            // The three requests run concurrently and may complete in any order; each callback
            // receives this activity.
            apiService.exam_Category().enqueue(new ExamUpdateCallback(ExamUpdateActivity.this));

            apiService.exam_update_Post().enqueue(new ExamUpdateHomeCallback(ExamUpdateActivity.this));


        } else {
            Toast.makeText(this, "Check Your Internet", Toast.LENGTH_SHORT).show();
        }


    }
}
