/*
 * Applies a promo code on the payment screen. On success 1 it switches the invoice to discount
 * labels and arms the pay button. It stores the discount and order id for the token request, shows
 * the price and discount, and hides the price layout. The server message is toasted whatever the
 * success value.
 */
package app.callback;

import android.view.View;
import android.widget.Toast;

import com.lorvovik.PaymentActivity;
import com.lorvovik.modlePkg.PromoCodeModulePkg.Discount;
import com.lorvovik.modlePkg.PromoCodeModulePkg.PromoCodeReponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PromoCodeCallback implements Callback<PromoCodeReponse> {
    public final PaymentActivity activity;

    public PromoCodeCallback(PaymentActivity activity){
        this.activity=activity;
    }
    @Override
    public void onResponse(Call<PromoCodeReponse> call, Response<PromoCodeReponse> response) {
        // The progress dialog is dismissed on every response and on request failure.
        activity.progressDialog.dismiss();
        if (response.isSuccessful()){
            PromoCodeReponse promoCodeReponse=response.body();
            if (promoCodeReponse.getSuccess()==1){
                activity.subscriptionInvoiceTotal.setText("DISCOUNT PRICE");
                activity.invoiceGstTextView.setText("DISCOUNT");
                activity.payNowButton.setVisibility(View.VISIBLE);
                // The pay listener reads orderId when it is tapped, and this handler sets that
                // value just below.
                activity.payNowButton.setOnClickListener(new PayClickListener(activity));
                // couponUserId and gstAmountDisplay both take the discount value.
                activity.couponUserId=promoCodeReponse.getDiscount().get(0).getDiscount();
                // The order id is rendered as text and then parsed, so 42 gives 42. Non-numeric
                // text throws NumberFormatException.
                activity.orderId=Integer.parseInt(String.valueOf(promoCodeReponse.getDiscount().get(0).getOrderId()));
                activity.totalAmountDisplay.setText(promoCodeReponse.getDiscount().get(0).getPrice());
                activity.gstAmountDisplay.setText(promoCodeReponse.getDiscount().get(0).getDiscount());
                // Hides the original price layout once the discounted figures are in place.
                activity.priceLayout.setVisibility(View.GONE);
                Toast.makeText(activity, promoCodeReponse.getMsg(), Toast.LENGTH_SHORT).show();
            }else {
                // A success value other than 1 leaves the invoice and the pay button as they were.
                Toast.makeText(activity, promoCodeReponse.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFailure(Call<PromoCodeReponse> call, Throwable t) {
        activity.progressDialog.dismiss();
        Toast.makeText(activity, "Could not apply promo code. Please try again.", Toast.LENGTH_SHORT).show();
    }
}
