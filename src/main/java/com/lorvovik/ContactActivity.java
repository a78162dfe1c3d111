/*
 * Collects a title and a description and sends them, together with the stored user id, email and
 * mobile, through UrlsApi.gove_contact. Validation checks the title first and then the
 * description, so only the first empty field gets the error and the focus. ContactSubmitCallback
 * is given the activity and can reach the progress bar and both inputs through the public fields.
 * Back, by key or by icon, opens MainActivity and finishes this screen instead of popping to
 * whatever was underneath.
 */
package com.lorvovik;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.callback.ContactSubmitCallback;
import app.util.UrlBuilder;

import com.lorvovik.modlePkg.contactPkg.Contact;
import com.lorvovik.utils.AppsContants;
import com.lorvovik.utils.Utility;
import com.lorvovik.utilsNetwork.RetrofitClient;
import com.lorvovik.utilsNetwork.UrlsApi;

import java.util.List;

/**
 * Contact form: title and description are both required and sent with the stored id, email and
 * mobile.
 */
public class ContactActivity extends AppCompatActivity implements View.OnClickListener {
    public EditText titleEdit, descriptionEdit;
    public ProgressBar progressBar;
    public List<Contact> contacts;
    public UrlsApi api;

    /**
     * Starts MainActivity fresh rather than returning to the previous entry, so leaving this
     * screen lands on the main screen.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);
        // Creates one UrlsApi when the screen is built and reuses it for every submit tap.
        api = RetrofitClient.getClient().create(UrlsApi.class);
        titleEdit = findViewById(R.id.etContactTitle);
        descriptionEdit = findViewById(R.id.etContactDescription);
        progressBar = findViewById(R.id.pbContactId);
        findViewById(R.id.btnContactSubmit).setOnClickListener(this);
        findViewById(R.id.ivBackId).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBackId:
                onBackPressed();
                break;
            case R.id.btnContactSubmit:
                // setError shows the message on the field, and requestFocus moves the cursor there
                // so the user can type at once.
                if (UrlBuilder.isTextEmpty(titleEdit)) {
                    titleEdit.setError("Cannot be empty");
                    titleEdit.requestFocus();
                } else if (UrlBuilder.isTextEmpty(descriptionEdit)) {
                    descriptionEdit.setError("Cannot be empty");
                    descriptionEdit.requestFocus();
                } else if (Utility.isNetAvailable(this)) {
                    // The progress bar appears before the request is enqueued. It stays visible
                    // until the callback, which receives this activity, changes it.
                    progressBar.setVisibility(View.VISIBLE);
                    // Arguments go in the order id, email, mobile, title, description. Stored
                    // values that are missing are sent as empty strings.
                    api.gove_contact(AppsContants.sharedpreferences.getString("USERID_KEY", ""),
                            AppsContants.sharedpreferences.getString("USEREMAIL_KEY", ""),
                            AppsContants.sharedpreferences.getString("MOBILE_KEY", ""),
                            titleEdit.getText().toString(), descriptionEdit.getText().toString())
                            .enqueue(new ContactSubmitCallback(this));
                } else {
                    // When offline, no request is made and the entered text stays in the fields
                    // for a retry.
                    Toast.makeText(this, "Check internet Connection", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }
}
