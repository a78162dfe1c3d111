/*
 * Fills ExamUpdateActivity's exam-type spinner from an ExamUpdate reply. On an HTTP success with
 * code 1 it adds a placeholder and then every category name and id to two parallel lists, and
 * binds a new ArrayAdapter over the names. Other outcomes leave the spinner as it was.
 */
package app.callback;

import android.widget.ArrayAdapter;

import com.lorvovik.ExamUpdateActivity;
import com.lorvovik.modlePkg.ExamUpdate.ExamUpdate;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExamUpdateCallback implements Callback<ExamUpdate> {
    public final ExamUpdateActivity activity;

    public ExamUpdateCallback(ExamUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ExamUpdate> call, Response<ExamUpdate> response) {
        if (response.isSuccessful()){
            ExamUpdate examUpdate = response.body();

            if (examUpdate.getSuccess() == 1) {

                int count = examUpdate.getCategory().size();
                // Placeholder first entry of the spinner
                activity.examTypeNames.add("Category");
                // Id "0" pairs with the placeholder at index 0, so spinner position p maps to
                // examTypeIds at p, and three categories give four entries. The lists are not
                // cleared first, so a second reply adds a second placeholder.
                activity.examTypeIds.add("0");
                for (int i = 0; i < count; i++) {

                    // After the loop these two fields hold the last category's name and id.
                    activity.selectedExamType = examUpdate.getCategory().get(i).getCategory();
                    activity.selectedCategory = examUpdate.getCategory().get(i).getId();

                    activity.examTypeNames.add(activity.selectedExamType);
                    activity.examTypeIds.add(activity.selectedCategory);
                }

                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, activity.examTypeNames);
                arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                // The drop-down layout is set before the adapter is bound, so the open list uses
                // the drop-down item style.
                activity.examTypeSpinner.setAdapter(arrayAdapter);
            }
        }
    }

    @Override
    public void onFailure(Call<ExamUpdate> call, Throwable t) {

    }
}
