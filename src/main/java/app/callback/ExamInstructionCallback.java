/*
 * Puts the exam instruction title and description into PExamActivity's dialog text views. Only an
 * HTTP success with code 1 has any effect, and failures leave the texts unchanged.
 */
package app.callback;

import com.lorvovik.PExamActivity;
import com.lorvovik.modlePkg.ExamInstrucation.ExamInstruction;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExamInstructionCallback implements Callback<ExamInstruction> {
    public final PExamActivity activity;

    public ExamInstructionCallback(PExamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ExamInstruction> call, Response<ExamInstruction> response) {
        if (response.isSuccessful()) {

            ExamInstruction examInstruction = response.body();
            if (examInstruction.getSuccess() == 1) {
                // Only entry 0 is read, so any further instructions are ignored, and an empty list
                // throws here.
                activity.dialogTitleText.setText(examInstruction.getInstruction().get(0).getTitle());
                activity.dialogDescriptionText.setText(examInstruction.getInstruction().get(0).getDescription());
            }

        }
    }

    @Override
    public void onFailure(Call<ExamInstruction> call, Throwable t) {
    }
}
