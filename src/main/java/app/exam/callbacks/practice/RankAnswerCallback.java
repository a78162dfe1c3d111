/*
 * Reports the result of submitting a rank exam's answers, only while the fragment is attached to
 * an activity. A network failure shows an error toast. A successful HTTP response shows the
 * server's message for code 1 and for any other code alike, and an unsuccessful one shows nothing.
 * Unlike the practice callback, it changes no button.
 */
package app.exam.callbacks.practice;

import android.widget.Toast;

import com.lorvovik.modlePkg.answerModule.AnswerResponse;
import com.lorvovik.navFragmentPkg.examFragmentPkg.PracticeExamPkg.RankExamFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RankAnswerCallback implements Callback<AnswerResponse> {
    public final RankExamFragment fragment;

    public RankAnswerCallback(RankExamFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<AnswerResponse> call, Throwable error) {
        if (fragment.getActivity() == null) {
            return;
        }
        Toast.makeText(fragment.getActivity(), "Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(Call<AnswerResponse> call, Response<AnswerResponse> response) {
        if (fragment.getActivity() == null) {
            return;
        }
        if (response.isSuccessful()) {
            AnswerResponse answerResponse = response.body();
            // Both branches show the same message toast.
            if(answerResponse.getSuccess() == 1) {
                Toast.makeText(fragment.getActivity(), answerResponse.getMsg(), Toast.LENGTH_SHORT).show();

            } else {
                Toast.makeText(fragment.getActivity(), answerResponse.getMsg(),Toast.LENGTH_SHORT).show();
            }

        }
    }
}
