/*
 * Loads current-affair topics into TopicOfCurrentAffairAssignmentActivity. The progress bar is
 * hidden on any outcome. A successful response with success flag 1 appends the topics to the
 * activity's list and refreshes its adapter, while any other flag value shows the activity's
 * textView. A non-successful HTTP status changes nothing else.
 */
package app.callback;

import android.view.View;

import com.lorvovik.TopicOfCurrentAffairAssignmentActivity;
import com.lorvovik.modlePkg.currentAffairTopic.CurrentAffairTopic;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CurrentAffairAssignmentCallback implements Callback<CurrentAffairTopic> {
    public final TopicOfCurrentAffairAssignmentActivity activity;

    public CurrentAffairAssignmentCallback(TopicOfCurrentAffairAssignmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<CurrentAffairTopic> call, Response<CurrentAffairTopic> response) {
        activity.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            CurrentAffairTopic currentAffairTopic = response.body();
            if (currentAffairTopic.getSuccess() == 1) {
                activity.list.addAll(currentAffairTopic.getCatopic());
                activity.adapter.notifyDataSetChanged();
            } else {
                // Shown only for a parsed response whose flag is not 1, such as 0; the list stays
                // as it was.
                activity.textView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onFailure(Call<CurrentAffairTopic> call, Throwable t) {
        activity.progressBar.setVisibility(View.GONE);
    }
}
