/*
 * Fills AssignmentDayActivity's day list from a VideoClassDays reply and hides the activity's
 * progress bar whatever the outcome.
 */
package app.callback;

import android.view.View;

import com.lorvovik.AssignmentDayActivity;
import com.lorvovik.modlePkg.videoclassDay.VideoClassDays;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AssignmentDayCallback implements Callback<VideoClassDays> {
    private final AssignmentDayActivity activity;

    public AssignmentDayCallback(AssignmentDayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<VideoClassDays> call, Throwable t) {
        activity.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onResponse(Call<VideoClassDays> call, Response<VideoClassDays> response) {
        // The bar is hidden before any check, so HTTP errors and a success flag other than 1 also
        // hide it, matching onFailure.
        activity.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            VideoClassDays videoDaysList = response.body();
            if (videoDaysList.getSuccess() == 1) {
                // Days are appended to what the list already holds, and the adapter is then
                // notified so the new rows appear.
                activity.days.addAll(videoDaysList.getDays());
                activity.dayAdapter.notifyDataSetChanged();
            }
        }
    }
}
