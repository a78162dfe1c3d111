/*
 * Loads a topic's e-books into TopicOfEbookActivity and shows the topic banner. Both callbacks
 * hide the progress bar, and a transport failure also shows a toast. On an HTTP success, code 1
 * appends the e-books and refreshes the adapter. For any code the banner image is loaded with
 * Glide from a fixed upload folder joined with the topic image name.
 */
package app.callback;

import android.view.View;
import android.widget.Toast;

import com.lorvovik.TopicOfEbookActivity;
import com.lorvovik.modlePkg.ebookModule.EbookResponse;
import com.bumptech.glide.Glide;

import app.util.UrlBuilder;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TopicOfEbookCallback implements Callback<EbookResponse> {
    public final TopicOfEbookActivity activity;

    public TopicOfEbookCallback(TopicOfEbookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<EbookResponse> call, Response<EbookResponse> response) {
        activity.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            EbookResponse ebookResponse = response.body();

            // A null body throws at this call, before the banner is loaded.
            if (ebookResponse.getSuccess() == 1) {
                activity.ebookList.addAll(ebookResponse.getEbook());
                activity.adapter.notifyDataSetChanged();
                // The image name is appended to the folder path, so a name "a.png" gives that
                // folder followed by "a.png".
                String imgPath = UrlBuilder.newBuilder("https://app.exam-portal.example/admin/gov_upload/topic/")
                        .append(ebookResponse.getTopicImage())
                        .toString();

                // Glide loads the image in the background and puts it into banner, tied to the
                // activity's lifecycle.
                Glide.with(activity)
                        .load(imgPath)
                        .into(activity.banner);

            } else {

                // The banner is still loaded when the code is not 1, so the topic image shows even
                // when there are no e-books.
                String imgPath = UrlBuilder.newBuilder("https://app.exam-portal.example/admin/gov_upload/topic/")
                        .append(ebookResponse.getTopicImage())
                        .toString();

                Glide.with(activity)
                        .load(imgPath)
                        .into(activity.banner);
            }

        }
    }

    @Override
    public void onFailure(Call<EbookResponse> call, Throwable t) {
        activity.progressBar.setVisibility(View.GONE);
        // The list keeps whatever entries it already had.
        Toast.makeText(activity, "Unable to load e-books", Toast.LENGTH_SHORT).show();
    }
}
