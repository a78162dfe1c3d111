/*
 * Fills the e-book subject screen with day-wise subjects from a Retrofit reply, hiding the
 * progress bar on every outcome. A successful reply with success 1 appends subjects and refreshes
 * the adapter. Any other success value shows the empty-message view instead.
 */
package app.callback;

import android.view.View;

import com.lorvovik.SubjectOfEbookActivity;
import com.lorvovik.modlePkg.SubjectofVideoClass.VideoClassSabjetcs;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EbookSubjectsCallback implements Callback<VideoClassSabjetcs> {
    public final SubjectOfEbookActivity activity;

    public EbookSubjectsCallback(SubjectOfEbookActivity subjectOfEbookActivity) {
        this.activity=subjectOfEbookActivity;
    }

    @Override
    public void onResponse(Call<VideoClassSabjetcs> call, Response<VideoClassSabjetcs> response) {
        activity.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()){
            VideoClassSabjetcs videoSubject=response.body();
            if (videoSubject.getSuccess() ==1){
                // Items are appended to whatever the list already holds; nothing here clears it
                // first.
                activity.dayWiseSubjects.addAll(videoSubject.getDayWiseSubject());
                activity.subjectAdapter.notifyDataSetChanged();
            }else {
                activity.emptyMessageView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onFailure(Call<VideoClassSabjetcs> call, Throwable t) {
        activity.progressBar.setVisibility(View.GONE);
    }
}
