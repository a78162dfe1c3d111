/*
 * Handles the registration reply for RegistrationActivity, hiding the progress bar on every
 * outcome. A success flag of 1 saves the user's details to the shared preferences in AppsContants,
 * opens SuccessActivity and finishes registration. Any other flag toasts the server's message, and
 * an HTTP error reply shows nothing.
 */
package app.callback;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.lorvovik.RegistrationActivity;
import com.lorvovik.SuccessActivity;
import com.lorvovik.modlePkg.registrationPkg.RegistionOnlineModle;
import com.lorvovik.utils.AppsContants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterCallback implements Callback<RegistionOnlineModle> {
    private final RegistrationActivity activity;

    public RegisterCallback(RegistrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<RegistionOnlineModle> call, Throwable t) {
        activity.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onResponse(Call<RegistionOnlineModle> call, Response<RegistionOnlineModle> response) {
        activity.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            RegistionOnlineModle registionOnlineModle = response.body();

            if (registionOnlineModle.getSuccess() == 1) {
                // Every field comes from the first userInfo entry. Id, dob, address and referral
                // id pass through String.valueOf, so a null object there is stored as the text
                // "null".
                SharedPreferences.Editor editor = AppsContants.sharedpreferences.edit();
                // Each get(0) call indexes the same list, so an empty userInfo list throws
                // IndexOutOfBoundsException at this first put, and nothing is saved.
                editor.putString("USERID_KEY", String.valueOf(registionOnlineModle.getUserInfo().get(0).getId()));
                editor.putString("USERNAME_KEY", registionOnlineModle.getUserInfo().get(0).getName());
                editor.putString("USEREMAIL_KEY", registionOnlineModle.getUserInfo().get(0).getEmail());
                editor.putString("MOBILE_KEY", registionOnlineModle.getUserInfo().get(0).getMobile());
                editor.putString("USERE_PAYMENT_STATUS_KEY", registionOnlineModle.getUserInfo().get(0).getPstatus());
                editor.putString("USERE_IMAGE_KEY", registionOnlineModle.getUserInfo().get(0).getImg());

                editor.putString("USER_DOB_KEY", String.valueOf(registionOnlineModle.getUserInfo().get(0).getDob()));
                editor.putString("USER_ADDRESS_KEY", String.valueOf(registionOnlineModle.getUserInfo().get(0).getAddress()));
                editor.putString("refferel_id", String.valueOf(registionOnlineModle.getUserInfo().get(0).getRefferelId()));

                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so the values can be read from the same preferences as soon as the
                // next screen starts.
                editor.apply();

                // SuccessActivity is started before finish, so the registration form leaves the
                // back stack after a successful reply.
                Intent intent = new Intent(activity, SuccessActivity.class);
                activity.startActivity(intent);
                activity.finish();

                // The toast is shown after finish is called, still using the activity as its
                // context.
                Toast.makeText(activity, "Successfully Registered", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(activity, registionOnlineModle.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
