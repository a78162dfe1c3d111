/*
 * Fills the assignment fragment's subject list from a day-wise subject reply and refreshes its
 * adapter, or reveals the empty-state text when the server's success code is not 1. The progress
 * bar is hidden on every response and on failure.
 */
package ui.callbacks;

import android.view.View;

import com.lorvovik.modlePkg.SubjectofVideoClass.VideoClassSabjetcs;
import com.lorvovik.navFragmentPkg.AssignmentFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AssignmentCallback implements Callback<VideoClassSabjetcs> {
    public final AssignmentFragment fragment;

    public AssignmentCallback(AssignmentFragment f) {
        this.fragment = f;
    }
    @Override
    public void onFailure(Call<VideoClassSabjetcs> call, Throwable t) {
        fragment.progressBar.setVisibility(View.GONE);
    }
    @Override
    public void onResponse(Call<VideoClassSabjetcs> call, Response<VideoClassSabjetcs> response) {
      // Hidden before any check, so unsuccessful HTTP replies also clear the spinner.
      fragment.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()){
            VideoClassSabjetcs video=response.body();
            if (video.getSuccess()==1){
                fragment.subjects.addAll(video.getDayWiseSubject());
                fragment.subjectSupplyAdapter.notifyDataSetChanged();
            }else {
                fragment.emptyText.setVisibility(View.VISIBLE);
            }
        }
    }
}
