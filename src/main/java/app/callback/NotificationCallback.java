/*
 * Loads the latest-update notifications into AllNotificationActivity. The progress bar is hidden
 * on both success and failure. A successful response with success flag 1 appends its entries to
 * the activity's notifications list before the adapter is notified.
 */
package app.callback;

import android.view.View;

import com.lorvovik.AllNotificationActivity;
import com.lorvovik.modlePkg.LatestNotificationPkg.LatestNotification;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationCallback implements Callback<LatestNotification> {
    public final AllNotificationActivity activity;

    public NotificationCallback(AllNotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<LatestNotification> call, Throwable t) {
        activity.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onResponse(Call<LatestNotification> call, Response<LatestNotification> response) {
        activity.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {

            LatestNotification notificationModule = response.body();

            if (notificationModule.getSuccess() == 1) {
                activity.notifications.addAll(notificationModule.getLetestUpdate());
                // Called after addAll so the adapter redraws with the new entries; other flag
                // values leave the list unchanged.
                activity.adapter.notifyDataSetChanged();
            }
        }
    }
}
