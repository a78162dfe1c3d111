/*
 * Loads order details into PaymentActivity and starts the partial-payment step. With a 2xx reply
 * and success 1, fields from the first order entry are copied into activity fields and shown in
 * the price, GST and total labels. requestPartialPayment is then called and the partial-pay card
 * is hidden. Other success values toast the server message. Non-2xx replies and failures change
 * nothing, and no progress indicator is touched here.
 */
package app.callback;

import android.view.View;
import android.widget.Toast;

import com.lorvovik.PaymentActivity;
import com.lorvovik.modlePkg.OrderDetails.OderDetails;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderDetailsCallback implements Callback<OderDetails> {
    public final PaymentActivity activity;

    public OrderDetailsCallback(PaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<OderDetails> call, Response<OderDetails> response) {

        if (response.isSuccessful()){
            OderDetails details = response.body();
            if (details.getSuccess()==1){
                // Mapping used here: couponUserStatus gets the name, promoUserStatus the email,
                // extraUserMessage the mobile, couponId the total and promoUserId the price. Code
                // that reads these activity fields relies on this mapping.
                activity.couponUserStatus=details.getOrder().get(0).getName();
                activity.promoUserStatus=details.getOrder().get(0).getEmail();
                activity.extraUserMessage=details.getOrder().get(0).getMobile();
                activity.couponId=details.getOrder().get(0).getTotal();
                activity.promoUserId=details.getOrder().get(0).getPrice();
                // This orderId is what GenerateTokenCallback2 later sends with the payment
                // request.
                activity.orderId=details.getOrder().get(0).getOrderId();
                activity.remark="Fees";
                activity. totalAmountDisplay.setText(details.getOrder().get(0).getTotal());
                activity.gstAmountDisplay.setText(details.getOrder().get(0).getGst());
                activity.amountDisplay.setText(details.getOrder().get(0).getPrice());
                // Called only after all the fields above are set, so the partial-payment request
                // sees the loaded order values.
                PaymentActivity.requestPartialPayment(activity);
                activity.partialPayCard.setVisibility(View.GONE);

            }
            else {
                Toast.makeText(activity, details.getMsg(), Toast.LENGTH_SHORT).show();

            }
        }

    }

    @Override
    public void onFailure(Call<OderDetails> call, Throwable t) {

    }
}
