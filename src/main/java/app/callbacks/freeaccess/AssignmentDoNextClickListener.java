/*
 * Click listener for the activity's next button that sets the button's label to "Next" when
 * tapped. It keeps the activity so it can reach that button.
 */
package app.callbacks.freeaccess;

import android.view.View;

import com.lorvovik.FreeAccessActivity.AssignmentDoFreeActivity;

public class AssignmentDoNextClickListener implements View.OnClickListener {
    public final AssignmentDoFreeActivity assignmentActivity;

    public AssignmentDoNextClickListener(AssignmentDoFreeActivity assignmentActivity) {

        this.assignmentActivity = assignmentActivity;
    }

    @Override
    public void onClick(View v) {
        assignmentActivity.nextButton.setText("Next");
    }
}
