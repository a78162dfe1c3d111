/*
 * Fills ExamUpdateActivity's home list from an ExamUpdateHomePost reply. When the HTTP status is
 * successful and the success flag is 1, items are appended to homeExamUpdates and homePostAdapter
 * is refreshed. Any other outcome, including a network failure, leaves the list unchanged.
 */
package app.callback;

import com.lorvovik.ExamUpdateActivity;
import com.lorvovik.modlePkg.Exam_Update_Home.ExamUpdateHomePost;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExamUpdateHomeCallback implements Callback<ExamUpdateHomePost> {
    private final ExamUpdateActivity activity;

    public ExamUpdateHomeCallback(ExamUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ExamUpdateHomePost> call, Response<ExamUpdateHomePost> response) {
        if (response.isSuccessful()) {
            ExamUpdateHomePost postResponse = response.body();
            if (postResponse.getSuccess() == 1) {
                activity.homeExamUpdates.addAll(postResponse.getHomeExamUpdate());
                activity.homePostAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFailure(Call<ExamUpdateHomePost> call, Throwable t) {
    }
}
