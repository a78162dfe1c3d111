/*
 * Host screen for the online exam. It applies the same keep-screen-on, secure and no-limits window
 * flags as the other screens and puts a new ExamBannerPageFragment in the online_exam_fragment
 * container.
 */
package com.lorvovik;

import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import com.lorvovik.navFragmentPkg.examFragmentPkg.ExamBannerPageFragment;

public class OnlineExamActivity extends AppCompatActivity {

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_exam);


        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        // Added without a back stack entry, so Back leaves the activity rather than emptying the
        // container.
        ExamBannerPageFragment fragment = new ExamBannerPageFragment();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.online_exam_fragment, fragment)
                .commit();
    }
}
