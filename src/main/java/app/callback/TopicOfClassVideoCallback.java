/*
 * Loads the paid videos of a topic into TopicOfClassActivity and shows the topic banner. The
 * progress bar is hidden in both outcomes. On an HTTP success with success flag 1, the videos are
 * appended to videoList and videoAdapter is refreshed. For any flag, the banner image is loaded
 * with Glide from the topic upload path plus the returned image name. A failed request also toasts
 * "Unable to load videos".
 */
package app.callback;

import android.view.View;
import android.widget.Toast;

import com.lorvovik.TopicOfClassActivity;
import com.lorvovik.modlePkg.VideoOfTopicPaid.VideoOfTopicPaid;
import com.bumptech.glide.Glide;

import app.util.UrlBuilder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TopicOfClassVideoCallback implements Callback<VideoOfTopicPaid> {
    public final TopicOfClassActivity activity;

    public TopicOfClassVideoCallback(TopicOfClassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<VideoOfTopicPaid> call, Response<VideoOfTopicPaid> response) {
        activity.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            VideoOfTopicPaid videoOfTopic = response.body();
            if (videoOfTopic.getSuccess() == 1) {
                activity.videoList.addAll(videoOfTopic.getDataPaid());
                activity.videoAdapter.notifyDataSetChanged();

                // The image URL is the fixed upload folder with getTopicImage appended;
                // StringBuilder appends the text "null" if the name is null.
                Glide.with(activity).load(UrlBuilder.newBuilder("https://app.learning-portal.example/admin/gov_upload/topic/").append(videoOfTopic.getTopicImage()).toString()).into(activity.banner);
            } else {
                // The banner still loads when the flag is not 1, so the image shows even when no
                // videos are added.
                Glide.with(activity).load(UrlBuilder.newBuilder("https://app.learning-portal.example/admin/gov_upload/topic/").append(videoOfTopic.getTopicImage()).toString()).into(activity.banner);
            }
        }
    }

    @Override
    public void onFailure(Call<VideoOfTopicPaid> call, Throwable t) {
        activity.progressBar.setVisibility(View.GONE);
        Toast.makeText(activity, "Unable to load videos", Toast.LENGTH_SHORT).show();
    }
}
