/*
 * Loads current-affairs subjects into CurrentAffairAssignmentActivity. The progress bar is hidden
 * on every outcome. A 2xx reply with success 1 appends the returned subjects to the activity's
 * list and notifies its adapter so the list redraws. Unlike the assignment-subjects callback, no
 * empty message is shown when success is not 1.
 */
package app.callback;

import android.view.View;

import com.lorvovik.CurrentAffairAssignmentActivity;
import com.lorvovik.modlePkg.CAffairSubject.CurrentAffairSubject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CurrentAffairSubjectCallback2 implements Callback<CurrentAffairSubject> {
    public final CurrentAffairAssignmentActivity activity;

    public CurrentAffairSubjectCallback2(CurrentAffairAssignmentActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onResponse(Call<CurrentAffairSubject> call, Response<CurrentAffairSubject> response) {
        activity.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()){
            CurrentAffairSubject currentAffairSubject=response.body();
            if (currentAffairSubject.getSuccess()==1){
                activity.subjects.addAll(currentAffairSubject.getCasubject());
                activity.subjectsAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFailure(Call<CurrentAffairSubject> call, Throwable t) {
        activity.progressBar.setVisibility(View.GONE);

    }
}
