/*
 * Launcher that first assigns the static AppsContants.sharedpreferences that the other screens
 * read, then asks Firebase for the instance id with FcmTokenListener. After that it routes: a
 * non-empty USERID_KEY goes straight to MainActivity, and anything else shows the welcome slider
 * with login and sign-up.
 */
package com.lorvovik;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import app.callback.FcmTokenListener;

import com.lorvovik.pagerAdapterPkg.WelcomeSliderPagerAdapter;
import com.lorvovik.utils.AppsContants;
import com.google.firebase.iid.FirebaseInstanceId;

/**
 * Launcher. A stored user id goes straight to MainActivity; otherwise the welcome slider offers
 * login and sign up.
 */
public class WelcomeActivity extends AppCompatActivity implements View.OnClickListener {
    public ViewPager sliderPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come first, because the user id check below and the other screens' preference
        // reads depend on this static being set. It opens the private "MyPrefs" file.
        AppsContants.sharedpreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        // Requested before the routing check, so it runs for stored and new users alike. The
        // result arrives later in FcmTokenListener.
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new FcmTokenListener(this));

        // A missing key reads as "", which counts as no stored user.
        if (!AppsContants.sharedpreferences.getString("USERID_KEY", "").isEmpty()) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
            // The return skips setContentView, so no layout is built on the way out.
            return;
        }
        setContentView(R.layout.activity_welcome);
        sliderPager = findViewById(R.id.vpWelcomeSlider);
        sliderPager.setAdapter(new WelcomeSliderPagerAdapter(this));
        findViewById(R.id.btnWelcomeLogin).setOnClickListener(this);
        findViewById(R.id.btnWelcomeSignUp).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Each choice finishes the launcher, so Back from login or sign-up does not come back
            // to this slider.
            case R.id.btnWelcomeLogin:
                startActivity(new Intent(this, LoginActivity.class));
                finish();
                break;
            case R.id.btnWelcomeSignUp:
                startActivity(new Intent(this, RegistrationFirstActivity.class));
                finish();
                break;
        }
    }
}
