/*
 * Shows the first subscription record on ProfileActivity. On an HTTP success with success flag 1,
 * its order date goes to registerDetails and its getFourmonths value goes to both expiryDetails
 * and expiryDetailsSecondary. Failures and other flag values change nothing.
 */
package app.callback;

import com.lorvovik.ProfileActivity;
import com.lorvovik.modlePkg.SubscriptionModule.SubscriptionResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubscriptionCallback implements Callback<SubscriptionResponse> {
    public final ProfileActivity activity;

    public SubscriptionCallback(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<SubscriptionResponse> call, Response<SubscriptionResponse> response) {
        if (response.isSuccessful()) {
            SubscriptionResponse moduleResposnse = response.body();
            if (moduleResposnse.getSuccess() == 1) {
                // Only index 0 of the subscribe list is read; any further records are ignored.
                activity.registerDetails.setText(moduleResposnse.getSubscribe().get(0).getOrderDate());
                activity.expiryDetails.setText(moduleResposnse.getSubscribe().get(0).getFourmonths());
                activity.expiryDetailsSecondary.setText(moduleResposnse.getSubscribe().get(0).getFourmonths());
            }
        }
    }

    @Override
    public void onFailure(Call<SubscriptionResponse> call, Throwable t) {
    }
}
