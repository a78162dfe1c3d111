/*
 * Shows the signed-in user's profile from values saved in shared preferences and lets the user
 * open profile editing, change the password or go back to MainActivity. onCreate first creates the
 * Retrofit service and, when online, queues a subscription_details request handled by
 * SubscriptionCallback. It then binds the views, fills the name, phone, email, address and birth
 * date fields, and loads the profile photo. The change-password dialog passes its three fields to
 * ChangePasswordClickListener, while validatePasswordFields is a separate check that shows a toast
 * for the first rule broken.
 */
package com.lorvovik;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.callback.ChangePasswordClickListener;
import app.callback.SubscriptionCallback;

import com.lorvovik.utils.AppsContants;
import com.lorvovik.utils.BongoPreference;
import com.lorvovik.utils.Utility;
import com.lorvovik.utilsNetwork.RetrofitClient;
import com.lorvovik.utilsNetwork.UrlsApi;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import app.util.UrlBuilder;

public class ProfileActivity extends AppCompatActivity implements View.OnClickListener {

    public TextView usernameText,usernameAlt,phoneDetails, emailDetails,setPasswordButton,addressDetails,dobDetails,registerDetails;
    public TextView expiryDetails,expiryDetailsSecondary;
    public String userId;
    public String subscriptionUserId;
    public String userName;
    public String mobileNumber;
    public String userEmail;
    public String userAddress;
    public String userDob;
    public String userImageUrl;

    public String planId;
    public String blockId;
    public String paymentStatus;
    public String expiryDate;

    public ImageView userImage;
    public UrlsApi apiService;
    public TextView editButton;

    public ScrollView llCompleteProfile;

