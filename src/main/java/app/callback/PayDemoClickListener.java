/*
 * Opens the demo payment screen from the current-affairs main screen on click, then finishes the
 * main screen so Back does not return to it.
 */
package app.callback;

import android.content.Intent;
import android.view.View;

import com.lorvovik.CurrentAffairMainActivity;
import com.lorvovik.PayDemoActivity;

public class PayDemoClickListener implements View.OnClickListener {
    public final CurrentAffairMainActivity activity;

    public PayDemoClickListener(CurrentAffairMainActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, PayDemoActivity.class));
        activity.finish();
    }
}
