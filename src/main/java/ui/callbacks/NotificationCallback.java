/*
 * Appends the latest-update entries from a successful reply to the notification fragment's list
 * and notifies its adapter. The progress bar is hidden on response and on failure, and a success
 * code other than 1 leaves the list unchanged without any message.
 */
package ui.callbacks;

import android.view.View;

import com.lorvovik.modlePkg.LatestNotificationPkg.LatestNotification;
import com.lorvovik.navFragmentPkg.NotificationFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationCallback implements Callback<LatestNotification> {
    public final NotificationFragment fragment;

    public NotificationCallback(NotificationFragment f) {
        this.fragment = f;
    }

    @Override
    public void onFailure(Call<LatestNotification> call, Throwable t) {
        fragment.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onResponse(Call<LatestNotification> call, Response<LatestNotification> response) {
        fragment.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()){
            LatestNotification notificationListModule=response.body();
            if (notificationListModule.getSuccess()==1){
                // Entries are added after those already present, so reloading without clearing the
                // list repeats them.
                fragment.notifications.addAll(notificationListModule.getLetestUpdate());
                fragment.notificationAdapter.notifyDataSetChanged();
            }
        }
    }
}
