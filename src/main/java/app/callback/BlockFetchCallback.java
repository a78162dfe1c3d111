/*
 * Fetches the block list for RegistrationActivity and stores it in the activity's blocks field
 * when the reply's success flag is 1. The progress bar is hidden on every outcome.
 */
package app.callback;

import android.view.View;

import com.lorvovik.RegistrationActivity;
import com.lorvovik.modlePkg.blockPkg.BlockModle;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BlockFetchCallback implements Callback<BlockModle> {
    private final RegistrationActivity activity;

    public BlockFetchCallback(RegistrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<BlockModle> call, Throwable t) {
        // A network failure uses INVISIBLE, which keeps the bar's layout space. A reply uses
        // GONE.
        activity.progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onResponse(Call<BlockModle> call, Response<BlockModle> response) {
        activity.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            BlockModle blockModle = response.body();
            if (blockModle.getSuccess() == 1) {
                // The field is replaced rather than appended to, so the reply's list becomes the
                // whole block list. Other flags leave the earlier value in place.
                activity.blocks = blockModle.getBlock();
            }
        }
    }
}
