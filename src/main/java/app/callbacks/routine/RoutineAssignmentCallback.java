/*
 * Loads the assignments for the routine assignment fragment. After the progress bar is hidden, a
 * successful status with a success flag of 1 replaces the fragment's routine list, splits the
 * first routine's description into the fragment's items array, and passes that array to the
 * adapter. Any other flag shows a "No Record" toast.
 */
package app.callbacks.routine;

import android.view.View;
import android.widget.Toast;

import com.lorvovik.modlePkg.routinePkg.RoutineSubjectModle;
import com.lorvovik.navFragmentPkg.routineFragmentPkg.RoutineAssignmentFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RoutineAssignmentCallback implements Callback<RoutineSubjectModle> {
    public final RoutineAssignmentFragment assignmentFragment;

    public RoutineAssignmentCallback(RoutineAssignmentFragment assignmentFragment) {

        this.assignmentFragment = assignmentFragment;
    }

    @Override
    public void onResponse(Call<RoutineSubjectModle> call, Response<RoutineSubjectModle> response) {
        assignmentFragment.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            RoutineSubjectModle routineSubject = response.body();
            if (routineSubject.getSuccess() == 1) {
                // The list is replaced by assignment rather than appended to, so a later reply
                // does not add to earlier data.
                assignmentFragment.routines = routineSubject.getRoutines();
                // The first routine's description holds the assignments as a comma-separated list
                String items = assignmentFragment.routines.get(0).getDescription();
                // For example, "Read ch 1,Solve Q2" gives two items. Spaces around commas are
                // kept, and trailing empty strings are dropped by split.
                assignmentFragment.items = items.split(",");

                assignmentFragment.adapter.addRoutineAssignment(assignmentFragment.items);

            } else {
                Toast.makeText(assignmentFragment.getActivity(), "No Record", Toast.LENGTH_SHORT).show();
            }

        }
    }

    @Override
    public void onFailure(Call<RoutineSubjectModle> call, Throwable t) {
        // On failure the bar is set to INVISIBLE rather than GONE, so it keeps its layout space.
        assignmentFragment.progressBar.setVisibility(View.INVISIBLE);

    }
}
