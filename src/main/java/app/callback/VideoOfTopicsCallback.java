/*
 * Loads the videos of a topic into ClassesVideoActivity. The progress bar is hidden first on every
 * outcome. A 2xx reply with success 1 appends the videos to the activity's list and refreshes its
 * adapter; other success values make the no-video text visible. Non-2xx replies and failures show
 * neither the list update nor the no-video text.
 */
package app.callback;

import android.view.View;

import com.lorvovik.ClassesVideoActivity;
import com.lorvovik.modlePkg.videoClassModule.VideoClassModule;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoOfTopicsCallback implements Callback<VideoClassModule> {
    public final ClassesVideoActivity activity;

    public VideoOfTopicsCallback(ClassesVideoActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onResponse(Call<VideoClassModule> call, Response<VideoClassModule> response) {
        activity.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()){
            VideoClassModule videoOfTopics = response.body();
            if (videoOfTopics.getSuccess()==1){
                activity.videoClasses.addAll(videoOfTopics.getVideoClass());
                activity.videoClassAdapter.notifyDataSetChanged();

            }
            else {
                activity.noVideoText.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onFailure(Call<VideoClassModule> call, Throwable t) {
        activity.progressBar.setVisibility(View.GONE);
    }
}
