/*
 * Downloads a PDF off the main thread and hands the stream to the activity's PDF viewer.
 * doInBackground fetches the link with a new OkHttp client through the activity's GET helper.
 * onPostExecute runs on the UI thread and sets up vertical scrolling starting at page 0.
 */
package app.callback;

import android.os.AsyncTask;

import com.lorvovik.PdfViewActivity;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.OkHttpClient;

public class PdfLoadTask extends AsyncTask<Void, Void, InputStream> {
    public final String url;
    public final PdfViewActivity activity;

    public PdfLoadTask(PdfViewActivity pdfViewActivity, String pdf_link) {
        this.activity=pdfViewActivity;
        this.url=pdf_link;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    public InputStream doInBackground(Void... voids) {
        InputStream inputStream = null;
        try {
            // An IOException is printed and swallowed, so onPostExecute then receives a null
            // stream.
            inputStream = PdfViewActivity.GET(new OkHttpClient(), url);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return inputStream;
    }

    @Override
    public void onPostExecute(InputStream inputStream) {
        super.onPostExecute(inputStream);
        // Pages scroll vertically, double-tap zoom is enabled, the first page opens first, and
        // pages are drawn with a spacing of 2.
        activity.pdfView.fromStream(inputStream)
                .enableSwipe(true) // allows to block changing pages using swipe
                .swipeHorizontal(false)
                .enableDoubletap(true)
                .defaultPage(0)
                .enableAnnotationRendering(false) // render annotations (such as comments, colors or forms)
                .enableAntialiasing(true) // improve rendering a little bit on low-res screens
                .spacing(2)
                .load();
    }
}
