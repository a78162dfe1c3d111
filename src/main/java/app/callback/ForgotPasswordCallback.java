/*
 * Handles the forgot-password reply for ForgetpasswordActivity. The body is checked for null
 * before use, which also covers non-2xx replies, since Retrofit leaves body() null for them. A
 * null body or a network failure shows "Something wrong". Success 1 opens LoginActivity, finishes
 * this screen and toasts the server message; any other value only toasts the message.
 */
package app.callback;

import android.content.Intent;
import android.widget.Toast;

import com.lorvovik.ForgetpasswordActivity;
import com.lorvovik.LoginActivity;
import com.lorvovik.modlePkg.forgotPassword.ForgotPassword;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgotPasswordCallback implements Callback<ForgotPassword> {
    public final ForgetpasswordActivity activity;

    public ForgotPasswordCallback(ForgetpasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ForgotPassword> call, Response<ForgotPassword> response) {
        ForgotPassword forgotPassword = response.body();
        if (forgotPassword == null) {
            Toast.makeText(activity, "Something wrong", Toast.LENGTH_SHORT).show();
            return;
        }
        if (forgotPassword.getSuccess()==1){
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.startActivity(intent);
            activity.finish();
            // finish() only schedules the activity's end, so the activity is still a usable
            // context for this toast.
            Toast.makeText(activity, forgotPassword.getMsg(), Toast.LENGTH_SHORT).show();
        }
        else {
            Toast.makeText(activity, forgotPassword.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<ForgotPassword> call, Throwable t) {
        Toast.makeText(activity, "Something wrong", Toast.LENGTH_SHORT).show();
    }
}
