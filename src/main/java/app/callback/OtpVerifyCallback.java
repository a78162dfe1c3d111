/*
 * Completes OTP verification for RegistrationFirstActivity. A 2xx reply with success 1 dismisses
 * the dialog passed in at construction and toasts "Verification done". It then opens
 * RegistrationActivity with the activity's mobile number in the "mobile_number" extra and finishes
 * the current screen. Other success values and non-2xx replies leave the dialog open with no
 * message. A failure only makes the progress bar invisible.
 */
package app.callback;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.lorvovik.RegistrationActivity;
import com.lorvovik.RegistrationFirstActivity;
import com.lorvovik.modlePkg.otpPkg.OtpVerifyCompleteModle;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OtpVerifyCallback implements Callback<OtpVerifyCompleteModle> {
    public final RegistrationFirstActivity activity;
    /**
     * The dialog to close once verification succeeds; nothing else here uses it.
     */
    public final Dialog dialog;

    public OtpVerifyCallback(RegistrationFirstActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    @Override
    public void onResponse(Call<OtpVerifyCompleteModle> call, Response<OtpVerifyCompleteModle> response) {
        if (response.isSuccessful()){
            OtpVerifyCompleteModle completeModle = response.body();
            if (completeModle.getSuccess()==1){
                dialog.dismiss();
                Toast.makeText(activity, "Verification done", Toast.LENGTH_SHORT).show();
                Intent intent=new Intent(activity,RegistrationActivity.class);
                intent.putExtra("mobile_number",activity.mobileNumber);
                activity.startActivity(intent);
                activity.finish();
            }
        }
    }

    @Override
    public void onFailure(Call<OtpVerifyCompleteModle> call, Throwable t) {
        activity.progressBar.setVisibility(View.INVISIBLE);
    }
}
