/*
 * Opens the exam-update screen from the more screen on click, then finishes the more screen so it
 * is not left behind on the back stack.
 */
package app.callback;

import android.content.Intent;
import android.view.View;

import com.lorvovik.ExamUpdateActivity;
import com.lorvovik.MoreActivity;

public class ExamUpdateClickListener implements View.OnClickListener {
    public final MoreActivity activity;

    public ExamUpdateClickListener(MoreActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, ExamUpdateActivity.class));
        activity.finish();
    }
}
