/*
 * Loads a partial-payment offer into PayDemoActivity. A reply with success flag 1 relabels the
 * subtotal, shows the pay button wired to PartialPayClickListener, and stores the first entry's
 * user id, price and amount on the activity. It also fills the total, GST and price views. Every
 * other outcome goes through showFailure, so the progress dialog is closed on all paths.
 */
package app.callback;

import android.view.View;
import android.widget.Toast;

import com.lorvovik.PayDemoActivity;
import com.lorvovik.modlePkg.PartialPaymentModule.PartialPaymentResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PartialPaymentCallback2 implements Callback<PartialPaymentResponse> {
    private final PayDemoActivity activity;

    public PartialPaymentCallback2(PayDemoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<PartialPaymentResponse> call, Response<PartialPaymentResponse> response) {
        if (response.isSuccessful()) {
            PartialPaymentResponse paymentResponse = response.body();
            if (paymentResponse.getSuccess() == 1) {
                activity.tvSubTot.setText("PARTIAL AMOUNT");
                activity.btPayNow.setVisibility(View.VISIBLE);
                activity.btPayNow.setOnClickListener(new PartialPayClickListener(activity));

                // Only entry 0 of the partial-pay list is used, and its price is stored in
                // promoUserId.
                activity.userId = paymentResponse.getPartialPay().get(0).getUserId();
                activity.promoUserId = paymentResponse.getPartialPay().get(0).getPrice();
                // payableAmount comes from the entry's order id, turned into text and then parsed;
                // for example, 250 becomes "250" and then 250. Text that is not a number throws
                // NumberFormatException.
                activity.payableAmount = Integer.parseInt(String.valueOf(paymentResponse.getPartialPay().get(0).getOrderId()));

                activity.tvInTot.setText(paymentResponse.getPartialPay().get(0).getTotal());
                activity.tvGST.setText(paymentResponse.getPartialPay().get(0).getGst());
                activity.tvTot.setText(paymentResponse.getPartialPay().get(0).getPrice());
                // On a success reply the dialog is dismissed here.
                activity.progressDialog.dismiss();
            } else {
                showFailure();
            }
        } else {
            showFailure();
        }
    }

    @Override
    public void onFailure(Call<PartialPaymentResponse> call, Throwable t) {
        showFailure();
    }

    private void showFailure() {
        activity.progressDialog.dismiss();
        Toast.makeText(activity, "Partial payment failed", Toast.LENGTH_SHORT).show();
    }
}
