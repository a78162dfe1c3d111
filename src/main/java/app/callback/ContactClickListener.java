/*
 * Opens the contact screen from the more screen when the view is clicked, then finishes the more
 * screen so Back does not return to it.
 */
package app.callback;

import android.content.Intent;
import android.view.View;

import com.lorvovik.ContactActivity;
import com.lorvovik.MoreActivity;

public class ContactClickListener implements View.OnClickListener {
    public final MoreActivity activity;

    public ContactClickListener(MoreActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, ContactActivity.class));
        activity.finish();
    }
}
