/*
 * Click listener that sets the owning activity's next button label to "Next" when tapped. It keeps
 * the activity reference to reach the button.
 */
package app.callbacks.freeaccess;

import android.view.View;

import com.lorvovik.FreeAccessActivity.AssignmentDoFreeActivity;

public class AssignmentDoNextClickListenerC implements View.OnClickListener {
    public final AssignmentDoFreeActivity assignmentActivity;

    public AssignmentDoNextClickListenerC(AssignmentDoFreeActivity assignmentActivity) {

        this.assignmentActivity = assignmentActivity;
    }

    @Override
    public void onClick(View v) {
        assignmentActivity.nextButton.setText("Next");
    }
}
