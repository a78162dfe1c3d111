/*
 * Loads rank exam questions. When the body has success code 1, it adds the exam list to the
 * fragment's questions and calls showCurrentQuestion. Any other code shows the server's message, a
 * missing body does nothing, and a network failure shows an error toast. Each of these happens
 * only while the fragment is attached.
 */
package app.exam.callbacks.practice;

import android.widget.Toast;

import com.lorvovik.modlePkg.examQApkg.ExamQAModle;
import com.lorvovik.navFragmentPkg.examFragmentPkg.PracticeExamPkg.RankExamFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RankExamQACallback implements Callback<ExamQAModle> {
    public final RankExamFragment fragment;

    public RankExamQACallback(RankExamFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onFailure(Call<ExamQAModle> call, Throwable error) {
        if (fragment.getActivity() == null) {
            return;
        }
        Toast.makeText(fragment.getActivity(), "Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(Call<ExamQAModle> call, Response<ExamQAModle> response) {
        if (fragment.getActivity() == null) {
            return;
        }
        ExamQAModle modle = response.body();
        // Error responses carry no body
        if (modle == null) {
            return;
        }

        if (modle.getSuccess() == 1) {
            // The questions are added before showCurrentQuestion is called, so that method sees
            // them; entries already in the list stay.
            fragment.questions.addAll(modle.getExam());

            fragment.showCurrentQuestion();
        } else {
            Toast.makeText(fragment.getActivity(), modle.getMsg(), Toast.LENGTH_SHORT).show();
        }

    }
}
