/*
 * Login screen that checks that the mobile and password fields are not empty. It sends them with
 * the device's ANDROID_ID and a Firebase messaging token to LoginCallback. It also links to the
 * forgot-password and registration screens. Its onCreate assigns the shared
 * AppsContants.sharedpreferences that other screens, such as ExtraAssigmentActivity, later read.
 * The token arrives asynchronously, and doLogin sends whatever fcmToken holds at that moment.
 */
package com.lorvovik;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import app.callback.LoginCallback;

import com.lorvovik.modlePkg.loginPkg.MobileInfo;
import com.lorvovik.utils.AppsContants;
import com.lorvovik.utils.Utility;
import com.lorvovik.utilsNetwork.RetrofitClient;
import com.lorvovik.utilsNetwork.UrlsApi;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import java.util.List;

public class LoginActivity extends AppCompatActivity implements View.OnClickListener {

    public TextView forgetPasswordText, signUpText, loginButton;
    public UrlsApi api;
    public EditText mobileInput, passwordInput;
    /**
     * fcmToken stays null until the Firebase success listener runs, so a login sent earlier passes
     * null for it.
     */
    public String androidId, fcmToken;
    public ProgressBar progressBar;
    public List<MobileInfo> mobileInfos;


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView on the next line.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_login);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
        );
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        );
        api = RetrofitClient.getClient().create(UrlsApi.class);
        androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        // Other screens read their stored keys through this static field, so it has to be assigned
        // here before those screens open.
        AppsContants.sharedpreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        forgetPasswordText = findViewById(R.id.tvLoginForgetPassword);
        signUpText = findViewById(R.id.tvLoginsignUp);
        loginButton = findViewById(R.id.btnLoginLogin);
        mobileInput = findViewById(R.id.etLoginMobile);
        passwordInput = findViewById(R.id.etLoginPassword);
        progressBar = findViewById(R.id.pbLoginId);

        forgetPasswordText.setOnClickListener(this);
        signUpText.setOnClickListener(this);
        loginButton.setOnClickListener(this);

        // Using the activity-scoped overload removes the listener when this activity stops. A
        // token that arrives after that never reaches fcmToken.
        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(LoginActivity.this, new OnSuccessListener<InstanceIdResult>() {
            @Override
            public void onSuccess(InstanceIdResult instanceIdResult) {
                fcmToken = instanceIdResult.getToken();

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvLoginForgetPassword:
                // Opens on top of this screen, so LoginActivity stays on the back stack.
                Intent intent1 = new Intent(LoginActivity.this, ForgetpasswordActivity.class);
                startActivity(intent1);
                break;
            case R.id.tvLoginsignUp:
                Intent intent2 = new Intent(LoginActivity.this, RegistrationFirstActivity.class);
                startActivity(intent2);
                break;
            case R.id.btnLoginLogin:
                boolean isLogin = true;
                // Fields are checked in order and only the first empty one is flagged. For
                // example, a mobile field holding only spaces trims to empty and gets the error,
                // and the password field is not checked.
                if (mobileInput.getText().toString().trim().isEmpty()) {
                    mobileInput.setError("Cannot be empty");
                    mobileInput.requestFocus();
                    isLogin = false;
                } else if (passwordInput.getText().toString().trim().isEmpty()) {
                    passwordInput.setError("Cannot be empty");
                    passwordInput.requestFocus();
                    isLogin = false;
                }
                if (isLogin) {
                    doLogin();
                }
                break;
        }

    }

    /**
     * When online, shows the progress bar and re-reads both trimmed fields. It then sends them
     * with androidId and the current fcmToken. When offline, it shows a toast and sends nothing.
     */
    private void doLogin() {
        if (Utility.isNetAvailable(LoginActivity.this)) {
            progressBar.setVisibility(View.VISIBLE);
            String mobile = mobileInput.getText().toString().trim();
            String password = passwordInput.getText().toString().trim();
            api.login(mobile, password, androidId, fcmToken).enqueue(new LoginCallback(this));
        } else {
            Toast.makeText(this, "Check internet connection", Toast.LENGTH_SHORT).show();
        }
    }
}
