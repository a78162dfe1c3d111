/*
 * Writes the time-zone reply's message, followed by a comma, into the home fragment's time label
 * for any successful HTTP reply; no success code is checked, and failures are ignored. For example
 * a message "X" is shown as "X,".
 */
package ui.callbacks;

import com.lorvovik.modlePkg.TimeZone.TimeZone;
import com.lorvovik.navFragmentPkg.HomeFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeTimeZoneCallback implements Callback<TimeZone> {
    public final HomeFragment fragment;

    public HomeTimeZoneCallback(HomeFragment f) {
        this.fragment = f;
    }

    @Override
    public void onResponse(Call<TimeZone> call, Response<TimeZone> response) {
        if (response.isSuccessful()) {
            TimeZone t=response.body();
            fragment.timeName.setText(t.getMsg()+",");
        }
    }

    @Override
    public void onFailure(Call<TimeZone> call, Throwable t) {
    }
}
