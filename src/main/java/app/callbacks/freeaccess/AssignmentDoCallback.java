/*
 * Shows the assignment questions sent back by the server in the owning activity. When the HTTP
 * status is successful and the success flag is 1, it makes the question layout visible, appends
 * the returned questions to the activity's question list, and then calls showQuestion. Any other
 * flag shows a short "Not Available Assignment" toast instead.
 */
package app.callbacks.freeaccess;

import android.view.View;
import android.widget.Toast;

import com.lorvovik.FreeAccessActivity.AssignmentDoFreeActivity;
import com.lorvovik.FreeAccessmodule.FAAssigment.FreeAccessAssignment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AssignmentDoCallback implements Callback<FreeAccessAssignment> {
    public final AssignmentDoFreeActivity assignmentActivity;

    public AssignmentDoCallback(AssignmentDoFreeActivity assignmentActivity) {

        this.assignmentActivity = assignmentActivity;
    }

    @Override
    public void onResponse(Call<FreeAccessAssignment> call, Response<FreeAccessAssignment> response) {
        if (response.isSuccessful()) {
            FreeAccessAssignment freeAccessAssignment = response.body();
            // Only a flag of exactly 1 counts as success, so a flag of 0 takes the toast branch.
            if (freeAccessAssignment.getSuccess() == 1) {
                assignmentActivity.questionLayout.setVisibility(View.VISIBLE);
                assignmentActivity.questions.addAll(freeAccessAssignment.getAssigment());
                assignmentActivity.showQuestion();
            } else {
                Toast.makeText(assignmentActivity, "Not Available Assignment", Toast.LENGTH_SHORT).show();
            }


        }
    }

    @Override
    public void onFailure(Call<FreeAccessAssignment> call, Throwable t) {

    }
}
