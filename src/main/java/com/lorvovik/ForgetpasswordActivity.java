/*
 * Asks for a mobile number, checks that it is 10 characters long, and sends a forgot-password
 * request together with the device's ANDROID_ID. The reply is handled by ForgotPasswordCallback,
 * which is given this activity.
 */
package com.lorvovik;

import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import app.callback.ForgotPasswordCallback;

import com.lorvovik.utilsNetwork.RetrofitClient;
import com.lorvovik.utilsNetwork.UrlsApi;

public class ForgetpasswordActivity extends AppCompatActivity implements View.OnClickListener {

    public TextView sendButton;
    public EditText mobileInput;
    public UrlsApi api;
    public String deviceId;
    public String mobile;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must be called before setContentView runs, which happens further
        // down.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
        );
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        );
        setContentView(R.layout.activity_forgetpassword);
        api = RetrofitClient.getClient().create(UrlsApi.class);
        // ANDROID_ID is a per-device identifier that is sent with the request.
        deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        sendButton = findViewById(R.id.btnSendForgotPassword);
        sendButton.setOnClickListener(this);
        mobileInput = findViewById(R.id.etForgotMobile);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnSendForgotPassword) {
            mobile = mobileInput.getText().toString().trim();
            boolean isMobile = true;
            // Validation runs on the trimmed text. An empty entry gets its own message, and any
            // other length than 10 is rejected; for example "98765" fails with "Number is not
            // valid". Only the length is checked.
            if (mobile.equals("")) {
                isMobile = false;
                mobileInput.requestFocus();
                Toast.makeText(this, "Mobile Number is empty", Toast.LENGTH_SHORT).show();

            } else if (mobile.length() != 10) {
                mobileInput.requestFocus();
                Toast.makeText(this, "Number is not valid", Toast.LENGTH_SHORT).show();
                isMobile = false;
            }
            if (isMobile) {
                // The request is sent asynchronously, so this method returns at once.
                api.forgot_password(mobile, deviceId).enqueue(new ForgotPasswordCallback(this));
            }
        }
    }
}
