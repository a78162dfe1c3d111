/*
 * Processes the login reply for LoginActivity. With a 2xx reply and success 1, the first
 * MobileInfo record is copied into the shared preferences held by AppsContants, a toast confirms
 * the login and MainActivity replaces the login screen. Success values other than 1 toast the
 * server message. Non-2xx replies and failures hide the progress bar and toast "Something Wrong".
 */
package app.callback;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.lorvovik.LoginActivity;
import com.lorvovik.MainActivity;
import com.lorvovik.modlePkg.loginPkg.LoginResponse;
import com.lorvovik.utils.AppsContants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginCallback implements Callback<LoginResponse>{
    public final LoginActivity activity;

    public LoginCallback(LoginActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
        if (response.isSuccessful()){
            // Hidden before the success flag is checked, so the spinner clears whether or not the
            // login succeeds.
            activity.progressBar.setVisibility(View.GONE);
            LoginResponse loginResponse = response.body();
            if (loginResponse.getSuccess()==1){
                // Only index 0 of this list is read below. Each field is wrapped in
                // String.valueOf, so a null field is saved as the text "null" rather than being
                // skipped.
                activity.mobileInfos= loginResponse.getMobileInfo();
                // All eleven values go into one editor, so they are stored together when apply()
                // runs.
                SharedPreferences.Editor editor = AppsContants.sharedpreferences.edit();
                editor.putString("USERID_KEY", String.valueOf(activity.mobileInfos.get(0).getId()));
                editor.putString("USERNAME_KEY", String.valueOf(activity.mobileInfos.get(0).getName()));
                editor.putString("USEREMAIL_KEY", String.valueOf(activity.mobileInfos.get(0).getEmail()));
                editor.putString("MOBILE_KEY", String.valueOf(activity.mobileInfos.get(0).getMobile()));
                editor.putString("USERE_PAYMENT_STATUS_KEY", String.valueOf(activity.mobileInfos.get(0).getPstatus()));
                editor.putString("USERE_IMAGE_KEY", String.valueOf(activity.mobileInfos.get(0).getImg()));
                editor.putString("USER_DOB_KEY", String.valueOf(activity.mobileInfos.get(0).getDob()));
                editor.putString("USER_ADDRESS_KEY", String.valueOf(activity.mobileInfos.get(0).getAddress()));
                editor.putString("refferel_id", String.valueOf(activity.mobileInfos.get(0).getRefferelId()));
                editor.putString("PROFILEFRAGMENT_REGISTER_DATE_ID_KEY", String.valueOf(activity.mobileInfos.get(0).getSuccessDate()));
                editor.putString("PROFILEFRAGMENT_EXPIRY_DATE_ID_KEY", String.valueOf(activity.mobileInfos.get(0).getExpiryDate()));

                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so MainActivity started below can already read these keys.
                editor.apply();


                Toast.makeText(activity, "Login Successfully", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(activity, MainActivity.class);
                activity. startActivity(intent);
                activity.finish();
            }
            else {
                Toast.makeText(activity, loginResponse.getMsg(), Toast.LENGTH_SHORT).show();

            }

        }
        else {
            activity.progressBar.setVisibility(View.GONE);
            Toast.makeText(activity, "Something Wrong", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<LoginResponse> call, Throwable t) {
        // INVISIBLE, unlike the GONE used on a reply, keeps the bar's layout space.
        activity.progressBar.setVisibility(View.INVISIBLE);
        Toast.makeText(activity, "Something Wrong", Toast.LENGTH_SHORT).show();

    }
}
