/*
 * Loads current-affair assignment questions into ExtraAssigmentActivity. A success flag of 1 shows
 * questionLayout, appends the questions and calls showQuestion, while any other flag toasts the
 * server's message.
 */
package app.callback;

import android.view.View;
import android.widget.Toast;

import com.lorvovik.ExtraAssigmentActivity;
import com.lorvovik.modlePkg.CurrentAffairAssignmentQuestion.CurrentAffairAssigmentQuestion;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CurrentAffairAssignmentCallback2 implements Callback<CurrentAffairAssigmentQuestion> {
    private final ExtraAssigmentActivity activity;

    public CurrentAffairAssignmentCallback2(ExtraAssigmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<CurrentAffairAssigmentQuestion> call, Response<CurrentAffairAssigmentQuestion> response) {
        if (response.isSuccessful()) {
            CurrentAffairAssigmentQuestion questionResponse = response.body();
            if (questionResponse.getSuccess() == 1) {
                activity.questionLayout.setVisibility(View.VISIBLE);
                activity.questions.addAll(questionResponse.getCaAssigment());
                activity.showQuestion();
            } else {
                // Unlike the success branch, this path leaves questionLayout's visibility as it
                // was.
                Toast.makeText(activity, questionResponse.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Network failures and HTTP error replies are both silent.
     */
    @Override
    public void onFailure(Call<CurrentAffairAssigmentQuestion> call, Throwable t) {
    }
}
