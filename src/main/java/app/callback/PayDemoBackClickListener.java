/*
 * Back handler for PayDemoActivity that opens MainActivity and then finishes the payment screen,
 * so the payment screen is no longer on the back stack.
 */
package app.callback;

import android.content.Intent;
import android.view.View;

import com.lorvovik.MainActivity;
import com.lorvovik.PayDemoActivity;

public class PayDemoBackClickListener implements View.OnClickListener {
    private final PayDemoActivity activity;

    public PayDemoBackClickListener(PayDemoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }

}
