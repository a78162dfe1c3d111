/*
 * Retrofit callback for a TimeZone request made from SubjectOfAssignmentActivity. The constructor
 * keeps no reference to the activity, so neither a reply nor a failure changes anything on that
 * screen.
 */
package app.callback;

import com.lorvovik.SubjectOfAssignmentActivity;
import com.lorvovik.modlePkg.TimeZone.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AssignmentTimezoneCallback implements Callback<TimeZone> {
    public AssignmentTimezoneCallback(SubjectOfAssignmentActivity subjectOfAssigmentActivity) {
    }
    @Override
    public void onResponse(Call<TimeZone> call, Response<TimeZone> response) {
        if (response.isSuccessful()){
            // the body is read but not used
            TimeZone timeZone = response.body();

        }
    }

    @Override
    public void onFailure(Call<TimeZone> call, Throwable t) {

    }
}
