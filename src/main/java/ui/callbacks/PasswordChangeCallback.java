/*
 * Handles the password-change reply for the profile screen. A success code of 1 shows the server
 * message, starts WelcomeActivity, clears every entry in the "MyPrefs" preferences and finishes
 * the current activity. Any other code shows the message, and a missing body or a failed call
 * shows "Error".
 */
package ui.callbacks;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.lorvovik.WelcomeActivity;
import com.lorvovik.modlePkg.changePassword.PasswordModal;
import com.lorvovik.navFragmentPkg.ProfileFragment;
import com.lorvovik.utils.AppsContants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PasswordChangeCallback implements Callback<PasswordModal> {
    public final ProfileFragment fragment;

    public PasswordChangeCallback(ProfileFragment f) {
        this.fragment = f;
    }
    @Override
    public void onResponse(Call<PasswordModal> call, Response<PasswordModal> response) {
        // A detached fragment has no activity to toast through or finish, so the reply is dropped.
        if (fragment.getActivity() == null) {
            return;
        }
        // The HTTP status is not checked here; a null body, which Retrofit gives for an
        // unsuccessful reply, is treated as an error instead.
        PasswordModal passwordModal = response.body();
        if (passwordModal == null) {
            Toast.makeText(fragment.getActivity(), "Error", Toast.LENGTH_SHORT).show();
            return;
        }
        if (passwordModal.getSuccess() == 1) {
            Toast.makeText(fragment.getActivity(), passwordModal.getMsg(), Toast.LENGTH_SHORT).show();
            fragment.startActivity(new Intent(fragment.getActivity(), WelcomeActivity.class));
            AppsContants.sharedpreferences = fragment.getActivity().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = AppsContants.sharedpreferences.edit();
            editor.clear();
            editor.apply();
            fragment.getActivity().finish();
        } else {
            Toast.makeText(fragment.getActivity(), passwordModal.getMsg(), Toast.LENGTH_SHORT).show();
        }

    }
    @Override
    public void onFailure(Call<PasswordModal> call, Throwable t) {
        if (fragment.getActivity() == null) {
            return;
        }
        Toast.makeText(fragment.getActivity(), "Error", Toast.LENGTH_SHORT).show();
    }
}
