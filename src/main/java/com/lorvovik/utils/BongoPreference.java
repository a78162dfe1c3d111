/*
 * Wraps one private preferences file for string, boolean and integer values. Every method opens
 * the same file by name with mode 0, the private mode, so a setter's value is read back by the
 * matching getter for the same key, and the remove and clear calls touch only this file. Writes
 * use apply, which updates memory at once and saves to disk in the background.
 */
package com.lorvovik.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class BongoPreference {

    private static final String SALES_PERSON_PREFERENCE = "sales_preference";

    public static void setStringPreferences(Context mContext, String key,String value){
        // Only this setter catches exceptions: a failure here is logged and the value is not
        // stored, while the other setters let exceptions propagate.
        try {

            SharedPreferences sharedPreferences=mContext.getSharedPreferences(SALES_PERSON_PREFERENCE, 0);
            SharedPreferences.Editor editor=sharedPreferences.edit();
            editor.putString(key, value);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static String getStringPreferences(Context mContext, String key){

        SharedPreferences sharedPreferences=mContext.getSharedPreferences(SALES_PERSON_PREFERENCE, 0);
        // A missing key returns null, so callers must handle null.
        return sharedPreferences.getString(key, null);

    }

    public static void setBooleanPreferences(Context mContext, String key,boolean value){

        SharedPreferences sharedPreferences=mContext.getSharedPreferences(SALES_PERSON_PREFERENCE, 0);
        SharedPreferences.Editor editor=sharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static boolean getBooleanPreferences(Context mContext, String key){

        SharedPreferences sharedPreferences=mContext.getSharedPreferences(SALES_PERSON_PREFERENCE, 0);
        // A missing key gives false here and 0 in the integer getter, so these cannot be told
        // apart from a stored false or 0.
        return sharedPreferences.getBoolean(key, false);

    }

    public static void setIntegerPreferences(Context mContext, String key,int value){

        SharedPreferences sharedPreferences=mContext.getSharedPreferences(SALES_PERSON_PREFERENCE, 0);
        SharedPreferences.Editor editor=sharedPreferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public static int getIntegerPreferencea(Context mContext, String key){

        SharedPreferences sharedPreferences=mContext.getSharedPreferences(SALES_PERSON_PREFERENCE, 0);
        return sharedPreferences.getInt(key, 0);

    }

    public static void removeStringPreferences(Context mContext, String key){

        SharedPreferences sharedPreferences=mContext.getSharedPreferences(SALES_PERSON_PREFERENCE, 0);
        SharedPreferences.Editor editor=sharedPreferences.edit();
        editor.remove(key);
        editor.apply();

    }

    public static void clearAllSharedPreferences(Context mContext){

        SharedPreferences sharedPreferences=mContext.getSharedPreferences(SALES_PERSON_PREFERENCE, 0);
        SharedPreferences.Editor editor=sharedPreferences.edit();
        // Removes every key in this file, including any written elsewhere under the same file
        // name.
        editor.clear();
        editor.apply();
    }
}
