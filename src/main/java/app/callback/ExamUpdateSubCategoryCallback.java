/*
 * Builds the subcategory spinner of ExamUpdateActivity from the reply, keeping two parallel lists:
 * subCategoryNames for display and categoryIds for the matching ids. A success flag other than 1
 * clears both lists, removes the spinner adapter and empties the examUpdates list shared with
 * ExamUpdatePostCallback.
 */
package app.callback;

import android.widget.ArrayAdapter;

import com.lorvovik.ExamUpdateActivity;
import com.lorvovik.modlePkg.ExamUpdateSubCategory.ExamUpdateSubCategory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExamUpdateSubCategoryCallback implements Callback<ExamUpdateSubCategory> {
    private final ExamUpdateActivity activity;
    public ExamUpdateSubCategoryCallback(ExamUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ExamUpdateSubCategory> call, Response<ExamUpdateSubCategory> response) {
        if (response.isSuccessful()) {
            ExamUpdateSubCategory subcatResponse = response.body();
            if (subcatResponse.getSuccess() == 1) {
                int length = subcatResponse.getSubcategory().size();

                // Placeholder entry shown first in the spinner
                activity.subCategoryNames.add("Sub Category");
                // The placeholder takes index 0 in both lists, so spinner position p matches
                // categoryIds.get(p). For example, subcategories A with id 5 and B with id 9 give
                // [Sub Category, A, B] and [0, 5, 9].
                activity.categoryIds.add("0");

                for (int i = 0; i < length; i++) {
                    // Each pass overwrites selectedSubCategory and selectedPost, so after the loop
                    // they hold the last entry's name and id.
                    activity.selectedSubCategory = subcatResponse.getSubcategory().get(i).getSubcategory();
                    activity.selectedPost = subcatResponse.getSubcategory().get(i).getId();

                    activity.subCategoryNames.add(activity.selectedSubCategory);
                    activity.categoryIds.add(activity.selectedPost);
                }

                // Set up the Spinner
                ArrayAdapter<String> categoryAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, activity.subCategoryNames);
                categoryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                activity.categorySpinner.setAdapter(categoryAdapter);
            } else {
                // Clear data and reset adapter
                activity.subCategoryNames.clear();
                activity.categoryIds.clear();
                activity.categorySpinner.setAdapter(null);

                // Clear the exam update list
                activity.examUpdates.clear();
                activity.postAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFailure(Call<ExamUpdateSubCategory> call, Throwable t) {
    }
}
