/*
 * Click listener for the second answer option in AssignmentViewActivity; a click only sets
 * nextButton's label to Next and records no choice.
 */
package app.callback;

import android.view.View;

import com.lorvovik.AssignmentViewActivity;

public class Option2ClickListener implements View.OnClickListener {
    private final AssignmentViewActivity activity;

    public Option2ClickListener(AssignmentViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.nextButton.setText("Next");
    }
}
