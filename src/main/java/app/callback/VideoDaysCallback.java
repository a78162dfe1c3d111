/*
 * Loads video-class days into ClassActivity, the same activity that ExpireCheckCallback reports
 * to. The progress bar is hidden on every outcome. A 2xx reply with success 1 appends the days to
 * the activity's list and refreshes classAdapter. Anything else leaves the list unchanged, with no
 * message.
 */
package app.callback;

import android.view.View;

import com.lorvovik.ClassActivity;
import com.lorvovik.modlePkg.videoclassDay.VideoClassDays;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoDaysCallback implements Callback<VideoClassDays>{
    public final ClassActivity activity;

    public VideoDaysCallback(ClassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<VideoClassDays> call, Response<VideoClassDays> response) {
        activity.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()){
            VideoClassDays videoClassDays=response.body();
            if (videoClassDays.getSuccess()==1){
                activity.days.addAll(videoClassDays.getDays());
                activity.classAdapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void onFailure(Call<VideoClassDays> call, Throwable t) {
        activity.progressBar.setVisibility(View.GONE);

    }
}
