/*
 * Click listener for ExtraAssigmentActivity: every click on its view resets the activity's
 * nextButton text to "Next".
 */
package app.callback;

import android.view.View;

import com.lorvovik.ExtraAssigmentActivity;

public class ExtraAssignmentNextClickListenerTwo implements View.OnClickListener {
    public final ExtraAssigmentActivity activity;

    public ExtraAssignmentNextClickListenerTwo(ExtraAssigmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.nextButton.setText("Next");
    }
}
