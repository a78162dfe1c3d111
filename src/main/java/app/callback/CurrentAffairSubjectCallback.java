/*
 * Fills the current-affairs subject list from a Retrofit reply. Every outcome hides the progress
 * bar first. Subjects are appended to the activity's shared list, and its adapter is told to
 * redraw, only when the HTTP reply succeeds and its success flag equals 1.
 */
package app.callback;

import android.view.View;

import com.lorvovik.CurrentAffairsActivity;
import com.lorvovik.modlePkg.CAffairSubject.CurrentAffairSubject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CurrentAffairSubjectCallback implements Callback<CurrentAffairSubject> {
   public final CurrentAffairsActivity activity;

    public CurrentAffairSubjectCallback(CurrentAffairsActivity currentAffairsActivity){
        this.activity=currentAffairsActivity;
    }

    @Override
    public void onResponse(Call<CurrentAffairSubject> call, Response<CurrentAffairSubject> response) {
        activity.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()){
            CurrentAffairSubject res=response.body();
            // Any other success value leaves the list as it was and shows no message.
            if (res.getSuccess()==1){
                activity.subjects.addAll(res.getCasubject());
                activity.subjectsAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFailure(Call<CurrentAffairSubject> call, Throwable t) {
        activity.progressBar.setVisibility(View.GONE);
    }
}
