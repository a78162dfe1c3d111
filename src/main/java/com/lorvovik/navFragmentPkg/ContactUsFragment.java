/*
 * Collects a title and description and sends them as a contact request, together with the user id,
 * email and mobile number read from shared preferences. onCreateView loads that stored identity
 * and wires the submit button. onClick checks the title first and checks the description only when
 * the title is filled, focusing the first empty field. A request is enqueued, with a
 * ContactUsCallback holding this fragment, only when both fields have text and a connection
 * exists.
 */
package com.lorvovik.navFragmentPkg;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;

import app.util.UrlBuilder;
import ui.callbacks.ContactUsCallback;

import com.lorvovik.R;
import com.lorvovik.modlePkg.contactPkg.Contact;
import com.lorvovik.utils.AppsContants;
import com.lorvovik.utils.Utility;
import com.lorvovik.utilsNetwork.RetrofitClient;
import com.lorvovik.utilsNetwork.UrlsApi;

import java.util.List;

public class ContactUsFragment extends Fragment implements View.OnClickListener {

    public TextView  submitButton;
    public EditText descriptionEdit, titleEdit;
    public UrlsApi  api;
    public List<Contact> contacts;
    public      Window window;
    public String email, phone, id;

    /**
     * Accessors for the window field; onCreateView changes flags on getActivity().getWindow(), not
     * on this field.
     */
    public Window getWindow() {
        return window;
    }

    public void setWindow(Window window) {
        this.window = window;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.contact_fragment, container, false);

        api = RetrofitClient.getClient().create(UrlsApi.class);
        // Three changes to the host activity's window: keep the screen on, block screenshots with
        // FLAG_SECURE, and let content extend past the screen decorations with
        // FLAG_LAYOUT_NO_LIMITS. They last as long as that window does, not just this fragment.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,WindowManager.LayoutParams.FLAG_SECURE);
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        // Absent keys give empty strings, which are passed to the request as they are.
        id = AppsContants.sharedpreferences.getString("USERID_KEY", "");
        email = AppsContants.sharedpreferences.getString("USEREMAIL_KEY", "");
        phone = AppsContants.sharedpreferences.getString("MOBILE_KEY", "");

        titleEdit = view.findViewById(R.id.etContactTitle);
        descriptionEdit = view.findViewById(R.id.etContactDescription);
        submitButton = view.findViewById(R.id.btnContactSubmit);

        submitButton.setOnClickListener(this);

        return view;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){
            case R.id.btnContactSubmit:

                boolean titleCheck;
                boolean desCheck;
                // Becomes true only when both checks pass; any failed check leaves it false, so
                // nothing is sent.
                boolean value = false;

                titleCheck = UrlBuilder.isTextEmpty(titleEdit);

                // Short-circuit order: with both fields empty, only the title gets the error and
                // focus. The description is checked on a later tap, once the title has text.
                if (titleCheck) {
                    titleEdit.setError("Cannot be empty");
                    titleEdit.requestFocus();
                } else {
                    desCheck = UrlBuilder.isTextEmpty(descriptionEdit);
                    if (desCheck) {
                        descriptionEdit.setError("Cannot be empty");
                        descriptionEdit.requestFocus();
                    } else {
                        value = true;
                    }
                }
                if (value) {
                    String title = titleEdit.getText().toString();
                    String des = descriptionEdit.getText().toString();

                    // Offline, a long toast is shown and the typed title and description stay in
                    // their fields.
                    if (Utility.isNetAvailable(getActivity())) {
                        api.gove_contact(id, email, phone, title, des).enqueue(new ContactUsCallback(this));
                    }else{
                        Toast.makeText(getActivity(),"Check internet Connection",Toast.LENGTH_LONG).show();
                    }
                }

                break;
        }

    }
}
