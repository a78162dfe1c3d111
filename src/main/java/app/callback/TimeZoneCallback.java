/*
 * Callback for a TimeZone request from ExamUpdateActivity. The constructor ignores its activity
 * argument, a successful reply's body is read into a local variable, and failures are ignored.
 */
package app.callback;

import com.lorvovik.ExamUpdateActivity;
import com.lorvovik.modlePkg.TimeZone.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TimeZoneCallback implements Callback<TimeZone> {
    public TimeZoneCallback(ExamUpdateActivity activity) {
    }

    @Override
    public void onResponse(Call<TimeZone> call, Response<TimeZone> response) {
        if (response.isSuccessful()) {
            TimeZone body = response.body();
        }
    }

    @Override
    public void onFailure(Call<TimeZone> call, Throwable t) {
    }
}
