/*
 * Puts the exam instruction title and description into RExamActivity's instruction views. Only an
 * HTTP success with code 1 has any effect, and onFailure does nothing.
 */
package app.callback;

import com.lorvovik.RExamActivity;
import com.lorvovik.modlePkg.ExamInstrucation.ExamInstruction;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExamInstructionCallback2 implements Callback<ExamInstruction> {
    public final RExamActivity activity;

    public ExamInstructionCallback2(RExamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ExamInstruction> call, Response<ExamInstruction> response) {
        if (response.isSuccessful()){
             ExamInstruction examInstruction = response.body();
            if (examInstruction.getSuccess() == 1){
                // Only the first instruction entry is shown, and an empty list throws at get(0).
                activity.instructionTitle.setText(examInstruction.getInstruction().get(0).getTitle());
                activity.instructionDescription.setText(examInstruction.getInstruction().get(0).getDescription());
            }
        }
    }

    @Override
    public void onFailure(Call<ExamInstruction> call, Throwable t) {

    }
}
