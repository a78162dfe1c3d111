/*
 * Fills the assignment topic screen after hiding the progress bar. A successful reply with success
 * 1 appends topics, refreshes the adapter and loads the banner. Any other success value still
 * loads the banner, but shows the empty message instead of adding topics.
 */
package app.callback;

import android.view.View;

import com.lorvovik.TopicOfAssigmentActivity;
import com.lorvovik.modlePkg.SubjectTopicModule.SubjectTopic;
import com.bumptech.glide.Glide;

import app.util.UrlBuilder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubjectTopicCallback implements Callback<SubjectTopic> {

    public final TopicOfAssigmentActivity activity;

    public SubjectTopicCallback(TopicOfAssigmentActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onResponse(Call<SubjectTopic> call, Response<SubjectTopic> response) {
        activity.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            SubjectTopic subjectTopic = response.body();
            if (subjectTopic.getSuccess() == 1) {
                activity.topics.addAll(subjectTopic.getDaywise());
                activity.topicAdapter.notifyDataSetChanged();
                // The banner address is a fixed upload folder with the reply's topic image name
                // appended. Glide loads it asynchronously into bannerImage, tied to the activity's
                // lifecycle.
                Glide.with(activity).load(
                        UrlBuilder.newBuilder("https://app.learning-portal.example/admin/gov_upload/topic/")
                                .append(subjectTopic.getTopic_image())
                                .toString()).into(activity.bannerImage);
            } else {
                Glide.with(activity).load(
                        UrlBuilder.newBuilder("https://app.learning-portal.example/admin/gov_upload/topic/")
                                .append(subjectTopic.getTopic_image()).toString())
                        .into(activity.bannerImage);
                activity.emptyMessageView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onFailure(Call<SubjectTopic> call, Throwable t) {
        // A failed request only hides the progress bar, and the banner is not loaded.
        activity.progressBar.setVisibility(View.GONE);
    }
}
