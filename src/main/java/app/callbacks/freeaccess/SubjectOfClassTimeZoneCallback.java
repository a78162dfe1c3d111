/*
 * Retrofit callback for the time zone request of the subject-of-class screen. On a successful
 * status, it looks up the tvTimeName text view in the stored activity and sets it to the reply's
 * message followed by a comma; for example, the message "Hello" is shown as "Hello,".
 */
package app.callbacks.freeaccess;

import android.widget.TextView;

import com.lorvovik.FreeAccessActivity.SubjectOfClassFreeAccessActivity;
import com.lorvovik.R;
import com.lorvovik.modlePkg.TimeZone.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Writes the time zone response message into the greeting text.
 */
public class SubjectOfClassTimeZoneCallback implements Callback<TimeZone> {
    public final SubjectOfClassFreeAccessActivity subjectOfClassActivity;

    public SubjectOfClassTimeZoneCallback(SubjectOfClassFreeAccessActivity subjectOfClassActivity) {

        this.subjectOfClassActivity = subjectOfClassActivity;
    }

    @Override
    public void onResponse(Call<TimeZone> call, Response<TimeZone> response) {
        if (response.isSuccessful()) {
            // The cast to TextView relies on tvTimeName being a TextView in the activity's layout.
            TimeZone timeZone = response.body();

            ((TextView) subjectOfClassActivity.findViewById(R.id.tvTimeName)).setText(timeZone.getMsg() + ",");
        }
    }

    @Override
    public void onFailure(Call<TimeZone> call, Throwable t) {

    }
}
