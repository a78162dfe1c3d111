/*
 * Retrofit callback that fills the subject list of SubjectOfAssignmentActivity from a
 * VideoClassSabjetcs reply. The progress bar is hidden on every outcome. A 2xx reply with success
 * 1 adds the day-wise subjects to the activity's list and refreshes its adapter; any other success
 * value shows the empty message view.
 */
package app.callback;

import android.view.View;

import com.lorvovik.SubjectOfAssignmentActivity;
import com.lorvovik.modlePkg.SubjectofVideoClass.VideoClassSabjetcs;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AssignmentSubjectsCallback implements Callback<VideoClassSabjetcs> {
    public final SubjectOfAssignmentActivity activity;

    public AssignmentSubjectsCallback(SubjectOfAssignmentActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onResponse(Call<VideoClassSabjetcs> call, Response<VideoClassSabjetcs> response) {
        activity.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()){
            VideoClassSabjetcs videoClassSabjetcs=response.body();
            if (videoClassSabjetcs.getSuccess()==1){
                // addAll appends to what the list already holds, so items from an earlier load
                // stay in place.
                activity.dayWiseSubjects.addAll(videoClassSabjetcs.getDayWiseSubject());
                activity.subjectAdapter.notifyDataSetChanged();

            }
            else {
                activity.emptyMessageView.setVisibility(View.VISIBLE);
            }
        }


    }

    @Override
    public void onFailure(Call<VideoClassSabjetcs> call, Throwable t) {
        activity.progressBar.setVisibility(View.GONE);

    }
}
