/*
 * Loads exam-update posts into ExamUpdateActivity's examUpdates list, which
 * ExamUpdateSubCategoryCallback also clears, and refreshes postAdapter after each change.
 */
package app.callback;

import com.lorvovik.ExamUpdateActivity;
import com.lorvovik.modlePkg.Exam_Update_Post.ExamUpdatePost;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExamUpdatePostCallback implements Callback<ExamUpdatePost> {
    private final ExamUpdateActivity activity;

    public ExamUpdatePostCallback(ExamUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ExamUpdatePost> call, Response<ExamUpdatePost> response) {
        if (response.isSuccessful()) {
            ExamUpdatePost postResponse = response.body();
            if (postResponse.getSuccess() == 1) {
                // With a flag of 1 the posts are appended; any other flag keeps the current list.
                activity.examUpdates.addAll(postResponse.getExamUpdate());
                activity.postAdapter.notifyDataSetChanged();
            }
        } else {
            // Clear data and refresh adapter
            activity.examUpdates.clear();
            // Only an HTTP error reply empties the list; a network failure in onFailure leaves it
            // as it was.
            activity.postAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(Call<ExamUpdatePost> call, Throwable t) {
    }
}
