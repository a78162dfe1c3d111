/*
 * Fills the free routine screen from the server reply. On a successful status with a success flag
 * of 1, the returned routines are appended to the activity's list and the adapter is told to
 * redraw so the new rows appear.
 */
package app.callbacks.freeaccess;

import com.lorvovik.FreeAccessActivity.RoutineFreeActivity;
import com.lorvovik.FreeAccessmodule.FARoutine.FreeAccessRoutine;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RoutineFreeCallback implements Callback<FreeAccessRoutine> {
    public final RoutineFreeActivity routineActivity;

    public RoutineFreeCallback(RoutineFreeActivity routineActivity) {

        this.routineActivity = routineActivity;
    }

    @Override
    public void onResponse(Call<FreeAccessRoutine> call, Response<FreeAccessRoutine> response) {
        if (response.isSuccessful()) {
            FreeAccessRoutine freeAccessRoutine = response.body();
            // A flag other than 1 leaves the current list and view unchanged.
            if (freeAccessRoutine.getSuccess() == 1) {
                routineActivity.routines.addAll(freeAccessRoutine.getFreeRoutine());
                routineActivity.routineAdapter.notifyDataSetChanged();

            }
        }
    }

    @Override
    public void onFailure(Call<FreeAccessRoutine> call, Throwable t) {

    }
}
