/*
 * Completes the password change started from ProfileActivity. A missing body or a transport
 * failure shows a generic "Error" toast. A success flag of 1 toasts the server message, opens
 * WelcomeActivity, wipes every entry in the "MyPrefs" preferences and finishes the profile screen.
 * Any other flag just toasts the server message.
 */
package app.callback;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.lorvovik.ProfileActivity;
import com.lorvovik.WelcomeActivity;
import com.lorvovik.modlePkg.changePassword.PasswordModal;
import com.lorvovik.utils.AppsContants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PasswordChangeCallback implements Callback<PasswordModal> {
    public final ProfileActivity activity;

    public PasswordChangeCallback(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<PasswordModal> call, Response<PasswordModal> response) {
        PasswordModal passwordModal = response.body();
        if (passwordModal == null) {
            Toast.makeText(activity, "Error", Toast.LENGTH_SHORT).show();
            return;
        }
        if (passwordModal.getSuccess() == 1) {
            Toast.makeText(activity, passwordModal.getMsg(), Toast.LENGTH_SHORT).show();
            activity.startActivity(new Intent(activity, WelcomeActivity.class));

            // Reassigns the shared static preferences handle to the "MyPrefs" file, so the clear
            // below targets that file.
            AppsContants.sharedpreferences = activity.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);

            SharedPreferences.Editor editor = AppsContants.sharedpreferences.edit();
            // Clearing removes every key in that file, including any stored user id.
            editor.clear();
            editor.apply();

            activity.finish();
        } else {
            Toast.makeText(activity, passwordModal.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<PasswordModal> call, Throwable t) {
        // Transport or conversion failures get the same generic toast as a missing body.
        Toast.makeText(activity, "Error", Toast.LENGTH_SHORT).show();
    }
}
