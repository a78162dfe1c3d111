/*
 * Logs the user out when clicked: reopens the "MyPrefs" preferences into the shared AppsContants
 * holder, wipes every stored entry, then opens LoginActivity and finishes the current activity.
 */
package ui.callbacks;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.lorvovik.LoginActivity;
import com.lorvovik.navFragmentPkg.HomeFragment;
import com.lorvovik.utils.AppsContants;

public class HomeLogoutListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public HomeLogoutListener(HomeFragment f) {
        this.fragment = f;
    }
    @Override
    public void onClick(View view) {
        // The static holder is re-pointed at the "MyPrefs" file before clearing, so the clear acts
        // on that file and later readers of the holder see it.
        AppsContants.sharedpreferences = fragment.getActivity().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = AppsContants.sharedpreferences.edit();
        editor.clear();
        editor.apply();
        fragment.startActivity(new Intent(fragment.getActivity(), LoginActivity.class));
        fragment.getActivity().finish();
    }
}
