/*
 * Keeps RegistrationActivity's gender field in step with genderSpinner. Each selection copies the
 * spinner's selected item as text, and clearing the selection leaves the last stored value.
 */
package app.callback;

import android.view.View;
import android.widget.AdapterView;

import com.lorvovik.RegistrationActivity;

public class GenderSelectedListener implements AdapterView.OnItemSelectedListener {
    private final RegistrationActivity activity;

    public GenderSelectedListener(RegistrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.gender = activity.genderSpinner.getSelectedItem().toString();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
