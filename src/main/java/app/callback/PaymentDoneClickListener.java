/*
 * Click listener for PaymentActivity that opens MainActivity and finishes the payment screen,
 * removing it from the back stack so back does not return to it.
 */
package app.callback;

import android.content.Intent;
import android.view.View;

import com.lorvovik.MainActivity;
import com.lorvovik.PaymentActivity;

public class PaymentDoneClickListener implements View.OnClickListener {
    public final PaymentActivity activity;

    public PaymentDoneClickListener(PaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
