/*
 * Click listener for ExtraAssigmentActivity that only sets the activity's nextButton label to
 * Next; it reads no answer and changes no question.
 */
package app.callback;

import android.view.View;

import com.lorvovik.ExtraAssigmentActivity;

public class ExtraAssignmentNextClickListener implements View.OnClickListener {
    private final ExtraAssigmentActivity activity;

    public ExtraAssignmentNextClickListener(ExtraAssigmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.nextButton.setText("Next");
    }
}
