/*
 * Loads a topic's paid videos into OptionalQuesTopicActivity. The progress bar is hidden on every
 * result. When the success flag is 1, the videos are appended to topicList and topicAdapter is
 * notified. Whatever the flag, subjectBanner is loaded by Glide from the topic upload path plus
 * the returned image name.
 */
package app.callback;

import android.view.View;

import com.lorvovik.OptionalQuesTopicActivity;
import com.lorvovik.modlePkg.VideoOfTopicPaid.VideoOfTopicPaid;
import com.bumptech.glide.Glide;

import app.util.UrlBuilder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoOfTopicCallback implements Callback<VideoOfTopicPaid> {
    public final OptionalQuesTopicActivity activity;

    public VideoOfTopicCallback(OptionalQuesTopicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<VideoOfTopicPaid> call, Response<VideoOfTopicPaid> response) {
        activity.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            VideoOfTopicPaid videoOfTopic = response.body();
            if (videoOfTopic.getSuccess() == 1) {
                activity.topicList.addAll(videoOfTopic.getDataPaid());
                // Notified after addAll so the adapter sees the appended entries.
                activity.topicAdapter.notifyDataSetChanged();

                // The banner URL is built through UrlBuilder.newBuilder as the fixed folder
                // followed by the image name from the response.
                Glide.with(activity).load(UrlBuilder.newBuilder("https://app.learning-portal.example/admin/gov_upload/topic/").append(videoOfTopic.getTopicImage()).toString()).into(activity.subjectBanner);
            } else {
                Glide.with(activity).load(UrlBuilder.newBuilder("https://app.learning-portal.example/admin/gov_upload/topic/").append(videoOfTopic.getTopicImage()).toString()).into(activity.subjectBanner);
            }
        }
    }

    @Override
    public void onFailure(Call<VideoOfTopicPaid> call, Throwable t) {
        // A failed request only hides the progress bar; no toast is shown and the list is
        // unchanged.
        activity.progressBar.setVisibility(View.GONE);
    }
}
