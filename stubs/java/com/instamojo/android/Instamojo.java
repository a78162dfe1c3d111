// Stand-in for the Instamojo payment SDK (not available here): no payment is ever made; every payment request fails on the main thread.
package com.instamojo.android;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class Instamojo {
    private static final Instamojo INSTANCE = new Instamojo();
    public String orderID;

    public enum Environment { TEST, PRODUCTION }

    public interface InstamojoPaymentCallback {
        void onInstamojoPaymentComplete(String orderID, String transactionID, String paymentID, String paymentStatus);

        void onPaymentCancelled();

        void onInitiatePaymentFailure(String errorMessage);
    }

    public static Instamojo getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, Environment environment) {
    }

    public void initiatePayment(Activity activity, String orderID, InstamojoPaymentCallback callback) {
        this.orderID = orderID;
        // No checkout screen opens and the activity is ignored; the callback only ever gets this
        // failure, posted so it arrives after this call returns.
        new Handler(Looper.getMainLooper()).post(() -> callback.onInitiatePaymentFailure("payments unavailable"));
    }
}
