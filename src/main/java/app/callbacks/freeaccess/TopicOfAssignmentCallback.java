/*
 * Fills the assignment topic screen with the topics returned for a subject. On a successful status
 * with a success flag of 1, the topics are appended to the activity's topic list and the
 * assignment adapter is told to redraw.
 */
package app.callbacks.freeaccess;

import com.lorvovik.FreeAccessActivity.TopicOfAssignmentFreeActivity;
import com.lorvovik.FreeAccessmodule.FATopicofsubject.FATopicOfSubejctResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TopicOfAssignmentCallback implements Callback<FATopicOfSubejctResponse> {
    public final TopicOfAssignmentFreeActivity topicOfAssignmentActivity;

    public TopicOfAssignmentCallback(TopicOfAssignmentFreeActivity topicOfAssignmentActivity) {

        this.topicOfAssignmentActivity = topicOfAssignmentActivity;
    }

    @Override
    public void onResponse(Call<FATopicOfSubejctResponse> call, Response<FATopicOfSubejctResponse> response) {
        if (response.isSuccessful()) {
            FATopicOfSubejctResponse topicOfSubejctResponse = response.body();
            // Only a flag of exactly 1 adds data; for example, a flag of 0 leaves the list and
            // view unchanged.
            if (topicOfSubejctResponse.getSuccess() == 1) {
                topicOfAssignmentActivity.topics.addAll(topicOfSubejctResponse.getFatopic());
                topicOfAssignmentActivity.assignmentAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFailure(Call<FATopicOfSubejctResponse> call, Throwable t) {

    }
}
