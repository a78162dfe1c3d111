/*
 * Handles the update dialog's button by opening the market details page for the running app's
 * package and then dismissing the dialog.
 */
package ui.update;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import app.util.UrlBuilder;

import com.lorvovik.AppUpdateChecker.AppUpdateChecker;

public class UpdateDialogListener implements DialogInterface.OnClickListener {
    public final AppUpdateChecker.UpdateDialog updateDialog;

    public UpdateDialogListener(AppUpdateChecker.UpdateDialog updateDialog) {
        this.updateDialog = updateDialog;
    }

    @Override
    public void onClick(DialogInterface dialogC, int val) {
        // Opens this app's page in the Play Store
        updateDialog.checker.activity.startActivity(new Intent(
                Intent.ACTION_VIEW, Uri.parse(UrlBuilder.newBuilder("market://details?id=").append(updateDialog.checker.activity.getPackageName()).toString()
                )));

        // The button index in val is not examined, so any button routed here opens the page and
        // then closes the dialog.
        dialogC.dismiss();
    }
}
