/*
 * Appends the popular videos from a successful reply to the home fragment's list and refreshes
 * that adapter. The progress bar is hidden on every response and on failure, and other success
 * codes leave the list as it was.
 */
package ui.callbacks;

import android.view.View;

import com.lorvovik.modlePkg.PapularVideoPkg.PapularVIdeoClass;
import com.lorvovik.navFragmentPkg.HomeFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomePopularVideoCallback implements Callback<PapularVIdeoClass> {
    public final HomeFragment fragment;

    public HomePopularVideoCallback(HomeFragment f) {
        this.fragment = f;
    }

    @Override
    public void onResponse(Call<PapularVIdeoClass> call, Response<PapularVIdeoClass> response) {
        fragment.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            PapularVIdeoClass  video = response.body();
            if(video.getSuccess()==1) {
               // Appending means repeated calls accumulate entries rather than replacing them.
               fragment.popularVideos.addAll(video.getPapularVideo());
                fragment.popularVideoAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFailure(Call<PapularVIdeoClass> call, Throwable t) {
        fragment.progressBar.setVisibility(View.GONE);
    }
}
