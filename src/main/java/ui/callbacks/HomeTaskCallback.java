/*
 * Shows the first fetched task's text in the home fragment's notification title when the reply's
 * success code is 1; other replies and failures leave the title unchanged.
 */
package ui.callbacks;

import com.lorvovik.modlePkg.TodayTask.TodayTask;
import com.lorvovik.navFragmentPkg.HomeFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeTaskCallback implements Callback<TodayTask> {
    public final HomeFragment fragment;

    public HomeTaskCallback(HomeFragment f) {
        this.fragment = f;
    }
    @Override
    public void onResponse(Call<TodayTask> call, Response<TodayTask> response) {
        if (response.isSuccessful()){
            TodayTask t=response.body();

            if (t.getSuccess() == 1) {
                // Only index 0 is read, so the reply must carry at least one task entry.
                fragment.notificationTitle.setText(t.getTaskFetch().get(0).getAddTask());
            }
        }
    }
    @Override
    public void onFailure(Call<TodayTask> call, Throwable t) {
    }
}
