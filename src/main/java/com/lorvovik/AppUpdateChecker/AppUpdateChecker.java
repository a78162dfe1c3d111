/*
 * Decides whether to prompt for an update by reading the installed versionCode from PackageManager
 * and comparing it with the value LatestVersionSource returns for it. A strictly greater latest
 * value opens UpdateDialog, which holds the checker so its Update button listener can reach the
 * activity through the public field. Otherwise an optional toast reports that nothing is newer.
 */
package com.lorvovik.AppUpdateChecker;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import ui.update.UpdateDialogListener;

/**
 * Compares the installed versionCode with the latest one and offers the store page when newer.
 */
public class AppUpdateChecker {
    public Activity activity;

    public AppUpdateChecker(Activity activity) {
        this.activity = activity;
    }

    /**
     * With showUpToDate, a toast says so when no newer version exists.
     */
    public void checkForUpdate(boolean showUpToDate) {
        int installed;
        try {
            // Flags 0 asks for basic package info only. If the app's own package is not found, the
            // check ends silently with no dialog and no toast.
            installed = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        // The comparison is strictly greater, so equal codes such as 12 and 12 count as up to
        // date.
        if (LatestVersionSource.getLatestVersionCode(installed) > installed) {
            new UpdateDialog(this).show();
        } else if (showUpToDate) {
            Toast.makeText(activity, "App is up to date", Toast.LENGTH_SHORT).show();
        }
    }

    public static class UpdateDialog {
        public AppUpdateChecker checker;

        public UpdateDialog(AppUpdateChecker checker) {
            this.checker = checker;
        }

        public void show() {
            // UpdateDialogListener receives this dialog object, which carries the checker and its
            // activity. Later has a null listener, so it only dismisses the dialog.
            new AlertDialog.Builder(checker.activity)
                    .setTitle("Update available")
                    .setMessage("A new version of the app is available.")
                    .setPositiveButton("Update", new UpdateDialogListener(this))
                    .setNegativeButton("Later", null)
                    .show();
        }
    }
}
