/*
 * Checks the user's plan status for the home screen. A success code of 0 opens the plan-expiry
 * dialog and shows an expiry toast, a code of 1 does nothing, an unsuccessful HTTP reply shows the
 * same toast without the dialog, and failures are ignored.
 */
package ui.callbacks;

import android.widget.Toast;

import com.lorvovik.modlePkg.UserExpiryModule.UserExpireResponse;
import com.lorvovik.navFragmentPkg.HomeFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomePlanExpiredCallback implements Callback<UserExpireResponse> {
    public final HomeFragment fragment;

    public HomePlanExpiredCallback(HomeFragment f) {
        this.fragment = f;
    }

    @Override
    public void onResponse(Call<UserExpireResponse> call, Response<UserExpireResponse> response) {
        if (response.isSuccessful()){
            UserExpireResponse response1=response.body();
            // Codes other than 0 and 1 fall through with no dialog or message.
            if (response1.getSuccess() != 1) {
                if (response1.getSuccess() == 0) {
                    HomeFragment.showPlanExpiryDialog(fragment);
                    Toast.makeText(fragment.getActivity(), "Your Plan Has Expired", Toast.LENGTH_SHORT).show();
                }
            }

        } else {
                Toast.makeText(fragment.getActivity(), "Your Plan Has Expired", Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void onFailure(Call<UserExpireResponse> call, Throwable t) {
    }
}
