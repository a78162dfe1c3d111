/*
 * Loads the list of practice-exam days. Days are appended to the activity's list, and its adapter
 * is refreshed, only when the HTTP reply succeeds and its success flag is 1. Other replies leave
 * the list unchanged and show no message.
 */
package app.callback;

import android.view.View;

import com.lorvovik.PracticeExamListActivity;
import com.lorvovik.modlePkg.PracticeExamListModule.PracticeListResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PracticeListCallback implements Callback<PracticeListResponse> {
    public final PracticeExamListActivity activity;

    public PracticeListCallback(PracticeExamListActivity practiceExamListActivity){
        this.activity=practiceExamListActivity;
    }

    @Override
    public void onResponse(Call<PracticeListResponse> call, Response<PracticeListResponse> response) {
        // Hidden when the response arrives, and on a failure.
        activity.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()){
            PracticeListResponse res=response.body();
            if (res.getSuccess()==1){
                // Appends to what the list already holds; nothing here clears it.
                activity.examDays.addAll(res.getExamDays());
                activity.adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFailure(Call<PracticeListResponse> call, Throwable t) {
        activity.progressBar.setVisibility(View.GONE);
    }
}
