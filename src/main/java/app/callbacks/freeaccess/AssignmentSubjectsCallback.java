/*
 * Adds the subject list returned by the server to the assignment subjects screen. On a successful
 * status with a success flag of 1, it appends the subjects to the activity's list and tells the
 * adapter to redraw. The progress bar is hidden before any check and also on failure, so the
 * spinner stops whether or not data arrives.
 */
package app.callbacks.freeaccess;

import android.view.View;

import com.lorvovik.FreeAccessActivity.AssignmentSubjectsFreeActivity;
import com.lorvovik.FreeAccessmodule.FASubjectsofclass.FASubjectResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AssignmentSubjectsCallback implements Callback<FASubjectResponse> {
    public final AssignmentSubjectsFreeActivity subjectsActivity;

    public AssignmentSubjectsCallback(AssignmentSubjectsFreeActivity subjectsActivity) {

        this.subjectsActivity = subjectsActivity;
    }

    @Override
    public void onResponse(Call<FASubjectResponse> call, Response<FASubjectResponse> response) {
        subjectsActivity.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            FASubjectResponse subjectResponse = response.body();
            // Any flag other than 1 leaves the list and adapter untouched.
            if (subjectResponse.getSuccess() == 1) {
                subjectsActivity.subjects.addAll(subjectResponse.getFreeAccessSubject());
                subjectsActivity.subjectsAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFailure(Call<FASubjectResponse> call, Throwable t) {
        subjectsActivity.progressBar.setVisibility(View.GONE);
    }
}
