/*
 * Downloads an e-book PDF off the main thread and shows it in EbookViewActivity's pdfView. The
 * progress bar is made visible before the background step. EbookViewActivity.GET then fetches the
 * URL with a new OkHttpClient in doInBackground. Finally, onPostExecute runs on the UI thread,
 * loads the resulting stream into the viewer and hides the bar again.
 */
package app.callback;

import android.os.AsyncTask;
import android.view.View;

import com.lorvovik.EbookViewActivity;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.OkHttpClient;

public class EbookLoadTask extends AsyncTask<Void, Void, InputStream> {
    public final EbookViewActivity activity;
    public final String url;

    public EbookLoadTask(EbookViewActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        activity.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public InputStream doInBackground(Void... voids) {
        InputStream inputStream = null;
        try {
            inputStream = EbookViewActivity.GET(new OkHttpClient(), url);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return inputStream;
    }

    @Override
    public void onPostExecute(InputStream inputStream) {
        super.onPostExecute(inputStream);
        // Configures vertical page scrolling, double-tap zoom, opening on the first page, no
        // annotation rendering, antialiasing, and a spacing of 2 between pages.
        activity.pdfView.fromStream(inputStream)
                .enableSwipe(true) // allows to block changing pages using swipe
                .swipeHorizontal(false)
                .enableDoubletap(true)
                .defaultPage(0)
                .enableAnnotationRendering(false)
                .enableAntialiasing(true)
                .spacing(2)
                .load();
        EbookViewActivity.getProgressBar(activity).setVisibility(View.GONE);
    }
}
