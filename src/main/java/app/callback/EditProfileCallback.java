/*
 * Applies the server's answer to a profile edit made in EditProfileActivity. The progress bar is
 * hidden first, and a missing body stops processing there. With success flag 1, the first user
 * record's name, email, image, date of birth and address are written to shared preferences.
 * MainActivity is then started, the edit screen is finished and the server message is toasted. Any
 * other flag only toasts the message.
 */
package app.callback;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.lorvovik.EditProfileActivity;
import com.lorvovik.MainActivity;
import com.lorvovik.modlePkg.editProfile.EditProfileData;
import com.lorvovik.modlePkg.editProfile.UserInfoUpdate;
import com.lorvovik.utils.AppsContants;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditProfileCallback implements Callback<EditProfileData> {
    public final EditProfileActivity activity;

    public EditProfileCallback(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<EditProfileData> call, Response<EditProfileData> response) {
        activity.progressBar.setVisibility(View.GONE);
        EditProfileData editProfileData = response.body();
        // Retrofit gives a null body for non-successful status codes, so this single check also
        // skips error responses without showing anything.
        if (editProfileData == null) {
            return;
        }

        if (editProfileData.getSuccess() == 1) {
            List<UserInfoUpdate> list = editProfileData.getUserInfoUpdate();

            SharedPreferences.Editor editor = AppsContants.sharedpreferences.edit();
            // String.valueOf turns a null field into the text "null", so each key receives a
            // non-null string; only the first record of the list is read.
            editor.putString("USERNAME_KEY", String.valueOf(list.get(0).getName()));
            editor.putString("USEREMAIL_KEY", String.valueOf(list.get(0).getEmail()));
            editor.putString("USERE_IMAGE_KEY", String.valueOf(list.get(0).getImg()));
            editor.putString("USER_DOB_KEY", String.valueOf(list.get(0).getDob()));
            editor.putString("USER_ADDRESS_KEY", String.valueOf(list.get(0).getAddress()));

            // apply updates the in-memory preferences immediately and writes to disk in the
            // background, so MainActivity, started next, can read the new values.
            editor.apply();

            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.finish();

            Toast.makeText(activity, editProfileData.getMsg(), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, editProfileData.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A failed request only hides the progress bar; no message is shown and the stored profile is
     * untouched.
     */
    @Override
    public void onFailure(Call<EditProfileData> call, Throwable t) {
        activity.progressBar.setVisibility(View.GONE);
    }
}
