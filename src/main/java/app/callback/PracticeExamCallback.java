/*
 * Loads practice-exam questions and starts the exam. A null body shows a generic error. Success 1
 * appends the questions and calls loadQuestion, and any other value shows the server's message.
 */
package app.callback;

import android.widget.Toast;

import com.lorvovik.PracticeExamActivity;
import com.lorvovik.modlePkg.examQApkg.ExamQAModle;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PracticeExamCallback implements Callback<ExamQAModle> {
    public final PracticeExamActivity activity;

    public PracticeExamCallback(PracticeExamActivity practiceExamActivity) {
        this.activity=practiceExamActivity;
    }

    @Override
    public void onResponse(Call<ExamQAModle> call, Response<ExamQAModle> response) {
        // Retrofit gives a null body for unsuccessful HTTP replies as well as empty ones, so this
        // single check covers both cases.
        ExamQAModle responses = response.body();
        if (responses == null) {
            Toast.makeText(activity, "Error", Toast.LENGTH_SHORT).show();
            return;
        }
        if (responses.getSuccess() == 1) {
            activity.questions.addAll(responses.getExam());
            // loadQuestion runs after addAll so that it sees the newly added questions.
            activity.loadQuestion();
        } else {
            Toast.makeText(activity, responses.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<ExamQAModle> call, Throwable t) {
        Toast.makeText(activity, "Error", Toast.LENGTH_SHORT).show();
    }
}
