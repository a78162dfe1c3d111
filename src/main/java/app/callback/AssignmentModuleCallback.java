/*
 * Loads assignment questions for AssignmentViewActivity and decides whether its question area is
 * shown. A success flag of 1 makes questionLayout visible, appends the questions and calls
 * showQuestion. Any other flag hides the layout and toasts the server's message.
 */
package app.callback;

import android.view.View;
import android.widget.Toast;

import com.lorvovik.AssignmentViewActivity;
import com.lorvovik.FreeAccessmodule.FAAssigment.FreeAccessAssignment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AssignmentModuleCallback implements Callback<FreeAccessAssignment> {
    private final AssignmentViewActivity activity;

    public AssignmentModuleCallback(AssignmentViewActivity activity) {
        this.activity = activity;
    }

    /**
     * Only a network failure produces the generic Error toast; an HTTP error reply shows nothing
     * at all.
     */
    @Override
    public void onFailure(Call<FreeAccessAssignment> call, Throwable t) {
        Toast.makeText(activity, "Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(Call<FreeAccessAssignment> call, Response<FreeAccessAssignment> response) {
        if (response.isSuccessful()) {
            FreeAccessAssignment assignmentResponse = response.body();
            if (assignmentResponse.getSuccess() == 1) {
                activity.questionLayout.setVisibility(View.VISIBLE);
                activity.assignments.addAll(assignmentResponse.getAssigment());
                activity.showQuestion();
            } else {
                activity.questionLayout.setVisibility(View.GONE);
                Toast.makeText(activity, assignmentResponse.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
