/*
 * Shows the user's subscription on the subscription screen. With success 1 it reads the first
 * subscribe entry for the order date, expiry date and payment type. It picks the partial or full
 * layout from that entry's partial-payment status. Any other success value toasts that no plan
 * exists.
 */
package app.callback;

import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import com.lorvovik.SubscriptionActivity;
import com.lorvovik.modlePkg.SubscriptionModule.Subscribe;
import com.lorvovik.modlePkg.SubscriptionModule.SubscriptionResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubscriptionCallback2 implements Callback<SubscriptionResponse> {
    public final SubscriptionActivity subscriptionActivity;
    public SubscriptionCallback2(SubscriptionActivity subscriptionActivity) {
        this.subscriptionActivity=subscriptionActivity;
    }

    @Override
    public void onResponse(Call<SubscriptionResponse> call, Response<SubscriptionResponse> response) {
        if (response.isSuccessful()){
            SubscriptionResponse subscriptionResponse=response.body();
            if (subscriptionResponse.getSuccess()==1){
                subscriptionActivity.subsDateText.setText(subscriptionResponse.getSubscribe().get(0).getOrderDate());
                subscriptionActivity.expiryDateText.setText(subscriptionResponse.getSubscribe().get(0).getFourmonths());
                // Only the exact string "1" counts as partial; it reveals the full-payment button
                // and a notice with a fixed background colour. Any other value, such as "0", hides
                // both views.
                if (subscriptionResponse.getSubscribe().get(0).getPartialPaymentStatus().equals("1")){
                    subscriptionActivity.subsTypeText.setText("Partial Payment");
                    subscriptionActivity.fullPaymentButton.setVisibility(View.VISIBLE);
                    subscriptionActivity.detailsText.setText("Pay To Get Full Access of StudyPoint");
                    // The notice's background is set only in this branch; the full-payment branch
                    // hides the view instead of restyling it.
                    subscriptionActivity.detailsText.setBackgroundColor(Color.parseColor("#fc571d"));
                }else {
                    subscriptionActivity.subsTypeText.setText("Full Payment");
                    subscriptionActivity.fullPaymentButton.setVisibility(View.GONE);
                    subscriptionActivity.detailsText.setVisibility(View.GONE);
                }
                subscriptionActivity.payTypeText.setText(subscriptionResponse.getSubscribe().get(0).getPaymenttype());
            }else {
                Toast.makeText(subscriptionActivity, "You Don't Have Any Subscription Plan Please Upgrade Your Account}", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * A transport failure leaves every field as it was and shows no message.
     */
    @Override
    public void onFailure(Call<SubscriptionResponse> call, Throwable t) {

    }
}
