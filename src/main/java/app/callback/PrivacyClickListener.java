/*
 * Opens the privacy-policy screen from the more screen on click, then finishes the more screen so
 * it is not kept on the back stack.
 */
package app.callback;

import android.content.Intent;
import android.view.View;

import com.lorvovik.MoreActivity;
import com.lorvovik.PrivacyPolicyActivity;

public class PrivacyClickListener implements View.OnClickListener {
    public final MoreActivity activity;

   public PrivacyClickListener(MoreActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, PrivacyPolicyActivity.class));
        activity.finish();
    }
}
