/*
 * Shows a two-column grid of free e-book subjects and sends header taps to other screens. onCreate
 * creates the API object, attaches an adapter over a subjects list that starts empty, and queues a
 * time-zone request and a subjects request only when Utility reports a network. Each request gets
 * a callback built with this activity, whose public fields hold the list, adapter and progress
 * bar. onClick and onBackPressed each start another activity, and every branch except share then
 * finishes this one.
 */
package com.lorvovik.FreeAccessActivity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.freeaccess.EbookSubjectsCallback;
import app.callbacks.freeaccess.EbookTimeZoneCallback;

import app.util.UrlBuilder;

import com.lorvovik.FreeAccessAdapter.FASubjetcOfEbookSupplyAdapter;
import com.lorvovik.FreeAccessmodule.FASubjectsofclass.FreeAccessSubject;
import com.lorvovik.MainActivity;
import com.lorvovik.NotificationActivity;
import com.lorvovik.PayDemoActivity;
import com.lorvovik.R;
import com.lorvovik.utils.Utility;
import com.lorvovik.utilsNetwork.UrlsApi;

import java.util.ArrayList;
import java.util.List;

public class EbookFreeActivity extends AppCompatActivity implements View.OnClickListener {

    public UrlsApi apiService;
    public ProgressBar progressBar;
    public RecyclerView subjectsRecyclerView;
    public FASubjetcOfEbookSupplyAdapter subjectsAdapter;
    /**
     * The adapter is given this same list instance at creation, so the grid starts with no items.
     */
    public List<FreeAccessSubject> subjects;
    public AppCompatImageView backImageView;
    public TextView payToUpgradeTextView;


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_ebook_free);
        // Keep the screen on while this screen is open
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Block screenshots and screen recording
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);


        // Built before any request is queued; both calls in the network branch below go through
        // this one instance.
        apiService = (UrlsApi) UrlBuilder.applyFlagsAndCreate(getWindow(), 512, 512, UrlsApi.class);

        subjects = new ArrayList<FreeAccessSubject>();


        progressBar = findViewById(R.id.pbSubjectId);

        subjectsRecyclerView = findViewById(R.id.subjects_RecyclerView);
        subjectsRecyclerView.setLayoutManager(new GridLayoutManager(EbookFreeActivity.this, 2));
        // The adapter receives the activity and the subjects field's list, which is still empty at
        // this point.
        subjectsAdapter = new FASubjetcOfEbookSupplyAdapter(EbookFreeActivity.this, subjects);
        subjectsRecyclerView.setAdapter(subjectsAdapter);



        backImageView = findViewById(R.id.ivBackId);
        backImageView.setOnClickListener(this);
        TextView tv_dataNot_found =findViewById(R.id.tv_dataNot_found);
        payToUpgradeTextView = findViewById(R.id.tv_Pay_To_Upgrad);
        payToUpgradeTextView.setOnClickListener(this);
        findViewById(R.id.ivNotification).setOnClickListener(this);
        findViewById(R.id.llDashboardShare).setOnClickListener(this);

        TextView textView = findViewById(R.id.tvTimeName);

        // Without a network neither request is queued and the progress bar is left as the layout
        // sets it; only a short toast appears, and nothing retries later.
        if (Utility.isNetAvailable(EbookFreeActivity.this)) {
            // The two requests are issued one after the other, each with its own callback holding
            // this activity, and nothing in this method waits for either reply.
            apiService.timezone().enqueue(new EbookTimeZoneCallback(EbookFreeActivity.this));

            apiService.free_Access_Response().enqueue(new EbookSubjectsCallback(EbookFreeActivity.this));
            progressBar.setVisibility(View.VISIBLE);
        } else {
            Toast.makeText(EbookFreeActivity.this, "Please Check Internet", Toast.LENGTH_SHORT).show();
        }


    }


    //    onBack method
    @Override
    public void onBackPressed() {

        // Back always opens MainActivity and finishes this screen instead of popping the back
        // stack, so it never returns to the screen shown before this one.
        startActivity(new Intent(EbookFreeActivity.this, MainActivity.class));
        finish();

    }

    /**
     * Ids that match no case are ignored. The back, upgrade, bell and share views get this listener.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBackId:
                onBackPressed();
                break;
            case R.id.tv_Pay_To_Upgrad:
                // The payment screen is started and this screen finished, so it is not left
                // beneath the payment screen.
                startActivity(new Intent(EbookFreeActivity.this, PayDemoActivity.class));
                finish();
                break;
            case R.id.ivNotification: {

                startActivity(new Intent(EbookFreeActivity.this, NotificationActivity.class));
                finish();

                break;
            }
            case R.id.llDashboardShare: {

                // Sharing leaves this screen open; any exception while building or starting the
                // chooser is caught and dropped, so a failed share shows nothing to the user.
                try {
                    Intent i = new Intent(Intent.ACTION_SEND);
                    i.setType("text/plain");
                    String sAux = "\nLet me recommend you this application\n\n";
                    i.putExtra(Intent.EXTRA_SUBJECT, "My application name");
                    // The shared text is a fixed recommendation line followed by a store-listing
                    // link ending in id= plus this app's package name, then two newlines.
                    sAux = sAux + "https://play.google.com/store/apps/details?id=" + EbookFreeActivity.this.getPackageName() + "\n\n";
                    i.putExtra(Intent.EXTRA_TEXT, sAux);
                    startActivity(Intent.createChooser(i, "choose one"));

                } catch (Exception e) {
                    e.toString();
                }

                break;
            }
        }
    }

}
