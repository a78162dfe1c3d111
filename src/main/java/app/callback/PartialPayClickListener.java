/*
 * Starts payment from PayDemoActivity by calling the static generatePaymentToken with the
 * activity's userId and payableAmount as they stand when the button is clicked.
 */
package app.callback;

import android.view.View;

import com.lorvovik.PayDemoActivity;

public class PartialPayClickListener implements View.OnClickListener {
    private final PayDemoActivity activity;

    public PartialPayClickListener(PayDemoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PayDemoActivity.generatePaymentToken(activity, activity.userId, activity.payableAmount);
    }
}
