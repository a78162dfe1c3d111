/*
 * Fills RankExamListActivity's rankExamList from the rank-list reply and refreshes examAdapter
 * when the success flag is 1. The progress bar is hidden on every outcome.
 */
package app.callback;

import android.view.View;
import android.widget.Toast;

import com.lorvovik.RankExamListActivity;
import com.lorvovik.modlePkg.RankListPkg.RankListResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RankListCallback implements Callback<RankListResponse> {
    private final RankExamListActivity activity;

    public RankListCallback(RankExamListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<RankListResponse> call, Response<RankListResponse> response) {
        // Hidden before the success check, so an HTTP error reply also hides it. A network failure
        // hides it in onFailure.
        activity.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            // Any exception while reading the body, such as dereferencing a null body or list,
            // prints its message, shows a toast and closes the screen with finish.
            try {
                RankListResponse examList = response.body();
                if (examList.getSuccess() == 1) {
                    // Entries are appended, so the list keeps whatever it already held.
                    activity.rankExamList.addAll(examList.getRankExamList());
                    activity.examAdapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                System.out.println(e.getMessage());
                Toast.makeText(activity, "Please Wait Something Went Wrong...", Toast.LENGTH_SHORT).show();
                activity.finish();
            }
        }
    }

    @Override
    public void onFailure(Call<RankListResponse> call, Throwable t) {
        activity.progressBar.setVisibility(View.GONE);
    }
}
