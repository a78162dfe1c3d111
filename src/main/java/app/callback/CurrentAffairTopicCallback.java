/*
 * Fills TopicOfCurrentAffairActivity's list with the video entries from a current-affair response
 * and refreshes its adapter. This happens only when the HTTP call succeeds and the body's success
 * flag is 1. No progress indicator is touched here, and failures are ignored.
 */
package app.callback;

import com.lorvovik.TopicOfCurrentAffairActivity;
import com.lorvovik.modlePkg.TopicWithVideoCurrentAffair.VideoOfCurrentAffair;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CurrentAffairTopicCallback implements Callback<VideoOfCurrentAffair> {
    public final TopicOfCurrentAffairActivity activity;

    public CurrentAffairTopicCallback(TopicOfCurrentAffairActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<VideoOfCurrentAffair> call, Response<VideoOfCurrentAffair> response) {
        if (response.isSuccessful()) {
            VideoOfCurrentAffair topicOfCurrentAffair = response.body();
            if (topicOfCurrentAffair.getSuccess() == 1) {
                activity.list.addAll(topicOfCurrentAffair.getData());
                activity.adapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * Left empty, so a failed request leaves the list and adapter unchanged.
     */
    @Override
    public void onFailure(Call<VideoOfCurrentAffair> call, Throwable t) {
    }
}
