/*
 * Current Affairs hub with three ways in: video subjects, quiz subjects, and the month grid hosted
 * in fr_fragment. The payment status stored in shared preferences decides whether the upgrade link
 * is shown. When online, a timezone request also goes out, handled by
 * CurrentAffairTimeZoneCallback. Each onward navigation finishes the hub, and the child screens
 * start it again on Back.
 */
package com.lorvovik;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.callback.CurrentAffairTimeZoneCallback;
import app.callback.PayDemoClickListener;

import com.lorvovik.navFragmentPkg.CurrentAffairFragment;
import com.lorvovik.utils.AppsContants;
import com.lorvovik.utils.Utility;
import com.lorvovik.utilsNetwork.RetrofitClient;
import com.lorvovik.utilsNetwork.UrlsApi;

/**
 * Current Affairs hub: video subjects, quiz subjects and the month grid (hosted in fr_fragment).
 * Unpaid users also see the upgrade link.
 */
public class CurrentAffairMainActivity extends AppCompatActivity implements View.OnClickListener {
    public TextView upgradeText;

    /**
     * Starts MainActivity and finishes, so the hub does not stay on the task stack.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_current_affair_main);
        findViewById(R.id.ivBackId).setOnClickListener(this);
        findViewById(R.id.tvCurrentAffairVideos).setOnClickListener(this);
        findViewById(R.id.tvCurrentAffairQuiz).setOnClickListener(this);
        upgradeText = findViewById(R.id.tv_Pay_To_Upgrad);
        // Only the exact string "1" counts as paid. A missing key reads as "" and, like any other
        // value, shows the upgrade link.
        if (!AppsContants.sharedpreferences.getString("USERE_PAYMENT_STATUS_KEY", "").equals("1")) {
            upgradeText.setVisibility(View.VISIBLE);
            upgradeText.setOnClickListener(new PayDemoClickListener(this));
        }
        // The month grid is placed without a back stack entry, so it is the base content of
        // fr_fragment. CurrentAffairMonthAdapter later stacks month views on top of it.
        getSupportFragmentManager().beginTransaction().replace(R.id.fr_fragment, new CurrentAffairFragment()).commit();
        if (Utility.isNetAvailable(this)) {
            // The timezone request is only sent when online. Offline there is no toast here, and
            // the buttons and fragment still show.
            RetrofitClient.getClient().create(UrlsApi.class).timezone().enqueue(new CurrentAffairTimeZoneCallback(this));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBackId:
                onBackPressed();
                break;
            // Finishing the hub means the child screen's own onBackPressed must restart it, as
            // CurrentAffairsActivity and CurrentAffairAssignmentActivity do.
            case R.id.tvCurrentAffairVideos:
                startActivity(new Intent(this, CurrentAffairsActivity.class));
                finish();
                break;
            case R.id.tvCurrentAffairQuiz:
                startActivity(new Intent(this, CurrentAffairAssignmentActivity.class));
                finish();
                break;
        }
    }
}
