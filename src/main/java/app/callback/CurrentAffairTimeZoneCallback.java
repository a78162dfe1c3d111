/*
 * Handles a TimeZone reply for the current-affairs main screen. The constructor accepts that
 * activity but stores nothing. onResponse reads the body only when the HTTP reply succeeds, and a
 * failed request changes nothing on screen.
 */
package app.callback;

import com.lorvovik.CurrentAffairMainActivity;
import com.lorvovik.modlePkg.TimeZone.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CurrentAffairTimeZoneCallback implements Callback<TimeZone> {
    public CurrentAffairTimeZoneCallback(CurrentAffairMainActivity currentAffairMainActivity) {
    }

    @Override
    public void onResponse(Call<TimeZone> call, Response<TimeZone> response) {
        if(response.isSuccessful()){
            TimeZone timeZone=response.body();
        }
    }

    @Override
    public void onFailure(Call<TimeZone> call, Throwable t) {

    }
}
