/*
 * Shows a PDF e-book that is fetched over the network. onCreate reads the stored e-book file name
 * and payment status from the "MyPrefs" shared preferences. It appends the file name to the
 * server's upload path and hands that URL, with this activity, to EbookLoadTask. The task can
 * reach the viewer and loading indicator through the public fields or getProgressBar. The stored
 * payment status later decides which screen back navigation opens.
 */
package com.lorvovik;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import app.callback.EbookLoadTask;

import app.util.UrlBuilder;

import com.lorvovik.FreeAccessActivity.TopicOfEbookfreeActivity;
import com.lorvovik.utils.AppsContants;
import com.lorvovik.utilsNetwork.RetrofitClient;
import com.github.barteksc.pdfviewer.PDFView;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class EbookViewActivity extends AppCompatActivity implements View.OnClickListener {

    // Runs a blocking GET request and returns the response body as a stream.
    public static InputStream GET(OkHttpClient client, String url) throws IOException {
        return client.newCall(new Request.Builder().url(url).build()).execute().body().byteStream();
    }

    public PDFView pdfView;
    public ProgressBar progressBar;
    public String ebookUrl, paymentStatus;
    public AppCompatImageView backButton;

    /**
     * A static accessor, so code that holds only the activity reference can show or hide the
     * loading indicator.
     */
    public static ProgressBar getProgressBar(EbookViewActivity activity) {
        return activity.progressBar;
    }

    @Override
    public void onBackPressed() {
        // Paid users go back to TopicOfClassActivity, others to the free e-book list. This screen
        // is finished so it does not stay on the back stack.
        if (paymentStatus.equals("1")) {
            startActivity(new Intent(this, TopicOfClassActivity.class));
            finish();
        } else {
            startActivity(new Intent(this, TopicOfEbookfreeActivity.class));
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        // Only the back icon is registered with this listener in onCreate, so clicks from any
        // other view id do nothing.
        if (view.getId() == R.id.ivBackId) onBackPressed();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_ebook_view);
        pdfView = findViewById(R.id.pdfView);
        progressBar = findViewById(R.id.pbSubjectId);

        backButton = findViewById(R.id.ivBackId);
        backButton.setOnClickListener(this);

        // Keeps the screen awake while reading. FLAG_SECURE blocks screenshots and screen
        // recording of the page, and FLAG_LAYOUT_NO_LIMITS lets the window draw under the system
        // bars.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        // Assigns the shared static preferences object, so every later read through
        // AppsContants.sharedpreferences uses the "MyPrefs" file.
        AppsContants.sharedpreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        ebookUrl = AppsContants.sharedpreferences.getString("EBOOK_URL_KEY", "");
        paymentStatus = AppsContants.sharedpreferences.getString("USERE_PAYMENT_STATUS_KEY", "");

           // The URL is the Retrofit base URL, then "admin/gov_upload/", then the stored file
           // name. The load starts at once, after the views above are bound, because the task
           // needs them.
           String imgUrl = UrlBuilder.newBuilder(RetrofitClient.getClient().baseUrl() + "admin/gov_upload/").append(ebookUrl).toString();
        new EbookLoadTask(this, imgUrl).execute();
    }

}
