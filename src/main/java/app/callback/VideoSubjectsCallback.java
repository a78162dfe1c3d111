/*
 * Fills the video subject screen with day-wise subjects, hiding the progress bar on every outcome.
 * A successful reply with success 1 appends the subjects and refreshes videoAdapter. Other replies
 * leave the list unchanged and show no message.
 */
package app.callback;

import android.view.View;

import com.lorvovik.SubjectOfVideoActivity;
import com.lorvovik.modlePkg.SubjectofVideoClass.VideoClassSabjetcs;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoSubjectsCallback implements Callback<VideoClassSabjetcs> {
    public final SubjectOfVideoActivity activity;

    public VideoSubjectsCallback(SubjectOfVideoActivity activity){
        this.activity=activity;
    }

    @Override
    public void onResponse(Call<VideoClassSabjetcs> call, Response<VideoClassSabjetcs> response) {
        activity.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            VideoClassSabjetcs videoSubject = response.body();
            if (videoSubject.getSuccess() ==1) {
                activity.dayWiseSubjects.addAll(videoSubject.getDayWiseSubject());
                activity.videoAdapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void onFailure(Call<VideoClassSabjetcs> call, Throwable t) {
        // A failed request only hides the progress bar.
        activity.progressBar.setVisibility(View.GONE);
    }
}
