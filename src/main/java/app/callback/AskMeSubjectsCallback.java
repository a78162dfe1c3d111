/*
 * Fills AskMeSubjectsActivity's subject list from a FASubjectResponse. Both callbacks hide the
 * progress bar first. Only an HTTP success with success code 1 appends the subjects and refreshes
 * subjectAdapter; every other case leaves the list as it was.
 */
package app.callback;

import android.view.View;

import com.lorvovik.AskMeSubjectsActivity;
import com.lorvovik.FreeAccessmodule.FASubjectsofclass.FASubjectResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AskMeSubjectsCallback implements Callback<FASubjectResponse> {
    public final AskMeSubjectsActivity activity;

    public AskMeSubjectsCallback(AskMeSubjectsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<FASubjectResponse> call, Response<FASubjectResponse> response) {
        activity.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {

            FASubjectResponse askMeSubjectResponse = response.body();

            if (askMeSubjectResponse.getSuccess() == 1) {
                // addAll adds to the list the adapter shows, and notifyDataSetChanged makes it
                // redraw with the added rows; earlier entries stay.
                activity.subjects.addAll(askMeSubjectResponse.getFreeAccessSubject());
                activity.subjectAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFailure(Call<FASubjectResponse> call, Throwable t) {
        activity.progressBar.setVisibility(View.GONE);
    }
}
