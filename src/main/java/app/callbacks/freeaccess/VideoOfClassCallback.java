/*
 * Fills the class video screen from the server reply. The progress bar is hidden first on every
 * reply and on failure. On a successful status with a success flag of 1, the videos are appended
 * and the adapter redraws; any other flag reveals the no-data text instead.
 */
package app.callbacks.freeaccess;

import android.view.View;

import com.lorvovik.FreeAccessActivity.VideoOfClassFreeActivity;
import com.lorvovik.FreeAccessmodule.FAVideo.VideosFreeAccess;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoOfClassCallback implements Callback<VideosFreeAccess> {
    public final VideoOfClassFreeActivity videoOfClassActivity;

    public VideoOfClassCallback(VideoOfClassFreeActivity videoOfClassActivity) {

        this.videoOfClassActivity = videoOfClassActivity;
    }

    @Override
    public void onResponse(Call<VideosFreeAccess> call, Response<VideosFreeAccess> response) {
        videoOfClassActivity.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            VideosFreeAccess videosFreeAccess = response.body();
            if (videosFreeAccess.getSuccess() == 1) {
                videoOfClassActivity.videoClasses.addAll(videosFreeAccess.getVideoClass());
                videoOfClassActivity.videoAdapter.notifyDataSetChanged();
            } else {
                // The no-data text is shown only for a successful HTTP status with a flag other
                // than 1, not when the call fails.
                videoOfClassActivity.noDataText.setVisibility(View.VISIBLE);

            }

        }
    }

    @Override
    public void onFailure(Call<VideosFreeAccess> call, Throwable t) {
        videoOfClassActivity.progressBar.setVisibility(View.GONE);

    }
}
