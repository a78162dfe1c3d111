/*
 * Loads practice exam questions into the owning activity. On a successful status with a success
 * flag of 1, it appends the returned exam items to the activity's available question list and then
 * calls showQuestion. Any other flag shows the reply's own message in a short toast.
 */
package app.callbacks.freeaccess;

import android.widget.Toast;

import com.lorvovik.FreeAccessActivity.PracticeExamFreeActivity;
import com.lorvovik.modlePkg.examQApkg.ExamQAModle;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PracticeExamCallback implements Callback<ExamQAModle> {
    public final PracticeExamFreeActivity practiceExamActivity;


    public PracticeExamCallback(PracticeExamFreeActivity practiceExamActivity) {

        this.practiceExamActivity = practiceExamActivity;
    }

    @Override
    public void onResponse(Call<ExamQAModle> call, Response<ExamQAModle> response) {
        if (response.isSuccessful()) {
            ExamQAModle freeExam = response.body();
            if (freeExam.getSuccess() == 1) {
                practiceExamActivity.avialableFreeExamListEx.addAll(freeExam.getExam());
                practiceExamActivity.showQuestion();
            } else {
                // The toast text is taken from the server reply, not from a fixed string.
                Toast.makeText(practiceExamActivity, freeExam.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFailure(Call<ExamQAModle> call, Throwable t) {

    }
}
