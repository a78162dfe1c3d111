/*
 * Fills the ebook topic screen from the server reply. On a successful status with a success flag
 * of 1, the returned ebooks are appended to the activity's list and the ebook adapter is told to
 * redraw.
 */
package app.callbacks.freeaccess;

import com.lorvovik.FreeAccessActivity.TopicOfEbookfreeActivity;
import com.lorvovik.FreeAccessmodule.FreeEbook.FreeEbook;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TopicOfEbookCallback implements Callback<FreeEbook> {
    public final TopicOfEbookfreeActivity topicOfEbookActivity;

    public TopicOfEbookCallback(TopicOfEbookfreeActivity topicOfEbookActivity) {

        this.topicOfEbookActivity = topicOfEbookActivity;
    }

    @Override
    public void onResponse(Call<FreeEbook> call, Response<FreeEbook> response) {
        if (response.isSuccessful()) {
            FreeEbook freeEbook = response.body();
            // A flag other than 1 changes nothing on screen.
            if (freeEbook.getSuccess() == 1) {
                topicOfEbookActivity.ebooks.addAll(freeEbook.getEbook());
                topicOfEbookActivity.ebookAdapter.notifyDataSetChanged();

            }
        }
    }

    @Override
    public void onFailure(Call<FreeEbook> call, Throwable t) {

    }
}
