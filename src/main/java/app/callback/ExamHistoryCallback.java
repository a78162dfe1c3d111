/*
 * Fills OnlineTopRankExamHistoryViewActivity with one exam's result. The progress bar is hidden on
 * every outcome. When the HTTP call succeeds and the success flag is 1, the per-question history
 * is appended to examHistoryList. The exam type, date, time, right and wrong counts, marks gained
 * and deducted, total marks and percentage are then written to their text views.
 */
package app.callback;

import android.view.View;

import com.lorvovik.OnlineTopRankExamHistoryViewActivity;
import com.lorvovik.modlePkg.ExamHistoryView.ExamHistoryView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExamHistoryCallback implements Callback<ExamHistoryView> {
    public final OnlineTopRankExamHistoryViewActivity activity;

    public ExamHistoryCallback(OnlineTopRankExamHistoryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<ExamHistoryView> call, Throwable t) {
        activity.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onResponse(Call<ExamHistoryView> call, Response<ExamHistoryView> response) {
        activity.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            ExamHistoryView examHistoryView = response.body();
            if (examHistoryView.getSuccess() == 1) {
                // Only the list is updated; no adapter is notified in this method.
                activity.examHistoryList.addAll(examHistoryView.getDhistory());
                activity.examTypeText.setText(examHistoryView.getExamType());
                activity.examDateText.setText(examHistoryView.getExamDate());
                activity.examTimeText.setText(examHistoryView.getExamTime());

                // Numeric values are wrapped in String.valueOf so that TextView.setText receives
                // text; an int passed directly would be read as a string resource id.
                activity.rightQuestionText.setText(String.valueOf(examHistoryView.getTotalRightQuntion()));
                activity.questionMarkText.setText(String.valueOf(examHistoryView.getTotalRightQuntionMarks()));

                activity.wrongQuestionText.setText(String.valueOf(examHistoryView.getTotalRongQuestion()));
                // Passed to setText as is, without the String.valueOf wrapping used for its
                // neighbours.
                activity.wrongMinusMarkText.setText(examHistoryView.getTotalRongQuestionMinus());

                activity.totalMarkText.setText(String.valueOf(examHistoryView.getTotalMarks()));
                activity.percentageText.setText(String.valueOf(examHistoryView.getPersentage()));
            }
        }
    }
}
