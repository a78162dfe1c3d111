/*
 * Click listener that moves from the online exam screen to the practice exam screen. It starts the
 * practice activity with an explicit intent and then finishes the current activity, so pressing
 * back does not return to the start screen.
 */
package app.callbacks.freeaccess;

import android.content.Intent;
import android.view.View;

import com.lorvovik.FreeAccessActivity.OnlineExamfreeActivity;
import com.lorvovik.FreeAccessActivity.PracticeExamFreeActivity;

public class OnlineExamStartClickListener implements View.OnClickListener {
    public final OnlineExamfreeActivity onlineExamActivity;

    public OnlineExamStartClickListener(OnlineExamfreeActivity onlineExamActivity) {

        this.onlineExamActivity = onlineExamActivity;
    }

    @Override
    public void onClick(View v) {
        Intent onlineExamIntent = new Intent(onlineExamActivity, PracticeExamFreeActivity.class);
        onlineExamActivity.startActivity(onlineExamIntent);
        onlineExamActivity.finish();

    }
}
