/*
 * Reads the first scheduled exam for RExamActivity. It shows the question count and duration,
 * builds a summary line through UrlBuilder, and stores the exam id and duration that
 * StartExamClickListener2 later sends to RankExamActivity. Code 0 shows a wait toast, other codes
 * and non-2xx replies do nothing, and onFailure is empty.
 */
package app.callback;

import android.widget.Toast;

import com.lorvovik.RExamActivity;
import com.lorvovik.modlePkg.examSchadule.ExamSchaduleResponse;

import app.util.UrlBuilder;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExamScheduleCallback2 implements Callback<ExamSchaduleResponse> {
    public final RExamActivity activity;

    public ExamScheduleCallback2(RExamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ExamSchaduleResponse> call, Response<ExamSchaduleResponse> response) {
        if (response.isSuccessful()) {

            ExamSchaduleResponse examSchedule = response.body();

            // There is no try block here, so a null body or an empty schedule list throws out of
            // onResponse.
            if (examSchedule.getSuccess() == 1) {
                activity.numberOfQuestions.setText(examSchedule.getExamschedule().get(0).getNumbersOfQue());
                activity.timeForTest.setText(examSchedule.getExamschedule().get(0).getTimeDur());

                // The pieces are appended in this order: type, start time, duration with " Min",
                // question count, total marks, and a trailing ", ".
                String upComingExam = UrlBuilder.newBuilder("Exam Type: ")
                        .append(examSchedule.getExamschedule().get(0).getExamType())
                        .append(", Start Time: ")
                        .append(examSchedule.getExamschedule().get(0).getStartTime())
                        .append(", Exam Duration:  ")
                        .append(examSchedule.getExamschedule().get(0).getTimeDur())
                        .append(" Min, Number Of Question: ")
                        .append(examSchedule.getExamschedule().get(0).getNumbersOfQue())
                        .append(", Total Mark: ")
                        .append(examSchedule.getExamschedule().get(0).getTotalMarks())
                        .append(", ")
                        .toString();

                activity.upcomingExamTitle.setText(upComingExam);
                // examId and examTime are set last and read by StartExamClickListener2 when the
                // start button is clicked. Until a code-1 reply arrives they keep their earlier
                // values.
                activity.examId = examSchedule.getExamschedule().get(0).getId();
                activity.examTime = examSchedule.getExamschedule().get(0).getTimeDur();

            } else if (examSchedule.getSuccess() == 0) {
                Toast.makeText(activity, "Please Wait Something Went Wrong...", Toast.LENGTH_SHORT).show();
            }

        }
    }

    @Override
    public void onFailure(Call<ExamSchaduleResponse> call, Throwable t) {

    }
}
