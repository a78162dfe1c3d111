package app.callback;

import android.content.SharedPreferences;
import android.view.View;

import com.lorvovik.TopicOfClassActivity;
import com.lorvovik.modlePkg.ebookModule.EbookResponse;
import com.lorvovik.utils.AppsContants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Clears the progress bar before any checks, so it hides on HTTP errors too. On success code 1,
 * every ebook is appended, and the first ebook's document is kept in ebookUrl and under
 * EBOOK_URL_KEY.
 */
public class EbookCallback implements Callback<EbookResponse> { public final TopicOfClassActivity activity; public EbookCallback(TopicOfClassActivity activity) { this.activity = activity; } @Override public void onResponse(Call<EbookResponse> c, Response<EbookResponse> r) { activity.progressBar.setVisibility(View.GONE); if (r.isSuccessful()) { EbookResponse b = r.body(); if (b.getSuccess()==(1)) { activity.ebookList.addAll(b.getEbook()); activity.ebookUrl = b.getEbook().get(0).getDocument(); SharedPreferences.Editor d = AppsContants.sharedpreferences.edit(); d.putString("EBOOK_URL_KEY", String.valueOf(b.getEbook().get(0).getDocument())); d.apply(); } } } @Override public void onFailure(Call<EbookResponse> c, Throwable t) {
        activity.progressBar.setVisibility(View.GONE);
    }
}
