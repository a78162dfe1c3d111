/*
 * Fills the notification screen with the latest updates. It hides the progress bar before looking
 * at the reply. For a successful HTTP reply whose success flag is 1, it appends the updates to the
 * activity's list and refreshes its adapter.
 */
package app.callback;

import android.view.View;

import com.lorvovik.NotificationActivity;
import com.lorvovik.modlePkg.LatestNotificationPkg.LatestNotification;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LatestNotificationCallback implements Callback<LatestNotification>
{
   public final NotificationActivity activity;

    public LatestNotificationCallback(NotificationActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onResponse(Call<LatestNotification> call, Response<LatestNotification> response) {
        activity.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            LatestNotification notification = response.body();
            if (notification.getSuccess() == 1) {
                activity.notifications.addAll(notification.getLetestUpdate());
                activity.notificationAdapter.notifyDataSetChanged();
            }
        }
    }


    @Override
    public void onFailure(Call<LatestNotification> call, Throwable t) {
        // A failed request only hides the progress bar; no message is shown.
        activity.progressBar.setVisibility(View.GONE);
    }
}
