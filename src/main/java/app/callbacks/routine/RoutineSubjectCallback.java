/*
 * Fills the routine subject fragment with the days returned by the server. The progress bar is
 * hidden first on every reply and on failure. On a successful status with a success flag of 1, the
 * days are appended to the fragment's list and the adapter is told to redraw.
 */
package app.callbacks.routine;

import android.view.View;

import com.lorvovik.FreeAccessmodule.RoutineDays.RoutineDays;
import com.lorvovik.navFragmentPkg.routineFragmentPkg.RoutineSubjectFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RoutineSubjectCallback implements Callback<RoutineDays> {
    public final RoutineSubjectFragment subjectFragment;

    public RoutineSubjectCallback(RoutineSubjectFragment subjectFragment) {

        this.subjectFragment = subjectFragment;
    }

    @Override
    public void onResponse(Call<RoutineDays> call, Response<RoutineDays> response) {

        subjectFragment.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            RoutineDays routineDay = response.body();
            // A flag other than 1 leaves the days list and adapter unchanged.
            if (routineDay.getSuccess() == 1) {
                subjectFragment.days.addAll(routineDay.getDays());
                subjectFragment.adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFailure(Call<RoutineDays> call, Throwable t) {
        subjectFragment.progressBar.setVisibility(View.GONE);

    }
}
