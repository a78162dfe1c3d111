/*
 * Stores the application context in a static field when the Application starts, and offers static
 * checks for the location, camera, storage and phone-state permissions. Each check reads that
 * field, so onCreate must have run first. Below API level 23 every check returns true, because
 * permissions there are granted at install time.
 */
package com.lorvovik.utils;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

public class CheckPermissions extends Application {

    public static Context context;

    /**
     * Request codes for permission prompts; the two values differ so that the results can be told
     * apart.
     */
    public static final int PERMISSIONS_REQUEST_CAMERA = 300;
    public static final int PERMISSIONS_REQUEST_LOCATION  = 400;

    @Override
    public void onCreate() {
        super.onCreate();

        context = getApplicationContext();
    }

    public static boolean is_LOCATION_PermissionGranted() {

        if (Build.VERSION.SDK_INT >= 23) {

            // Calls the Context method directly, and that method exists only from API 23 on; the
            // version check above keeps older devices from reaching it.
            if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                return false;
            }
        }

        return true;
    }

    public static boolean is_CAMERA_PermissionGranted() {

        if (Build.VERSION.SDK_INT >= 23) {

            if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {

                return false;
            }
        }

        return true;
    }

    public static boolean is_STORAGE_PermissionGranted() {

        if (Build.VERSION.SDK_INT >= 23) {

            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                return false;
            }
        }

        return true;
    }

    public static boolean is_PHONE_STATE_PermissionGranted() {

        if (Build.VERSION.SDK_INT >= 23) {

            if (context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {

                return false;
            }
        }

        return true;
    }

}
