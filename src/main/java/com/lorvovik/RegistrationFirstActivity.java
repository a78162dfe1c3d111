/*
 * Collects a mobile number, asks the server to send an OTP to it along with the device's
 * ANDROID_ID, and offers a full-screen dialog where the received code is checked. onClick stores
 * the number in mobileNumber before enqueuing the send request with OtpSendCallback. showOtpDialog
 * reads that same field for the verify request, so it relies on onClick having run first. Both
 * steps only enqueue calls and leave the results to callback objects, which receive this activity,
 * and the dialog as well for verification.
 */
package com.lorvovik;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.callback.OtpSendCallback;
import app.callback.OtpVerifyCallback;

import com.lorvovik.utils.Utility;
import com.lorvovik.utilsNetwork.RetrofitClient;
import com.lorvovik.utilsNetwork.UrlsApi;

public class RegistrationFirstActivity extends AppCompatActivity implements View.OnClickListener {


    public TextView submitButton;
    public EditText mobileInput;
    public ProgressBar progressBar;
    public String deviceId;
    public UrlsApi api;
    public String mobileNumber;

    public Dialog otpDialog;

    /**
     * The dialog is full screen and not cancelable, so it stays up until something dismisses it;
     * its reference is passed to OtpVerifyCallback.
     */
    public final void showOtpDialog() {
        otpDialog = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        otpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        otpDialog.setCancelable(false);
        otpDialog.setContentView(R.layout.otp_dialoge);

        TextView submitButton = otpDialog.findViewById(R.id.btnOtpVerify);
        final EditText otpInput = otpDialog.findViewById(R.id.etOtp);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Network availability is checked before emptiness, so offline taps only show a
                // toast.
                if (Utility.isNetAvailable(RegistrationFirstActivity.this)) {
                    if (!TextUtils.isEmpty(otpInput.getText().toString())) {
                        String mobileNaumber = mobileNumber;
                        String otp = otpInput.getText().toString();
                        // The number sent is the field stored when the OTP was requested, not
                        // anything entered in this dialog.
                        api.catchOtpVefiry(mobileNaumber, otp)
                                .enqueue(new OtpVerifyCallback(RegistrationFirstActivity.this, otpDialog));


                    } else {
                        otpInput.requestFocus();
                        otpInput.setError("Can't empty");
                    }
                } else {
                    Toast.makeText(RegistrationFirstActivity.this, "Check Internet Connection", Toast.LENGTH_LONG).show();
                }
            }
        });
        otpDialog.show();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnCompleteProfileCompleteProfileNow) {
            // Empty input only sets an error; a non-empty number shows the progress bar and starts
            // the send request.
            if (!TextUtils.isEmpty(mobileInput.getText().toString())) {
                progressBar.setVisibility(View.VISIBLE);
                mobileNumber = mobileInput.getText().toString();
                // The field keeps the number for the later verify call; this local copy with the
                // same text is what the send request uses.
                String mobileNumber = mobileInput.getText().toString();

                api.catchOtp(mobileNumber, deviceId).enqueue(new OtpSendCallback(RegistrationFirstActivity.this));


            } else {
                mobileInput.setError("Can't empty");
                mobileInput.requestFocus();
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // FLAG_SECURE keeps this screen out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_registration_first);

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setStatusBarColor(ContextCompat.getColor(RegistrationFirstActivity.this, R.color.white));
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        api = RetrofitClient.getClient().create(UrlsApi.class);
        // ANDROID_ID identifies the device in the OTP send request.
        deviceId = Settings.Secure.getString(RegistrationFirstActivity.this.getContentResolver(), Settings.Secure.ANDROID_ID);


        progressBar = findViewById(R.id.pbOtpId);

        mobileInput = findViewById(R.id.etCompleteProfileMobile);
        submitButton = findViewById(R.id.btnCompleteProfileCompleteProfileNow);
        submitButton.setOnClickListener(this);


    }


}
