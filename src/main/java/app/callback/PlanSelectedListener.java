/*
 * Copies the plan at the chosen spinner position of RegistrationActivity's plans list into two
 * fields: its name into selectedDistrictName and its id into selectedGenderName. Clearing the
 * selection keeps the old values.
 */
package app.callback;

import android.view.View;
import android.widget.AdapterView;

import com.lorvovik.RegistrationActivity;

public class PlanSelectedListener implements AdapterView.OnItemSelectedListener {
    private final RegistrationActivity activity;

    public PlanSelectedListener(RegistrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.selectedDistrictName = activity.plans.get(position).getPlanName();
        activity.selectedGenderName = activity.plans.get(position).getId();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
