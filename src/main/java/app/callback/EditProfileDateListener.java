/*
 * Receives the date chosen in EditProfileActivity's date picker. It shows the date on dobTextView
 * with a "DOB -" prefix and stores the same day/month/year text in the activity's dob field.
 */
package app.callback;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.lorvovik.EditProfileActivity;

import app.util.UrlBuilder;

public class EditProfileDateListener implements DatePickerDialog.OnDateSetListener {
    public final EditProfileActivity activity;

    public EditProfileDateListener(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        activity.dobTextView.setText (UrlBuilder.newBuilderFromParts("DOB -", dayOfMonth, "/", monthOfYear + 1, "/").append(year).toString());
        // The picker's month is zero-based, hence the +1: a monthOfYear of 0 is written as 1. Day
        // and month are not zero-padded.
        activity.dob = dayOfMonth + "/" + (monthOfYear + 1) + "/" + year;
    }
}
