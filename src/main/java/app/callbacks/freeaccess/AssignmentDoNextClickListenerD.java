/*
 * Click listener that sets the label of the owning activity's next button to "Next" on a tap. It
 * stores the activity to reach that button.
 */
package app.callbacks.freeaccess;

import android.view.View;

import com.lorvovik.FreeAccessActivity.AssignmentDoFreeActivity;

public class AssignmentDoNextClickListenerD implements View.OnClickListener {
    public final AssignmentDoFreeActivity assignmentActivity;

    public AssignmentDoNextClickListenerD(AssignmentDoFreeActivity assignmentActivity) {

        this.assignmentActivity = assignmentActivity;
    }

    @Override
    public void onClick(View v) {
        assignmentActivity.nextButton.setText("Next");
    }
}
