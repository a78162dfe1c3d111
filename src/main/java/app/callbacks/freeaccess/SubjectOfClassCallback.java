/*
 * Retrofit callback for the class subjects request, holding the subject-of-class activity whose
 * list, adapter and progress bar it updates. Each reply first stops the spinner and then, only
 * when the status is successful and the success flag is 1, appends the subjects and refreshes the
 * adapter.
 */
package app.callbacks.freeaccess;

import android.view.View;

import com.lorvovik.FreeAccessActivity.SubjectOfClassFreeAccessActivity;
import com.lorvovik.FreeAccessmodule.FASubjectsofclass.FASubjectResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills the class subjects list from the response.
 */
public class SubjectOfClassCallback implements Callback<FASubjectResponse> {
    public final SubjectOfClassFreeAccessActivity subjectOfClassActivity;

    public SubjectOfClassCallback(SubjectOfClassFreeAccessActivity subjectOfClassActivity) {

        this.subjectOfClassActivity = subjectOfClassActivity;
    }

    @Override
    public void onResponse(Call<FASubjectResponse> call, Response<FASubjectResponse> response) {
        // The spinner is hidden before the status checks, and onFailure hides it too, so it never
        // stays visible after a reply or an error.
        subjectOfClassActivity.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            FASubjectResponse subjectResponse = response.body();
            // A flag other than 1 leaves the list empty or as it was.
            if (subjectResponse.getSuccess() == 1) {
                subjectOfClassActivity.subjects.addAll(subjectResponse.getFreeAccessSubject());
                subjectOfClassActivity.subjectAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFailure(Call<FASubjectResponse> call, Throwable t) {
        subjectOfClassActivity.progressBar.setVisibility(View.GONE);
    }
}
