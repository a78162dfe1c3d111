/*
 * Shows a single PDF. onCreate styles the window, stores the viewer in a public field and starts
 * PdfLoadTask with this activity and a fixed remote address. The static GET helper makes a
 * blocking OkHttp request and returns the response body as a byte stream.
 */
package com.lorvovik;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.callback.PdfLoadTask;

import com.github.barteksc.pdfviewer.PDFView;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class PdfViewActivity extends AppCompatActivity {
    public PDFView pdfView;

    /**
     * execute() blocks, so this must run off the main thread. The returned stream stays tied to
     * the open response, and the HTTP status is not checked, so an error body comes back as the
     * stream.
     */
    public static InputStream GET(OkHttpClient client, String url) throws IOException {
        Request request = new Request.Builder().url(url).build();
        Response response = client.newCall(request).execute();
        return response.body().byteStream();
    }

    /**
     * Requires API 21 because setStatusBarColor exists only from that level.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_view);

        // Light status bar icons on a black status bar, no layout limits, screen kept on and secure
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setStatusBarColor(ContextCompat.getColor(PdfViewActivity.this, R.color.black));
        // NO_LIMITS lets the window extend past the screen edges and under the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        // Configure PDF Viewer

        pdfView  = findViewById(R.id.pdfView);
        // pdfView is assigned just before the task starts, so it is already set when the task
        // runs.
        new PdfLoadTask(PdfViewActivity.this, "https://files.example/admin/gov_upload/ppppppppp.pdf").execute();

    }
}
