/*
 * Click listener that sets the owning activity's next button label to "Next" on each tap. It holds
 * the activity only to reach that button.
 */
package app.callbacks.freeaccess;

import android.view.View;

import com.lorvovik.FreeAccessActivity.AssignmentDoFreeActivity;

public class AssignmentDoNextClickListenerB implements View.OnClickListener {
    public final AssignmentDoFreeActivity assignmentActivity;

    public AssignmentDoNextClickListenerB(AssignmentDoFreeActivity assignmentActivity) {

        this.assignmentActivity = assignmentActivity;
    }

    @Override
    public void onClick(View v) {
        assignmentActivity.nextButton.setText("Next");
    }
}
