/*
 * Turns a subject-list response into the choices of AskMeActivity's examTypeSpinner. For a
 * successful response with success flag 1, each subject's name and id are copied into the parallel
 * lists examTypeNames and examTypeIds. A new ArrayAdapter built over the names list is then set on
 * the spinner. Failures are ignored.
 */
package app.callback;

import android.widget.ArrayAdapter;

import com.lorvovik.AskMeActivity;
import com.lorvovik.FreeAccessmodule.FASubjectsofclass.FASubjectResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AskMeSubjectSpinnerCallback implements Callback<FASubjectResponse> {
    public final AskMeActivity activity;

    public AskMeSubjectSpinnerCallback(AskMeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<FASubjectResponse> call, Response<FASubjectResponse> response) {
        if (response.isSuccessful()) {
            FASubjectResponse askMeSubjectResposnse = response.body();
            if (askMeSubjectResposnse.getSuccess() == 1) {

                int size = askMeSubjectResposnse.getFreeAccessSubject().size();
                // Walks the subjects in order, so index i in examTypeNames and examTypeIds
                // describes the same subject. After the loop, selectedExamName and
                // selectedCategoryName hold the last subject's values, or keep their earlier
                // values when the list is empty.
                for (int i = 0; i < size; i++) {
                    activity.selectedExamName = askMeSubjectResposnse.getFreeAccessSubject().get(i).getSubject();
                    activity.selectedCategoryName = askMeSubjectResposnse.getFreeAccessSubject().get(i).getId();

                    activity.examTypeNames.add(activity.selectedExamName);
                    activity.examTypeIds.add(activity.selectedCategoryName);
                }

                // Fill the spinner with the collected subject names.
                ArrayAdapter<String> adapter2 = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, activity.examTypeNames);
                adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                activity.examTypeSpinner.setAdapter(adapter2);

            }
        }

    }

    /**
     * Does nothing on failure, so the spinner keeps whatever adapter it already had.
     */
    @Override
    public void onFailure(Call<FASubjectResponse> call, Throwable t) {
    }
}
