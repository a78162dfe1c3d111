package app.callback;

import android.view.View;

import com.lorvovik.OptionalQuesActivity;
import com.lorvovik.modlePkg.AskMeModulePkg.AskMeTopic.AskMeSubjectResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills the subject list on the optional-questions screen.
 */
public class AskMeSubjectCallback implements Callback<AskMeSubjectResponse> {
    public final OptionalQuesActivity activity;

    public AskMeSubjectCallback(OptionalQuesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<AskMeSubjectResponse> call, Response<AskMeSubjectResponse> response) {
        if (response.isSuccessful()) {
            AskMeSubjectResponse askMeSubjectResposnse = response.body();
            if (askMeSubjectResposnse.getSuccess() == 1) {
                // Rows are appended, then the adapter is told the data changed.
                activity.subjectList.addAll(askMeSubjectResposnse.getFreeAccessSubject());
                activity.subjectAdapter.notifyDataSetChanged();

                // The bar is hidden only on success == 1; other replies and failures leave it as
                // it is.
                activity.progressBar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onFailure(Call<AskMeSubjectResponse> call, Throwable t) {
    }
}
