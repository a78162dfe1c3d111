/*
 * Handles the result of a subject-list request for OptionalQuesActivity. The activity's progress
 * bar is hidden on every outcome. On a successful HTTP response whose success flag equals 1, the
 * returned subjects are appended to the activity's subjectList and its subjectAdapter is told to
 * redraw.
 */
package app.callback;

import android.view.View;

import com.lorvovik.OptionalQuesActivity;
import com.lorvovik.FreeAccessmodule.FASubjectsofclass.FASubjectResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AskMeSubjectCallback implements Callback<FASubjectResponse> {
    public final OptionalQuesActivity activity;

    public AskMeSubjectCallback(OptionalQuesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<FASubjectResponse> call, Response<FASubjectResponse> response) {
        activity.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            FASubjectResponse askMeSubjectResposnse = response.body();
            if (askMeSubjectResposnse.getSuccess() == 1) {
                // Appends rather than replaces, so items already in subjectList stay and each
                // successful response adds its subjects after them.
                activity.subjectList.addAll(askMeSubjectResposnse.getFreeAccessSubject());
                activity.subjectAdapter.notifyDataSetChanged();

            }
        }
    }

    /**
     * A network or conversion failure only hides the progress bar; the list and adapter are left
     * as they were.
     */
    @Override
    public void onFailure(Call<FASubjectResponse> call, Throwable t) {
        activity.progressBar.setVisibility(View.GONE);
    }
}
