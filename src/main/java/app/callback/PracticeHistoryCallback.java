/*
 * Fills a practice-exam result screen and hides the progress bar on every outcome. A successful
 * reply with success 1 appends the per-question history to the adapter's list and fills the exam
 * summary fields. It then reveals the score layout. Other outcomes leave the score layout as it
 * was.
 */
package app.callback;

import android.view.View;

import com.lorvovik.PracticeExamHistoryViewActivity;
import com.lorvovik.modlePkg.PracticeHistoryModule.PracticeHistoryDetails;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PracticeHistoryCallback implements Callback<PracticeHistoryDetails> {
   public final PracticeExamHistoryViewActivity activity;

    public PracticeHistoryCallback(PracticeExamHistoryViewActivity practiceExamHistoryViewActivity) {
        this.activity=practiceExamHistoryViewActivity;
    }

    @Override
    public void onResponse(Call<PracticeHistoryDetails> call, Response<PracticeHistoryDetails> response) {
        activity.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()){
            PracticeHistoryDetails res=response.body();
            if (res.getSuccess()==1){
                activity.historyDetails.addAll(res.getDhistory());
                activity.historyAdapter.notifyDataSetChanged();
                activity.examTypeText.setText(res.getExamType());
                activity.examDateText.setText(res.getExamDate());
                activity.examTimeText.setText(res.getExamTime());
                activity.totalRightText.setText(String.valueOf(res.getTotalRightQuntion()));
                activity.totalWrongText.setText(String.valueOf(res.getTotalRongQuestion()));
                activity.wrongMinusMarkText.setText(res.getTotalRongQuestionMinus());
                activity.totalMarkText.setText(String.valueOf(res.getTotalMarks()));
                activity.percentageText.setText(String.valueOf(res.getPersentage()));
                // Your-score shows the right-answer count and out-score shows the total marks, so
                // 12 right out of 50 marks reads as 12 and 50.
                activity.yourScoreText.setText(String.valueOf(res.getTotalRightQuntion()));
                activity.outScoreText.setText(res.getTotalMarks());
                // The score layout is revealed only after every field above has been set.
                activity.scoreLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onFailure(Call<PracticeHistoryDetails> call, Throwable t) {
        activity.progressBar.setVisibility(View.GONE);
    }
}
