/*
 * On click, opens RankExamActivity with RExamActivity's examId and examTime as extras "exam_id"
 * and "exam_time", then closes the activity. ExamScheduleCallback2 fills those values.
 */
package app.callback;

import android.content.Intent;
import android.view.View;

import com.lorvovik.RExamActivity;
import com.lorvovik.RankExamActivity;

public class StartExamClickListener2 implements View.OnClickListener {
    public final RExamActivity activity;

    public StartExamClickListener2(RExamActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, RankExamActivity.class);
        // The extras are read at click time, so clicking before the schedule arrives sends the
        // activity's earlier values.
        intent.putExtra("exam_id", activity.examId);
        intent.putExtra("exam_time", activity.examTime);
        activity.startActivity(intent);
        activity.finish();
    }
}
