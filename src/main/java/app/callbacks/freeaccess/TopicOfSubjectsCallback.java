/*
 * Shows the topic videos and banner for a subject screen. On a successful status with a success
 * flag of 1, the returned videos are appended to the activity's list and the adapter is told to
 * redraw. In both flag cases, Glide loads the banner image, whose address is a fixed upload folder
 * followed by the topic image name from the reply.
 */
package app.callbacks.freeaccess;

import com.lorvovik.FreeAccessActivity.TopicOfSubjectsFreeAccessActivity;
import com.lorvovik.FreeAccessmodule.TopicWithVideo.TopicWithVideo;
import com.bumptech.glide.Glide;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TopicOfSubjectsCallback implements Callback<TopicWithVideo> {
    public final TopicOfSubjectsFreeAccessActivity topicOfSubjectsActivity;

    public TopicOfSubjectsCallback(TopicOfSubjectsFreeAccessActivity topicOfSubjectsActivity) {

        this.topicOfSubjectsActivity = topicOfSubjectsActivity;
    }

    @Override
    public void onResponse(Call<TopicWithVideo> call, Response<TopicWithVideo> response) {
        if (response.isSuccessful()) {
            TopicWithVideo topicWithVideo = response.body();
            if (topicWithVideo.getSuccess() == 1) {
                topicOfSubjectsActivity.videos.addAll(topicWithVideo.getData());
                topicOfSubjectsActivity.topicAdapter.notifyDataSetChanged();
                // The banner is loaded after the list update, and Glide ties the request to the
                // activity's lifecycle.
                Glide.with(topicOfSubjectsActivity)
                        .load("https://app.exam-portal.example/admin/gov_upload/topic/" + topicWithVideo.getTopic_image())
                        .into(topicOfSubjectsActivity.subjectBanner);

            } else {
                // When the flag is not 1, the same banner image is still loaded; only the video
                // list is skipped.
                Glide.with(topicOfSubjectsActivity)
                        .load("https://app.exam-portal.example/admin/gov_upload/topic/" + topicWithVideo.getTopic_image())
                        .into(topicOfSubjectsActivity.subjectBanner);
            }
        }
    }

    @Override
    public void onFailure(Call<TopicWithVideo> call, Throwable t) {

    }
}
