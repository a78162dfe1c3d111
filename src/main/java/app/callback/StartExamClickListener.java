/*
 * On click, opens PracticeExamActivity with PExamActivity's examId and examTime as extras
 * "exam_id" and "exam_time", then closes the activity. Those values are set by
 * ExamScheduleCallback.
 */
package app.callback;

import android.content.Intent;
import android.view.View;

import com.lorvovik.PExamActivity;
import com.lorvovik.PracticeExamActivity;

public class StartExamClickListener implements View.OnClickListener {
    public final PExamActivity activity;

    public StartExamClickListener(PExamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, PracticeExamActivity.class);
        // The extras are read when the click happens, so they carry whatever values the activity
        // holds at that moment.
        intent.putExtra("exam_id", activity.examId);
        intent.putExtra("exam_time", activity.examTime);
        activity.startActivity(intent);
        // Finishing means Back from the exam does not return to this screen.
        activity.finish();
    }
}
