/*
 * Fills PayDemoActivity's payment fields from the first order in an OderDetails reply. On code 1
 * it copies six order values into activity fields, sets pendingAmount to "Fees", and shows total,
 * GST and price in text views. Any other code toasts the server's msg, non-2xx replies do nothing
 * and onFailure is empty.
 */
package app.callback;

import android.widget.Toast;

import com.lorvovik.PayDemoActivity;
import com.lorvovik.modlePkg.OrderDetails.OderDetails;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PayDemoOrderCallback implements Callback<OderDetails> {
    public final PayDemoActivity activity;

    public PayDemoOrderCallback(PayDemoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<OderDetails> call, Response<OderDetails> response) {
        if (response.isSuccessful()){

            OderDetails oderDetails = response.body();
            // Only entry 0 of the order list is read, and an empty list throws at get(0).
            if (oderDetails.getSuccess() == 1){
                activity.pendingPaymentId = oderDetails.getOrder().get(0).getName();
                activity.pendingOrderId = oderDetails.getOrder().get(0).getEmail();
                activity.pendingToken = oderDetails.getOrder().get(0).getMobile();
                activity.subscriptionId = oderDetails.getOrder().get(0).getTotal();
                activity.promoUserId = oderDetails.getOrder().get(0).getPrice();
                activity.payableAmount = oderDetails.getOrder().get(0).getOrderId();

                // A fixed label, the same for every order.
                activity.pendingAmount = "Fees";

                // tvInTot shows the order total and tvTot shows the price, as returned without
                // formatting.
                activity.tvInTot.setText(oderDetails.getOrder().get(0).getTotal());
                activity.tvGST.setText(oderDetails.getOrder().get(0).getGst());
                activity.tvTot.setText(oderDetails.getOrder().get(0).getPrice());


            }else{
                // The toast wording comes from the response body.
                Toast.makeText(activity, oderDetails.getMsg(), Toast.LENGTH_SHORT).show();
            }

        }
    }

    @Override
    public void onFailure(Call<OderDetails> call, Throwable t) {

    }
}
