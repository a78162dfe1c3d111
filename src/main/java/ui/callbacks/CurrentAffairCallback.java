/*
 * Loads current-affair videos into the fragment's list and refreshes its adapter, showing the
 * no-video text when the server's success code is not 1. The progress bar is hidden both on
 * response and on failure.
 */
package ui.callbacks;

import android.view.View;

import com.lorvovik.modlePkg.CurrentAffairVideoModule.CurrentAffairVideoModule;
import com.lorvovik.navFragmentPkg.CurrentAffairVideoFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CurrentAffairCallback implements Callback<CurrentAffairVideoModule> {
    public final CurrentAffairVideoFragment fragment;

    public CurrentAffairCallback(CurrentAffairVideoFragment f) {
        this.fragment = f;
    }

    @Override
    public void onFailure(Call<CurrentAffairVideoModule> call, Throwable t) {
        fragment.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onResponse(Call<CurrentAffairVideoModule> call, Response<CurrentAffairVideoModule> response) {
        fragment.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()){
            CurrentAffairVideoModule videoModule=response.body();
            if ( videoModule.getSuccess()==1){
                // New videos are appended after any already in the list, and only then is the
                // adapter told to redraw.
                fragment.currentAffairs.addAll(videoModule.getCurrentAffairs());
                fragment.adapter.notifyDataSetChanged();
            }else {
                fragment.noVideoText.setVisibility(View.VISIBLE);
            }
        }
    }
}
