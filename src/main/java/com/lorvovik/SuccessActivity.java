/*
 * Registration-complete screen whose single button leads on to OnboardActivity.
 */
package com.lorvovik;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Registration done. The new user is already stored, so continuing goes on to the intro.
 */
public class SuccessActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_success);
        findViewById(R.id.btnSuccessContinue).setOnClickListener(this);
    }

    /**
     * Only the continue button gets this listener, so no id check is needed. Finishing keeps Back
     * on the intro from returning here.
     */
    @Override
    public void onClick(View view) {
        startActivity(new Intent(this, OnboardActivity.class));
        finish();
    }
}
