/*
 * Stores and reads string preferences in one private preferences file. apply writes in the
 * background, and a missing key reads back as an empty string.
 */
package com.lorvovik.utils;

import android.content.Context;

public class Utils {
    public static void saveIntoPrefs(Context context, String key, String value) {
        context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static String getFromPrefs(Context context, String key) {
        return context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getString(key, "");
    }
}
