/*
 * Loads the rank exam's questions into RankExamActivity. A non-2xx reply, a null body or a
 * transport failure shows an "Error" toast. Code 1 appends the questions and calls showQuestion,
 * and any other code toasts the server's msg.
 */
package app.callback;

import android.widget.Toast;

import com.lorvovik.RankExamActivity;
import com.lorvovik.modlePkg.RankExamMOdule.RankEaxm;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RankExamCallback implements Callback<RankEaxm> {
    public final RankExamActivity activity;

    public RankExamCallback(RankExamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<RankEaxm> call, Response<RankEaxm> response) {
        RankEaxm dataList = response.body();
        // Checking both conditions before reading the body means getSuccess is never called on
        // null.
        if (!response.isSuccessful() || dataList == null) {
            Toast.makeText(activity, "Error", Toast.LENGTH_SHORT).show();
            return;
        }

        if (dataList.getSuccess() == 1) {
            activity.examList.addAll(dataList.getExam());
            // showQuestion runs after addAll, so it sees the newly added questions.
            activity.showQuestion();
        } else {
            Toast.makeText(activity, dataList.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<RankEaxm> call, Throwable t) {
        Toast.makeText(activity, "Error", Toast.LENGTH_SHORT).show();
    }
}
