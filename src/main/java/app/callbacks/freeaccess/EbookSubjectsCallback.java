/*
 * Fills the ebook screen's subject list from the server reply. The progress bar is hidden first on
 * every reply and on failure. Then, if the status is successful and the success flag is 1, the
 * subjects are appended to the activity's list and the adapter is told to redraw.
 */
package app.callbacks.freeaccess;

import android.view.View;

import com.lorvovik.FreeAccessActivity.EbookFreeActivity;
import com.lorvovik.FreeAccessmodule.FASubjectsofclass.FASubjectResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EbookSubjectsCallback implements Callback<FASubjectResponse> {
    public final EbookFreeActivity ebookActivity;

    public EbookSubjectsCallback(EbookFreeActivity ebookActivity) {

        this.ebookActivity = ebookActivity;
    }

    @Override
    public void onResponse(Call<FASubjectResponse> call, Response<FASubjectResponse> response) {
        ebookActivity.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            FASubjectResponse subjectResponse = response.body();
            // A flag other than 1 leaves the existing list as it is.
            if (subjectResponse.getSuccess() == 1) {
                ebookActivity.subjects.addAll(subjectResponse.getFreeAccessSubject());
                ebookActivity.subjectsAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFailure(Call<FASubjectResponse> call, Throwable t) {
        ebookActivity.progressBar.setVisibility(View.GONE);
    }
}
