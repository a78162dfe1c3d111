/*
 * Handles the reply of the exam-update list request for ExamUpdateAllExamActivity: when the HTTP
 * status is successful and the body's success flag is 1, the returned items are appended to the
 * activity's exams list and its adapter is refreshed. Other flags, HTTP errors and network
 * failures change nothing.
 */
package app.callback;

import com.lorvovik.ExamUpdateAllExamActivity;
import com.lorvovik.modlePkg.Exam_Update_Home.ExamUpdateHomePost;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AllExamUpdateCallback implements Callback<ExamUpdateHomePost> {
    private final ExamUpdateAllExamActivity activity;

    public AllExamUpdateCallback(ExamUpdateAllExamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ExamUpdateHomePost> call, Response<ExamUpdateHomePost> response) {
        if (response.isSuccessful()) {
            ExamUpdateHomePost postResponse = response.body();
            if (postResponse.getSuccess() == 1) {
                activity.exams.addAll(postResponse.getHomeExamUpdate());
                activity.examAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFailure(Call<ExamUpdateHomePost> call, Throwable t) {
    }
}