    /**
     * Checks run in order and stop at the first failure, so only one toast appears. For example,
     * old "abc", new "abcd" and confirm "abcd" pass the empty checks but fail the length check,
     * since 4 is below 5. Length counts characters of any kind, not only digits, and null
     * arguments throw NullPointerException at equals.
     */
    public final boolean validatePasswordFields(String oldPass, String newPass, String confirmPass) {

        if (oldPass.equals("")) {
            Toast.makeText(ProfileActivity.this, "Old Password is Empty", Toast.LENGTH_SHORT).show();
            return false;
        } else if (newPass.equals("")) {
            Toast.makeText(ProfileActivity.this, "New Password is Empty", Toast.LENGTH_SHORT).show();
            return false;
        } else if (confirmPass.equals("")) {
            Toast.makeText(ProfileActivity.this, "Confirm Password is Empty", Toast.LENGTH_SHORT).show();
            return false;
        } else if (newPass.length() < 5) {
            Toast.makeText(ProfileActivity.this, "Min 5 Digit Require", Toast.LENGTH_SHORT).show();
            return false;
        } else if (!confirmPass.equals(newPass)) {
            Toast.makeText(ProfileActivity.this, "Confirm Password is not match", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    /**
     * Always goes to MainActivity and finishes, rather than returning to the previous screen.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(ProfileActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            // This screen is not finished, so it stays beneath the editor on the back stack.
            case R.id.btnProfileEdit:
                Intent intent = new Intent(ProfileActivity.this, EditProfileActivity.class);
                startActivity(intent);
                break;


            // Tapping the scroll view itself leaves the profile the same way the back action does.
            case R.id.llCompleteProfile:
                onBackPressed();
                finish();
                break;

            case R.id.tvProfileSetpassword:
                LayoutInflater inflater = getLayoutInflater();
                // Inflated with no parent, so layout_ attributes on the root of this layout are
                // not applied.
                View dialoglayout = inflater.inflate(R.layout.change_password_dialoge, null);


                final AlertDialog uploadimage = new AlertDialog.Builder(ProfileActivity.this).create();
                uploadimage.setView(dialoglayout);
                uploadimage.setCancelable(true);
                uploadimage.show();

                // Looked up only after show(), because the dialog installs its content view when
                // it is shown; before that these lookups would return null.
                final EditText oldPassword = uploadimage.findViewById(R.id.etOldPassword);
                final EditText newPassword = uploadimage.findViewById(R.id.etNewPassword);
                final EditText confirmPassword = uploadimage.findViewById(R.id.etConfirmPassword);
                TextView submitButton = uploadimage.findViewById(R.id.btnSubmit);

                // The listener receives the field views rather than their current text, so text
                // typed after this point is still available to it.
                submitButton.setOnClickListener(new ChangePasswordClickListener(ProfileActivity.this, oldPassword,newPassword,confirmPassword));

                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acitivty_profile_fragment);

        // Builds the UrlsApi service from the Retrofit client; it must exist before the request
        // below is queued.
        apiService = RetrofitClient.getClient().create(UrlsApi.class);

        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        BongoPreference.getStringPreferences(this, "id");
        AppsContants.sharedpreferences.getString("USERE_PAYMENT_STATUS_KEY", "");
        subscriptionUserId = AppsContants.sharedpreferences.getString("USERID_KEY", "");


        // Retrofit delivers enqueued callbacks asynchronously, on the main thread on Android, so
        // SubscriptionCallback runs after onCreate has bound the views below. When offline, only a
        // toast appears, and the views are still filled from preferences.
        if(Utility.isNetAvailable(ProfileActivity.this)){

            apiService.subscription_details(planId, subscriptionUserId, blockId, paymentStatus,expiryDate).enqueue(new SubscriptionCallback(ProfileActivity.this));
        }else {

            Toast.makeText(ProfileActivity.this, "Please Check Internet", Toast.LENGTH_SHORT).show();
        }


        llCompleteProfile = findViewById(R.id.llCompleteProfile);
        llCompleteProfile.setOnClickListener(this);

        registerDetails = findViewById(R.id.tvProfileRegisterdetails);

        expiryDetails = findViewById(R.id.tvProfileExpirydetails);

        expiryDetailsSecondary = findViewById(R.id.tvProfileExpirydetails1);



        editButton = findViewById(R.id.btnProfileEdit);
        setPasswordButton = findViewById(R.id.tvProfileSetpassword);

        phoneDetails = findViewById(R.id.tvProfilePhonedetailId);
        emailDetails = findViewById(R.id.tvProfileEmaildetails);

        usernameText = findViewById(R.id.tvProfileUsername);
        usernameAlt = findViewById(R.id.tvProfileUsername1);

        dobDetails = findViewById(R.id.tvProfileDobdetails);
        addressDetails = findViewById(R.id.tvProfileAddressdetails);

        TextView blockDetailsTextView = findViewById(R.id.tvProfileBlockdetails);
        TextView planDetailsTextView = findViewById(R.id.tvProfilePlandetails);

        ProgressBar progressBar=findViewById(R.id.pbProfileId);

        userImage= findViewById(R.id.ivProfileUserImage);

        editButton.setOnClickListener(this);
        setPasswordButton.setOnClickListener(this);

        // Every read falls back to "" when its key is missing, so empty strings, not null, reach
        // setText and the image check.
        userId = AppsContants.sharedpreferences.getString("USERID_KEY", "");
        subscriptionUserId = AppsContants.sharedpreferences.getString("USERID_KEY", "");
        userName = AppsContants.sharedpreferences.getString("USERNAME_KEY", "");
        mobileNumber = AppsContants.sharedpreferences.getString("MOBILE_KEY", "");
        userEmail = AppsContants.sharedpreferences.getString("USEREMAIL_KEY", "");
        userImageUrl= AppsContants.sharedpreferences.getString("USERE_IMAGE_KEY","");
        userAddress= AppsContants.sharedpreferences.getString("USER_ADDRESS_KEY","");
        userDob= AppsContants.sharedpreferences.getString("USER_DOB_KEY","");

        usernameText.setText(userName);
        usernameAlt.setText(userName);

        phoneDetails.setText(mobileNumber);
        emailDetails.setText(userEmail);


        addressDetails.setText(userAddress);
        // The hint shows only while the text is empty, which is the case when no address or birth
        // date was saved.
        addressDetails.setHint("Add your address");

        dobDetails.setText(userDob);
        dobDetails.setHint("Enter your DOB");

        // A non-empty stored image value is appended to the upload base address and loaded with a
        // circular crop. An empty value shows the bundled login logo instead, cropped the same
        // way.
        if(!userImageUrl.equals("")){
            Glide.with(userImage.getContext())
                    .load(UrlBuilder.newBuilder("https://app.examprep.example/admin/gov_upload/").append(userImageUrl).toString())
                    .apply(RequestOptions.circleCropTransform())
                    .into(userImage);
        } else if(userImageUrl.equals("")){
            Glide.with(userImage.getContext())
                    .load(R.drawable.loginlogo)
                    .apply(RequestOptions.circleCropTransform())
                    .into(userImage);
        }

    }
}
