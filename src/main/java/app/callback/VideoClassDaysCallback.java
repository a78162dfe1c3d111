/*
 * Loads the day list on the e-book screen, hiding the progress bar on every outcome. Days are
 * appended to the activity's list, and its adapter is refreshed, only when the HTTP reply succeeds
 * and its success flag is 1.
 */
package app.callback;

import android.view.View;

import com.lorvovik.EbookActivity;
import com.lorvovik.modlePkg.videoclassDay.VideoClassDays;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoClassDaysCallback implements Callback<VideoClassDays> {
   public final EbookActivity activity;

    public VideoClassDaysCallback(EbookActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onResponse(Call<VideoClassDays> call, Response<VideoClassDays> response) {
        activity.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            VideoClassDays videoClassDays = response.body();
            if (videoClassDays.getSuccess() ==1) {
                // Appends to the existing list; nothing here clears it first.
                activity.days.addAll(videoClassDays.getDays());
                activity.adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFailure(Call<VideoClassDays> call, Throwable t) {
        activity.progressBar.setVisibility(View.GONE);
    }
}
