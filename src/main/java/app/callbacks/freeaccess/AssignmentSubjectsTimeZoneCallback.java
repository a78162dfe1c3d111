/*
 * Retrofit callback for the time zone request made from the assignment subjects screen. Its
 * constructor takes that screen's activity, and on a successful status it reads the response body.
 */
package app.callbacks.freeaccess;

import com.lorvovik.FreeAccessActivity.AssignmentSubjectsFreeActivity;
import com.lorvovik.modlePkg.TimeZone.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AssignmentSubjectsTimeZoneCallback implements Callback<TimeZone> {
    public AssignmentSubjectsTimeZoneCallback(AssignmentSubjectsFreeActivity subjectsActivity) {


    }

    @Override
    public void onResponse(Call<TimeZone> call, Response<TimeZone> response) {
        if (response.isSuccessful()) {
            TimeZone timeZone = response.body();
        }
    }

    @Override
    public void onFailure(Call<TimeZone> call, Throwable t) {

    }
}
