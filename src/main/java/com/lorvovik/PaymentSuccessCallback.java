/*
 * Handles the server's reply to the payment-success request for either of two activity types. A
 * success flag of 1 stores the payment status "1" in shared preferences and shows the chosen
 * activity's payment-done dialog.
 */
package com.lorvovik;

import android.content.SharedPreferences;

import com.lorvovik.modlePkg.PaymentSuceessResponse.PaymentSuccessResponse;
import com.lorvovik.utils.AppsContants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentSuccessCallback implements Callback<PaymentSuccessResponse> {

    public final PayDemoActivity activity;
    /**
     * Each constructor sets one target. The PaymentActivity constructor leaves activity null and
     * sets paymentActivity.
     */
    private PaymentActivity paymentActivity;

    public PaymentSuccessCallback(PayDemoActivity activity) {
        this.activity = activity;
    }

    public PaymentSuccessCallback(PaymentActivity paymentActivity) {
        this.activity = null;
        this.paymentActivity = paymentActivity;
    }

    @Override
    public void onResponse(Call<PaymentSuccessResponse> call, Response<PaymentSuccessResponse> response) {
        if (response.isSuccessful()) {
            PaymentSuccessResponse success = response.body();
            if (success.getSuccess() == 1) {
                final SharedPreferences.Editor editor = AppsContants.sharedpreferences.edit();
                editor.putString("USERE_PAYMENT_STATUS_KEY", "1");
                editor.apply();
                // paymentActivity is tested first, because activity is null whenever this callback
                // was built for a PaymentActivity.
                if (paymentActivity != null) PaymentActivity.showPaymentDoneDialog(paymentActivity);
                else PayDemoActivity.showPaymentDoneDialog(activity);
            }
        }
    }

    @Override
    public void onFailure(Call<PaymentSuccessResponse> call, Throwable t) {

    }
}
