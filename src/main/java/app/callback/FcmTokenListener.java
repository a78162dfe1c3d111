/*
 * Receives the result of a Firebase instance-id task. When the task succeeds it writes the token
 * to the log under tag "token", and a failed task is ignored. The WelcomeActivity argument is
 * accepted but not stored.
 */
package app.callback;

import android.util.Log;

import androidx.annotation.NonNull;

import com.lorvovik.WelcomeActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;

public class FcmTokenListener implements OnCompleteListener<InstanceIdResult> {
    public FcmTokenListener(WelcomeActivity welcomeActivity) {
    }

    @Override
    public void onComplete(@NonNull Task<InstanceIdResult> task) {
        // getResult is only called after this check, because on a failed task it throws.
        if (task.isSuccessful()) {
            Log.e("token", task.getResult().getToken());
        }
    }
}
