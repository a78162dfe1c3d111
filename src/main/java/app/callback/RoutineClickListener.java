/*
 * Opens the routine screen from the more screen on click, then finishes the more screen so Back
 * does not return to it.
 */
package app.callback;

import android.content.Intent;
import android.view.View;

import com.lorvovik.MoreActivity;
import com.lorvovik.RoutineActivity;

public class RoutineClickListener implements View.OnClickListener {
    public final MoreActivity activity;

    public RoutineClickListener(MoreActivity activity){
        this.activity=activity;
    }
    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, RoutineActivity.class));
        activity.finish();
    }
}
