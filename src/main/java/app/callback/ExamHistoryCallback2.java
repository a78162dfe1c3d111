/*
 * Appends exam history entries to ExamHistoryActivity. Both callbacks hide the progress bar. On an
 * HTTP success, code 1 adds the entries to historyList and refreshes the adapter. Any other code
 * shows the server's msg text as a toast.
 */
package app.callback;

import android.view.View;
import android.widget.Toast;

import com.lorvovik.ExamHistoryActivity;
import com.lorvovik.modlePkg.examHistoryModule.ExamHistory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExamHistoryCallback2 implements Callback<ExamHistory> {
    public final ExamHistoryActivity activity;

    public ExamHistoryCallback2(ExamHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ExamHistory> call, Response<ExamHistory> response) {
        activity.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            ExamHistory examHistory = response.body();

            if (examHistory.getSuccess() == 1) {

                activity.historyList.addAll(examHistory.getHistory());
                activity.adapter.notifyDataSetChanged();

            } else {
                // The toast wording comes from the response body, so the server sets it.
                Toast.makeText(activity, examHistory.getMsg(), Toast.LENGTH_SHORT).show();
            }

        }
    }

    @Override
    public void onFailure(Call<ExamHistory> call, Throwable t) {
        activity.progressBar.setVisibility(View.GONE);
    }
}
