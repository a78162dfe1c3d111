/*
 * Shows the signed-in user's profile and lets them open profile editing or change their password.
 * onCreateView sets flags on the host window and, when the network is available, queues a
 * subscription-details request through Retrofit. It then fills the name, phone, email, address and
 * birth-date views from AppsContants.sharedpreferences and loads the profile picture with Glide.
 * Clicks on the edit and set-password views both arrive at onClick, which either starts
 * EditProfileActivity or shows a change-password dialog whose submit button is handled by
 * PasswordChangeClickListener. validatePasswords holds the input rules for that dialog and reports
 * only the first broken rule, as a toast.
 */
package com.lorvovik.navFragmentPkg;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import ui.callbacks.PasswordChangeClickListener;
import ui.callbacks.ProfileSubscriptionCallback;

import com.lorvovik.EditProfileActivity;
import com.lorvovik.R;
import com.lorvovik.utils.AppsContants;
import com.lorvovik.utils.BongoPreference;
import com.lorvovik.utils.Utility;
import com.lorvovik.utilsNetwork.RetrofitClient;
import com.lorvovik.utilsNetwork.UrlsApi;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class ProfileFragment extends Fragment implements View.OnClickListener {


    public UrlsApi apiService;
    /**
     * The first seven of these are filled from shared preferences in onCreateView. All are public,
     * so classes in other packages, such as the callbacks, can reach them.
     */
    public String userId,userName,userEmail,userImageUrl,mobileNumber,
            userAddress,userDob,paymentKey,planId,registerDate,expiryDate,paymentStatus;
    public TextView  phoneDetails,emailDetails,registerDetails,expiryDetails,expiryDetails2,addressDetails,setPasswordButton;
    public TextView editButton,nameView,nameView2,dobDetails;
    public ImageView userImage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.profile_fragment, container, false);

        // A new Retrofit service is built each time the view is created. Nothing is cached across
        // recreations.
        apiService = RetrofitClient.getClient().create(UrlsApi.class);
        // Keep Screen ON
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        //Prevent ScreenShot
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        //Let the window extend beyond the screen bounds
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        BongoPreference.getStringPreferences(getActivity(), "id");
        AppsContants.sharedpreferences.getString("USERE_PAYMENT_STATUS_KEY", "");
        AppsContants.sharedpreferences.getString("PROFILEFRAGMENT_REGISTER_DATE_ID_KEY", "");
        AppsContants.sharedpreferences.getString("PROFILEFRAGMENT_EXPIRY_DATE_ID_KEY", "");
        // When the network is down, no request is queued. The user only sees a short toast, and
        // the profile still fills from stored values below.
        if (Utility.isNetAvailable(getActivity())) {
            // enqueue returns at once. Retrofit on Android delivers the callback on the main
            // thread, which is busy running this method, so the views found below are already set
            // if the callback uses them.
            apiService.subscription_details(planId, registerDate, expiryDate, paymentStatus, paymentKey)
                    .enqueue(new ProfileSubscriptionCallback(this));
        }else {
            Toast.makeText(getActivity(), "Please Check Internet", Toast.LENGTH_SHORT).show();
        }

        registerDetails = rootView.findViewById(R.id.tvProfileRegisterdetails);
        expiryDetails = rootView.findViewById(R.id.tvProfileExpirydetails);
        expiryDetails2 =  rootView.findViewById(R.id.tvProfileExpirydetails1);
        editButton = rootView.findViewById(R.id.btnProfileEdit);
        setPasswordButton = rootView.findViewById(R.id.tvProfileSetpassword);
        phoneDetails = rootView.findViewById(R.id.tvProfilePhonedetailId);
        emailDetails = rootView.findViewById(R.id.tvProfileEmaildetails);
        nameView = rootView.findViewById(R.id.tvProfileUsername);
        nameView2 = rootView.findViewById(R.id.tvProfileUsername1);
        dobDetails = rootView.findViewById(R.id.tvProfileDobdetails);
        addressDetails = rootView.findViewById(R.id.tvProfileAddressdetails);
        final TextView blockDetails = rootView.findViewById(R.id.tvProfileBlockdetails);
        final TextView planDetails = rootView.findViewById(R.id.tvProfilePlandetails);
        final ProgressBar progressBar = rootView.findViewById(R.id.pbProfileId);
        userImage = rootView.findViewById(R.id.ivProfileUserImage);

        // Both views share this fragment as their listener. onClick tells them apart by view id.
        editButton.setOnClickListener(this);
        setPasswordButton.setOnClickListener(this);
        // Each read falls back to "" when the key is missing, so setText below gets empty text
        // rather than null. AppsContants.sharedpreferences must already be set before this runs.
        userId = AppsContants.sharedpreferences.getString("USERID_KEY", "");
        userName = AppsContants.sharedpreferences.getString("USERNAME_KEY", "");
        mobileNumber = AppsContants.sharedpreferences.getString("MOBILE_KEY", "");
        userEmail = AppsContants.sharedpreferences.getString("USEREMAIL_KEY", "");
        userImageUrl = AppsContants.sharedpreferences.getString("USERE_IMAGE_KEY", "");
        userAddress = AppsContants.sharedpreferences.getString("USER_ADDRESS_KEY", "");
        userDob = AppsContants.sharedpreferences.getString("USER_DOB_KEY", "");
        AppsContants.sharedpreferences.getString("PROFILEFRAGMENT_REGISTER_DATE_ID_KEY", "");
        AppsContants.sharedpreferences.getString("PROFILEFRAGMENT_EXPIRY_DATE_ID_KEY", "");

        nameView.setText(userName);
        nameView2.setText(userName);
        phoneDetails.setText(mobileNumber);
        emailDetails.setText(userEmail);
        addressDetails.setText(userAddress);
        // Clearing the hint leaves an empty address or birth date blank instead of showing
        // placeholder text.
        addressDetails.setHint("");
        dobDetails.setText(userDob);
        dobDetails.setHint("");


        // A stored image name is appended to the server upload path and circle-cropped. An empty
        // name falls through to the bundled loginlogo drawable, cropped the same way.
        if (!userImageUrl.equals("")){
            Glide.with(getContext())
                    .load("https://app.learning-portal.example/admin/gov_upload/"+userImageUrl)
                    .apply(RequestOptions.circleCropTransform())
                    .into(userImage);
        } else if (userImageUrl.equals("")){
            Glide.with(getContext())
                    .load(R.drawable.loginlogo)
                    .apply(RequestOptions.circleCropTransform())
                    .into(userImage);
        }


        return rootView;


    }

    /**
     * The checks run in the order written, and the first failure shows its toast and returns
     * false. For example, old "a", new "abc", confirm "" fails on the empty confirm field before
     * the length is ever checked.
     */
    public final boolean validatePasswords(String old, String newPass, String confirmPass) {
        if(old.equals("")){
            Toast.makeText(getActivity(), "Old Password is Empty", Toast.LENGTH_SHORT).show();
            return false;
        }else if(newPass.equals("")){
            Toast.makeText(getActivity(), "New Password is Empty", Toast.LENGTH_SHORT).show();
            return false;
        }else if (confirmPass.equals("")){
            Toast.makeText(getActivity(), "Confirm Password is Empty", Toast.LENGTH_SHORT).show();
            return false;
        }else if(newPass.length() <5){
            Toast.makeText(getActivity(), "Min 5 Digit Require", Toast.LENGTH_SHORT).show();
            return false;
        }else if(!confirmPass.equals(newPass)){
            Toast.makeText(getActivity(), "Confirm Password is not match", Toast.LENGTH_SHORT).show();
            return false;
        }else {
            return true;
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btnProfileEdit:
                startActivity(new Intent(getActivity(), EditProfileActivity.class));
                break;

            case R.id.tvProfileSetpassword:
                // The layout is inflated with a null root because the dialog supplies the parent
                // once setView attaches it.
                View dialoge = getLayoutInflater().inflate(R.layout.change_password_dialoge, null);
                AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
                alertDialog.setView(dialoge);
                alertDialog.setCancelable(true);
                alertDialog.show();
                // These lookups come after show(), which builds the dialog's content. Before that,
                // the fields are not yet in the dialog's view tree.
                final EditText oldPasswordEd = alertDialog.findViewById(R.id.etOldPassword);
                final EditText newPasswordEd = alertDialog.findViewById(R.id.etNewPassword);
                final EditText confirmPasswordEd = alertDialog.findViewById(R.id.etConfirmPassword);
                TextView submitBtn = alertDialog.findViewById(R.id.btnSubmit);
                // The listener receives this fragment and the three input fields, so the fields
                // are read when submit is tapped, not now.
                submitBtn.setOnClickListener(new PasswordChangeClickListener(this,oldPasswordEd,newPasswordEd,confirmPasswordEd));
                break;
        }
    }




}
