package com.lorvovik;

import android.content.SharedPreferences;

import com.lorvovik.modlePkg.PaymentSuceessResponse.PaymentSuccessResponse;
import com.lorvovik.utils.AppsContants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentSuccessCallback implements Callback<PaymentSuccessResponse> {

    private final PaymentActivity activity;

    public PaymentSuccessCallback(PaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<PaymentSuccessResponse> call, Response<PaymentSuccessResponse> response) {
        if (response.isSuccessful()) {
            PaymentSuccessResponse successResponse = response.body();

            // Check success status from response (1 means success)
            if (successResponse.getSuccess() == 1) {
                // Update SharedPreferences to mark payment status as complete
                SharedPreferences.Editor editor = AppsContants.sharedpreferences.edit();
                editor.putString("USERE_PAYMENT_STATUS_KEY", "1");
                editor.apply();

                // Show a confirmation dialog to the user
                activity.showPaymentDoneDialog(activity);
            }
        }
    }

    @Override
    public void onFailure(Call<PaymentSuccessResponse> call, Throwable t) {
    }
}
