/*
 * Receives the assignment question list from a Retrofit request and starts the question screen.
 * When the body has success code 1, it stores the list in the fragment, sets currentIndex to -1
 * and clicks the next button in code. The next listener treats -1 as a request to draw question 0.
 */
package app.assignment.listeners;

import android.widget.Toast;

import com.lorvovik.modlePkg.assignmentQApkg.AssignmentQAModle;
import com.lorvovik.navFragmentPkg.assignmentInnerFragmentPkg.AssignmentSecondFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AssignmentQACallback implements Callback<AssignmentQAModle> {
    public final AssignmentSecondFragment fragment;

    public AssignmentQACallback(AssignmentSecondFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<AssignmentQAModle> call, Response<AssignmentQAModle> response) {
        // Returns early when the fragment is no longer attached, since the toast and the button
        // click need its activity.
        if (fragment.getActivity() == null) {
            return;
        }
        if (response.isSuccessful()) {
            AssignmentQAModle modle = response.body();
            // Only a success code of 1 replaces the list and draws its first question. Any other
            // value shows the server's message and keeps the previous list.
            if (modle.getSuccess() == 1) {
                fragment.questions = modle.getGoveAsssig();
                // The index must be -1 before the click, because that value makes the next
                // listener skip checkAnswer and draw index 0.
                fragment.currentIndex = -1;
                fragment.nextButton.performClick();
            } else {
                Toast.makeText(fragment.getActivity(), modle.getMsg(), Toast.LENGTH_SHORT).show();

            }
        }
    }

    @Override
    public void onFailure(Call<AssignmentQAModle> call, Throwable t) {

    }
}
