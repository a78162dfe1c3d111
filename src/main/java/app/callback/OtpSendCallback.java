/*
 * Handles the OTP-send reply for RegistrationFirstActivity. The progress bar is hidden on every
 * outcome. A 2xx reply with success 1 opens the activity's OTP dialog and toasts that the code was
 * sent; other success values toast the server message. Non-2xx replies and failures show nothing
 * beyond the hidden bar.
 */
package app.callback;

import android.view.View;
import android.widget.Toast;

import com.lorvovik.RegistrationFirstActivity;
import com.lorvovik.modlePkg.otpPkg.OtpVerificationModle;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OtpSendCallback implements Callback<OtpVerificationModle> {
    public final RegistrationFirstActivity activity;

    public OtpSendCallback(RegistrationFirstActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onResponse(Call<OtpVerificationModle> call, Response<OtpVerificationModle> response) {
        activity.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()){
            OtpVerificationModle modle = response.body();
            if (modle.getSuccess()==1){
                activity.showOtpDialog();
                Toast.makeText(activity, "Otp send on your mobile kindly check", Toast.LENGTH_SHORT).show();

            }
            else {
                Toast.makeText(activity, modle.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFailure(Call<OtpVerificationModle> call, Throwable t) {
        activity.progressBar.setVisibility(View.GONE);
    }
}
