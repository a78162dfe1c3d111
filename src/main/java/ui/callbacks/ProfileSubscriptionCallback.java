/*
 * Shows subscription dates on the profile screen. For a success code of 1 the first subscription's
 * order date goes into registerDetails and its Fourmonths value into both expiry labels; any other
 * code shows an upgrade toast. Unsuccessful HTTP replies and failures change nothing.
 */
package ui.callbacks;

import android.widget.Toast;

import com.lorvovik.modlePkg.SubscriptionModule.SubscriptionResponse;
import com.lorvovik.navFragmentPkg.ProfileFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileSubscriptionCallback implements Callback<SubscriptionResponse> {
    public final ProfileFragment fragment;

    public ProfileSubscriptionCallback(ProfileFragment f) {
        this.fragment = f;

    }
    @Override
    public void onResponse(Call<SubscriptionResponse> call, Response<SubscriptionResponse> response) {
        if (response.isSuccessful()){
            SubscriptionResponse subscriptionResponse=response.body();
            if(subscriptionResponse.getSuccess()==1){
                // Only entry 0 is read, so a successful reply needs at least one subscription.
                fragment.registerDetails.setText(subscriptionResponse.getSubscribe().get(0).getOrderDate());
                fragment.expiryDetails.setText(subscriptionResponse.getSubscribe().get(0).getFourmonths());
                fragment.expiryDetails2.setText(subscriptionResponse.getSubscribe().get(0).getFourmonths());

            }
            else {
                Toast.makeText(fragment.getActivity(),"You Don't Have Any Subscription Plan Please Upgrade Your Account}", Toast.LENGTH_SHORT).show();

            }
        }
    }

    @Override
    public void onFailure(Call<SubscriptionResponse> call, Throwable t) {
    }
}
