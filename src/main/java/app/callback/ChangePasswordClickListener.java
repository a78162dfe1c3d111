/*
 * Click handler for ProfileActivity's change-password action. It reads the stored user id from
 * shared preferences and takes the text of the three password fields. Only when the activity's
 * validatePasswordFields accepts them does it enqueue the apiService password-change request,
 * whose result goes to PasswordChangeCallback.
 */
package app.callback;

import android.view.View;
import android.widget.EditText;

import com.lorvovik.ProfileActivity;
import com.lorvovik.modlePkg.changePassword.PasswordModal;
import com.lorvovik.utils.AppsContants;

import retrofit2.Call;

public class ChangePasswordClickListener implements View.OnClickListener {
    public final ProfileActivity activity;
    public final EditText oldPassword;
    public final EditText newPassword;
    public final EditText confirmPassword;

    public ChangePasswordClickListener(ProfileActivity activity, EditText oldPassword, EditText newPassword, EditText confirmPassword) {
        this.activity = activity;
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
        this.confirmPassword = confirmPassword;
    }

    @Override
    public void onClick(View view) {

        // Re-read from the USERID_KEY preference on every click, so the request uses the current
        // stored id; the fallback is an empty string when no id is stored.
        activity.userId = AppsContants.sharedpreferences.getString("USERID_KEY", "");


        String oldPass = oldPassword.getText().toString();
        String newPass = newPassword.getText().toString();
        String confirmPass = confirmPassword.getText().toString();


        if (activity.validatePasswordFields(oldPass, newPass, confirmPass)) {

            // The request carries all three typed values plus the user id and runs asynchronously,
            // so this method returns before any answer arrives.
            Call<PasswordModal> call = activity.apiService.password_Change(oldPass, newPass, confirmPass, activity.userId);
            call.enqueue(new PasswordChangeCallback(activity));

        }
    }
}
