/*
 * Loads routine days into RoutineActivity. The progress bar is hidden on every outcome. A 2xx
 * reply with success 1 appends the returned days to the activity's list and notifies its adapter
 * so the list redraws. Other replies leave the list as it was, with no message.
 */
package app.callback;

import android.view.View;

import com.lorvovik.FreeAccessmodule.RoutineDays.RoutineDays;
import com.lorvovik.RoutineActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RoutineDaysCallback implements Callback<RoutineDays> {
    public final RoutineActivity activity;

    public RoutineDaysCallback(RoutineActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onResponse(Call<RoutineDays> call, Response<RoutineDays> response) {
        activity.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()){
            RoutineDays routineDays = response.body();
            if (routineDays.getSuccess()==1){
                activity.days.addAll(routineDays.getDays());
                activity.dayAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFailure(Call<RoutineDays> call, Throwable t) {
        activity.progressBar.setVisibility(View.GONE);
    }
}
