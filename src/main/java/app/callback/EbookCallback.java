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
public class EbookCallback implements Callback<EbookResponse> {
    public final TopicOfClassActivity activity;

    public EbookCallback(TopicOfClassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<EbookResponse> call, Response<EbookResponse> response) {
        activity.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            EbookResponse ebookResponse = response.body();
            if (ebookResponse.getSuccess()==(1)) {
                activity.ebookList.addAll(ebookResponse.getEbook());
                activity.ebookUrl = ebookResponse.getEbook().get(0).getDocument();
                SharedPreferences.Editor editor = AppsContants.sharedpreferences.edit();
                editor.putString("EBOOK_URL_KEY", String.valueOf(ebookResponse.getEbook().get(0).getDocument()));
                editor.apply();
            }
        }
    }

    @Override
    public void onFailure(Call<EbookResponse> call, Throwable t) {
        activity.progressBar.setVisibility(View.GONE);
    }
}
