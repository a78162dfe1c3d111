/*
 * Feeds the latest-notification fragment: a reply whose success code is 1 has its latest-update
 * entries appended to latestNotifications and the latest adapter refreshed. Other codes and
 * failures only clear the progress bar.
 */
package ui.callbacks;

import android.view.View;

import com.lorvovik.modlePkg.LatestNotificationPkg.LatestNotification;
import com.lorvovik.navFragmentPkg.NotificationLatestFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationLatestCallback implements Callback<LatestNotification> {
    public final NotificationLatestFragment fragment;

    public NotificationLatestCallback(NotificationLatestFragment f) {
        this.fragment = f;
    }
    @Override
    public void onFailure(Call<LatestNotification> call, Throwable t) {
        fragment.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onResponse(Call<LatestNotification> call, Response<LatestNotification> response) {
        // The bar is cleared before the HTTP status is checked, so unsuccessful replies also stop
        // the spinner.
        fragment.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()){
            LatestNotification notification=response.body();
            if (notification.getSuccess()==1){
                fragment.latestNotifications.addAll(notification.getLetestUpdate());
                fragment.latestAdapter.notifyDataSetChanged();
            }
        }

    }
}
