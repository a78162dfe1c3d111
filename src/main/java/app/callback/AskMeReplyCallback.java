/*
 * Handles the server's answer to a doubt upload for AskMeReplyActivity. Both callbacks first
 * dismiss the activity's progress dialog. An HTTP success whose body reports success code 1 opens
 * AskMeSubjectsActivity, closes the reply screen and shows a confirmation toast, while a transport
 * failure shows a retry toast.
 */
package app.callback;

import android.content.Intent;
import android.widget.Toast;

import com.lorvovik.AskMeReplyActivity;
import com.lorvovik.AskMeSubjectsActivity;
import com.lorvovik.modlePkg.AskMeModulePkg.AskMeTopic.AskMeResponse.AskMeResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AskMeReplyCallback implements Callback<AskMeResponse> {
    public final AskMeReplyActivity activity;

    public AskMeReplyCallback(AskMeReplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<AskMeResponse> call, Response<AskMeResponse> response) {

        // Dismissed before any check, so the dialog comes down whatever the outcome.
        activity.progressDialog.dismiss();
        if (response.isSuccessful()){
            AskMeResponse askMeResponse = response.body();

            // Any other success value, or a non-2xx response, shows nothing and leaves the user on
            // the reply screen.
            if (askMeResponse.getSuccess() == 1){

                activity.startActivity(new Intent(activity, AskMeSubjectsActivity.class));
                // Finishing removes the reply screen from the back stack, so Back from the
                // subjects screen does not return to the sent form.
                activity.finish();

                Toast.makeText(activity, "Your Doubt Has Been Uploaded Successfully!", Toast.LENGTH_SHORT).show();

            }
        }

    }

    @Override
    public void onFailure(Call<AskMeResponse> call, Throwable t) {
        activity.progressDialog.dismiss();
        Toast.makeText(activity, "Could not upload your doubt. Please check your connection and try again.", Toast.LENGTH_SHORT).show();
    }
}
