/*
 * Handles taps on the check button: once a question's radio group exists, it passes the fragment
 * to the static checkAnswer, then, if currentIndex is not negative, sets the button label back to
 * the check string.
 */
package app.assignment.listeners;

import android.view.View;

import com.lorvovik.R;
import com.lorvovik.navFragmentPkg.assignmentInnerFragmentPkg.AssignmentSecondFragment;

public class AssignmentCheckClickListener implements View.OnClickListener {
    public final AssignmentSecondFragment fragment;

    public AssignmentCheckClickListener(AssignmentSecondFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View checkView) {
        if (fragment.optionGroup != null) {
            AssignmentSecondFragment.checkAnswer(fragment);
            if (fragment.currentIndex >= 0) {
                fragment.checkButton.setText(fragment.getResources().getString(R.string.check));
            }
        }
    }
}
