/*
 * Appends the days from a successful reply to the fragment's list and notifies its adapter. The
 * progress bar is cleared on both response and failure, and a success code other than 1 leaves the
 * list untouched with no message.
 */
package ui.callbacks;

import android.view.View;

import com.lorvovik.modlePkg.videoclassDay.VideoClassDays;
import com.lorvovik.navFragmentPkg.AssignmentMainFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AssignmentMainCallback implements Callback<VideoClassDays> {
    public final AssignmentMainFragment fragment;

    public AssignmentMainCallback(AssignmentMainFragment f) {
        this.fragment = f;
    }
    @Override
    public void onFailure(Call<VideoClassDays> call, Throwable t) {
        fragment.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onResponse(Call<VideoClassDays> call, Response<VideoClassDays> response) {
        fragment.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()){
            VideoClassDays videoClassDays=response.body();
            if (videoClassDays.getSuccess()==1){
                // addAll appends rather than replaces, so a repeated request adds the days again
                // after those already shown.
                fragment.days.addAll(videoClassDays.getDays());
                fragment.adapter.notifyDataSetChanged();
            }
        }
    }
}
