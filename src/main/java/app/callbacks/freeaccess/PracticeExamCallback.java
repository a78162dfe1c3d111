package app.callbacks.freeaccess;

import android.widget.Toast;

import com.lorvovik.FreeAccessActivity.PracticeExamFreeActivity;
import com.lorvovik.FreeAccessmodule.FAExam.FreeExam;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Adds practice exam questions to the activity, then calls showQuestion once they are in the list.
 */
public class PracticeExamCallback implements Callback<FreeExam> {
    public final PracticeExamFreeActivity practiceExamActivity;


    public PracticeExamCallback(PracticeExamFreeActivity practiceExamActivity) {

        this.practiceExamActivity = practiceExamActivity;
    }

    @Override
    public void onResponse(Call<FreeExam> call, Response<FreeExam> response) {
        if (response.isSuccessful()) {
            FreeExam freeExam = response.body();
            if (freeExam.getSuccess() == 1) {
                practiceExamActivity.questions.addAll(freeExam.getExam());
                practiceExamActivity.showQuestion();
            } else {
                // A success value other than 1 shows the server's message instead of questions.
                // Failures show nothing.
                Toast.makeText(practiceExamActivity, freeExam.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFailure(Call<FreeExam> call, Throwable t) {

    }
}
