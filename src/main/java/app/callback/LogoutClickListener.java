/*
 * Logs the user out from the more screen: it wipes the app's stored preferences, opens the login
 * screen and finishes the more screen.
 */
package app.callback;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.lorvovik.LoginActivity;
import com.lorvovik.MoreActivity;
import com.lorvovik.utils.AppsContants;

public class LogoutClickListener implements View.OnClickListener {
    public final MoreActivity activity;

    public LogoutClickListener(MoreActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(View view) {
        // Reassigns the shared static preferences handle to the private MyPrefs file before
        // clearing it.
        AppsContants.sharedpreferences = activity.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = AppsContants.sharedpreferences.edit();
        editor.clear();
        // apply writes to disk asynchronously, so the login screen can start before the file is
        // rewritten, but in-memory reads already see the cleared values.
        editor.apply();


        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
