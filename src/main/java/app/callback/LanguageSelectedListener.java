/*
 * Stores the language name at the chosen spinner position of RegistrationActivity's languages list
 * in selectedBlockName. Position indexes that list directly, so the spinner's order must match it.
 */
package app.callback;

import android.view.View;
import android.widget.AdapterView;

import com.lorvovik.RegistrationActivity;

public class LanguageSelectedListener implements AdapterView.OnItemSelectedListener {
    private final RegistrationActivity activity;

    public LanguageSelectedListener(RegistrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.selectedBlockName = activity.languages.get(position).getLanguage();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
