/*
 * Receives an install broadcast and reads its "referrer" extra. The value is saved under
 * "referal_code_value" through Utils.saveIntoPrefs unless it is empty or contains the Play Store
 * source tag. Any exception is printed and swallowed, so nothing is saved when it fails.
 */
package com.lorvovik;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.lorvovik.utils.Utils;

public class InstallReferrerReceiver extends BroadcastReceiver {

  public static final String TAG = InstallReferrerReceiver.class.getSimpleName();

  @Override
  public void onReceive(Context context, Intent intent) {
    Log.e("Brodcast", intent.toString());
    // An intent with no extras makes getExtras() return null. The catch block absorbs the
    // resulting exception.
    try {
      Bundle extras = intent.getExtras();
      String referrerString = extras.getString("referrer");
      Log.d(TAG, "Referrer is: " + referrerString);
      if (!TextUtils.isEmpty(referrerString)) {
        // Organic Play Store installs carry no referral code
        if (!referrerString.contains("utm_source=google-play")) {
          Utils.saveIntoPrefs(context, "referal_code_value", referrerString);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
