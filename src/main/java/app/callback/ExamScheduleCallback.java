/*
 * Reads the first scheduled exam for PExamActivity. It shows the question count and duration,
 * builds a one-line summary, and stores the exam id and duration that StartExamClickListener later
 * sends to PracticeExamActivity. Code 0 shows a wait toast, any exception shows a generic toast,
 * and onFailure does nothing.
 */
package app.callback;

import android.widget.Toast;

import com.lorvovik.PExamActivity;
import com.lorvovik.modlePkg.examSchadule.ExamSchaduleResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExamScheduleCallback implements Callback<ExamSchaduleResponse> {
    public final PExamActivity activity;

    public ExamScheduleCallback(PExamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ExamSchaduleResponse> call, Response<ExamSchaduleResponse> response) {

        // The try covers a null body or an empty schedule list, which then end in the generic
        // toast instead of leaving the method by an exception.
        try {
            if (response.isSuccessful()) {

                ExamSchaduleResponse examSchedule = response.body();

                if (examSchedule.getSuccess() == 1) {
                    activity.numberOfQuestionsText.setText(examSchedule.getExamschedule().get(0).getNumbersOfQue());
                    activity.timeText.setText(examSchedule.getExamschedule().get(0).getTimeDur());
                    // With type "Mock", start "10:00", duration "60", 100 questions and 200 marks,
                    // this gives "Exam Type: Mock, Start Time: 10:00, Exam Duration:  60 Min,
                    // Number Of Question: 100, Total Mark: 200, ".
                    String upComingExam = "Exam Type: " + examSchedule.getExamschedule().get(0).getExamType() + ", Start Time: " + examSchedule.getExamschedule().get(0).getStartTime()
                            + ", Exam Duration:  " + examSchedule.getExamschedule().get(0).getTimeDur() + " Min, " + "Number Of Question: " + examSchedule.getExamschedule().get(0).getNumbersOfQue() + ", Total Mark: " +
                            examSchedule.getExamschedule().get(0).getTotalMarks() + ", ";
                    activity.upcomingExamText.setText(upComingExam);
                    // If the start button is pressed before this runs, the listener sends whatever
                    // examId and examTime the activity held before.
                    activity.examId = examSchedule.getExamschedule().get(0).getId();
                    activity.examTime = examSchedule.getExamschedule().get(0).getTimeDur();
                } else if (examSchedule.getSuccess() == 0) {
                    Toast.makeText(activity, "Please Wait Something Went Wrong...", Toast.LENGTH_SHORT).show();
                }

            }
        } catch (Exception e) {
            Toast.makeText(activity, "Something Went Wrong...", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onFailure(Call<ExamSchaduleResponse> call, Throwable t) {

    }
}
