/*
 * Handles the topic-list reply for AskMeTopicActivity by branching on the body's success flag. A
 * flag of 1 appends the topics to the activity's list and refreshes topicAdapter, and 0 shows a
 * toast and leaves the screen through onBackPressed. Any other flag, or an HTTP error, only shows
 * the toast.
 */
package app.callback;

import android.widget.Toast;

import com.lorvovik.AskMeTopicActivity;
import com.lorvovik.modlePkg.AskMeModulePkg.AskMeTopic.AskMeTopicResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AskMeTopicCallback2 implements Callback<AskMeTopicResponse> {
    private final AskMeTopicActivity activity;

    public AskMeTopicCallback2(AskMeTopicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<AskMeTopicResponse> call, Response<AskMeTopicResponse> response) {
        if (response.isSuccessful()) {
            AskMeTopicResponse examList = response.body();
            if (examList.getSuccess() == 1) {
                activity.topics.addAll(examList.getAccessTopic());
                activity.topicAdapter.notifyDataSetChanged();
            } else if (examList.getSuccess() == 0) {
                Toast.makeText(activity, "No Record Found", Toast.LENGTH_SHORT).show();
                activity.onBackPressed();
            } else {
                Toast.makeText(activity, "No Record Found", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity, "No Record Found", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A network failure shows no toast, and the list stays as it was.
     */
    @Override
    public void onFailure(Call<AskMeTopicResponse> call, Throwable t) {
    }
}
