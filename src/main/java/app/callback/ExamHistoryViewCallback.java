/*
 * Fills ExamHistoryViewActivity with the result of one exam. Both callbacks hide the progress bar.
 * On an HTTP success with code 1 the history entries are appended and refreshed. Exam type, date,
 * time, right and wrong counts, minus marks, total marks and percentage are then written out, and
 * the score panel is shown. Every other outcome leaves the panel as it was.
 */
package app.callback;

import android.view.View;

import com.lorvovik.ExamHistoryViewActivity;
import com.lorvovik.modlePkg.ExamHistoryView.ExamHistoryView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExamHistoryViewCallback implements Callback<ExamHistoryView> {
    public final ExamHistoryViewActivity activity;

    public ExamHistoryViewCallback(ExamHistoryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ExamHistoryView> call, Response<ExamHistoryView> response) {

        activity.progressBar.setVisibility(View.GONE);

        if (response.isSuccessful()){

            ExamHistoryView examHistoryView = response.body();

            // A null body or any code other than 1 stops the update here.
            if (examHistoryView.getSuccess() == 1){
                activity.historyList.addAll(examHistoryView.getDhistory());
                activity.adapter.notifyDataSetChanged();

                activity.examTypeTextView.setText(examHistoryView.getExamType());
                activity.examDateTextView.setText(examHistoryView.getExamDate());
                activity.examTimeTextView.setText(examHistoryView.getExamTime());

                activity.totalRightTextView.setText(String.valueOf(examHistoryView.getTotalRightQuntion()));
                activity.totalWrongTextView.setText(String.valueOf(examHistoryView.getTotalRongQuestion()));
                activity.wrongMinusMarkTextView.setText(examHistoryView.getTotalRongQuestionMinus());
                activity.totalMarkTextView.setText(String.valueOf(examHistoryView.getTotalMarks()));

                // The percentage is shown as returned, converted to text but not rounded or given
                // a sign.
                activity.percentageTextView.setText(String.valueOf(examHistoryView.getPersentage()));

                // The score is the count of right questions, so 18 right answers shows 18.
                activity.yourScoreTextView.setText(String.valueOf(examHistoryView.getTotalRightQuntion()));

                activity.outScoreTextView.setText(examHistoryView.getTotalMarks());

                // The panel is shown only after all fields are set, so it never shows with partly
                // filled values.
                activity.scoreLayout.setVisibility(View.VISIBLE);

            }
        }
    }

    @Override
    public void onFailure(Call<ExamHistoryView> call, Throwable t) {

        activity.progressBar.setVisibility(View.GONE);

    }
}
