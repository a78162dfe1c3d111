/*
 * Loads a partial-payment invoice into the payment screen and arms its pay button. On success it
 * stores the user id, a price value and the order id on the activity for the token request the pay
 * listener makes later. It also shows the total, GST and price from the same entry.
 */
package app.callback;

import android.view.View;
import android.widget.Toast;

import com.lorvovik.PaymentActivity;
import com.lorvovik.modlePkg.PartialPaymentModule.PartialPay;
import com.lorvovik.modlePkg.PartialPaymentModule.PartialPaymentResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills the payment screen from the first partial-payment entry. This only happens when the server
 * reports success 1; every path dismisses the progress dialog.
 */
public class PartialPaymentCallback implements Callback<PartialPaymentResponse> {
    public final PaymentActivity paymentActivity;

    public PartialPaymentCallback(PaymentActivity paymentActivity){
        this.paymentActivity=paymentActivity;
    }

    @Override
    public void onResponse(Call<PartialPaymentResponse> call, Response<PartialPaymentResponse> response) {
        if (response.isSuccessful()){
            PartialPaymentResponse res=response.body();
            if (res.getSuccess()==1){
                // Relabels the invoice header and reveals the pay button. The button's listener
                // reads userId and orderId, which are set just below before this handler returns.
                paymentActivity.subscriptionInvoiceTotal.setText("AMOUNT TO PAYABLE");
                paymentActivity.payNowButton.setVisibility(View.VISIBLE);
                paymentActivity.payNowButton.setOnClickListener(new PayClickListener(paymentActivity));
                paymentActivity.userId=res.getPartialPay().get(0).getUserId();
                // promoUserId receives the entry's price value, the same value amountDisplay
                // shows.
                paymentActivity.promoUserId=res.getPartialPay().get(0).getPrice();
                // The order id is turned into text and parsed as an int, so 57 becomes "57" and
                // then 57. Text that is not a whole number throws NumberFormatException.
                paymentActivity.orderId=Integer.parseInt(String.valueOf(res.getPartialPay().get(0).getOrderId()));
                paymentActivity.totalAmountDisplay.setText(res.getPartialPay().get(0).getTotal());
                paymentActivity.gstAmountDisplay.setText(res.getPartialPay().get(0).getGst());
                paymentActivity.amountDisplay.setText(res.getPartialPay().get(0).getPrice());
                paymentActivity.progressDialog.dismiss();
                // Returning here skips the error toast below, which every other path reaches.
                return;
            }
        }
        paymentActivity.progressDialog.dismiss();
        Toast.makeText(paymentActivity, "Unable to load payment details", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(Call<PartialPaymentResponse> call, Throwable t) {
        paymentActivity.progressDialog.dismiss();
        Toast.makeText(paymentActivity, "Unable to load payment details", Toast.LENGTH_SHORT).show();
    }
}
