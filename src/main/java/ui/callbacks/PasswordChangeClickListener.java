/*
 * Starts a password change when clicked: reads the stored user id and the three password fields,
 * lets the fragment validate them, and only then sends the request, with PasswordChangeCallback
 * handling the reply.
 */
package ui.callbacks;

import android.view.View;
import android.widget.EditText;

import com.lorvovik.modlePkg.changePassword.PasswordModal;
import com.lorvovik.navFragmentPkg.ProfileFragment;
import com.lorvovik.utils.AppsContants;

import retrofit2.Call;

public class PasswordChangeClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;
    public final EditText oldPassword;
    public final EditText newPassword;
    public final EditText confirmPassword;

    public PasswordChangeClickListener(ProfileFragment f, EditText edit1, EditText edit2, EditText edit3) {
        this.fragment = f;
        this.oldPassword = edit1;
        this.newPassword = edit2;
        this.confirmPassword = edit3;
    }

    @Override
    public void onClick(View view) {
        // The user id is reread from preferences on every click and written to the fragment; an
        // absent key yields an empty string.
        fragment.userId = AppsContants.sharedpreferences.getString("USERID_KEY", "");
        String oldPass = oldPassword.getText().toString();
        String newpass = newPassword.getText().toString();
        String confirmPass = confirmPassword.getText().toString();
        if (fragment.validatePasswords(oldPass, newpass, confirmPass)) {
            // Arguments go in the order old, new, confirm, user id.
            Call<PasswordModal> call = fragment.apiService.password_Change(oldPass,newpass,confirmPass, fragment.userId);
            call.enqueue(new PasswordChangeCallback(fragment));
        }
    }
}
