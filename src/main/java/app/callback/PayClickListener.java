/*
 * On click, asks the payment screen to generate a token from the user id and order id currently
 * stored on it by the payment or promo callbacks.
 */
package app.callback;

import android.view.View;

import com.lorvovik.PaymentActivity;

public class PayClickListener implements View.OnClickListener {
    public final PaymentActivity activity;

    public PayClickListener(PaymentActivity paymentActivity) {
        this.activity=paymentActivity;
    }

    @Override
    public void onClick(View view) {
        PaymentActivity.generateToken(activity, activity.userId, activity.orderId);
    }
}
