/*
 * Shows the details of one free exam attempt in ExamHistoryFreeActivity. Both callbacks hide the
 * progress bar. When the body is non-null with success code 1, the detail entries are appended and
 * refreshed, and the exam date and the wrong and right counts are written to their text views.
 */
package app.callback;

import android.view.View;

import com.lorvovik.ExamHistoryFreeActivity;
import com.lorvovik.modlePkg.ExamHistoryDetailsFree.ExamHistoryDetailsFree;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExamHistoryFreeCallback implements Callback<ExamHistoryDetailsFree> {
    public final ExamHistoryFreeActivity activity;

    public ExamHistoryFreeCallback(ExamHistoryFreeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ExamHistoryDetailsFree> call, Response<ExamHistoryDetailsFree> response) {

        activity.progressBar.setVisibility(View.GONE);

        // isSuccessful is not checked. For a non-2xx reply Retrofit's body() returns null, and the
        // null test below then skips the update.
        ExamHistoryDetailsFree examHistoryDetailsFree = response.body();

        if (examHistoryDetailsFree != null && examHistoryDetailsFree.getSuccess() == 1){
            activity.historyList.addAll(examHistoryDetailsFree.getDhistory());
            activity.adapter.notifyDataSetChanged();

            activity.examDateTextView.setText(examHistoryDetailsFree.getExamDate());
            // String.valueOf renders the count as text, for example 7 becomes "7".
            activity.wrongAnswerTextView.setText(String.valueOf(examHistoryDetailsFree.getTotalRong()));
            activity.rightAnswerTextView.setText(String.valueOf(examHistoryDetailsFree.getTotalRight()));
        }

    }

    @Override
    public void onFailure(Call<ExamHistoryDetailsFree> call, Throwable t) {

        activity.progressBar.setVisibility(View.GONE);

    }
}
