/*
 * Account and extras screen. onCreate loads the user name, payment status and profile image name
 * from "MyPrefs", shows the name and a circular profile picture, and attaches listeners to each
 * row. The Back, Ask Me, Optional Q and Subscription rows are handled by this activity's onClick.
 * The Logout, Routine, Exam Update, Contact Us and Privacy Policy rows each get a separate
 * click-listener object built with this activity. Rows handled here start their target and finish
 * this screen, except that an unpaid Subscription tap only opens a dialog.
 */
package com.lorvovik;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import app.callback.ContactClickListener;
import app.callback.ExamUpdateClickListener;
import app.callback.LogoutClickListener;
import app.callback.PrivacyClickListener;
import app.callback.RoutineClickListener;

import app.util.UrlBuilder;

import com.lorvovik.navFragmentPkg.HomeFragment;
import com.lorvovik.utils.AppsContants;
import com.lorvovik.utilsNetwork.RetrofitClient;
import com.lorvovik.utilsNetwork.UrlsApi;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class MoreActivity extends AppCompatActivity implements View.OnClickListener {

    public AppCompatImageView backButton;
    public TextView dashboardName;
    public String userName;
    public String userImage;
    public ImageView profileImage;
    public LinearLayout logoutLayout,subscriptionLayout;
    public LinearLayout routineLayout;
    public LinearLayout examUpdateLayout;
    public LinearLayout contactUsLayout;
    public LinearLayout privacyPolicyLayout;
    public  LinearLayout askMeLayout;
    public  LinearLayout optionalQLayout;
    public String paymentStatus;

    /**
     * Starts MainActivity explicitly instead of popping the stack, since MainActivity finishes
     * itself before opening this screen from its bottom bar.
     */
    @Override
    public void onBackPressed() {
        Intent MainIntent = new Intent(this,MainActivity.class);
        startActivity(MainIntent);
        finish();
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()){


            // The back arrow takes the same path as the system Back key.
            case R.id.ivBackId:
                onBackPressed();
                break;
            // Ask Me and Optional Q both open AskMeSubjectsActivity.
            case R.id.llAskme:
                Intent askmeIntent = new Intent(this,AskMeSubjectsActivity.class);
                startActivity(askmeIntent);
                finish();
                break;


            case R.id.llSubscription:
                // Only the stored string "1" reaches the subscription screen. Any other value,
                // including the empty default, shows the payment_due dialog instead.
                if (paymentStatus.equals("1")) {
                    Intent subscriptionIntent = new Intent(MoreActivity.this, SubscriptionActivity.class);
                    startActivity(subscriptionIntent);
                    finish();
                }else{
                    View view3 = getLayoutInflater().inflate(R.layout.payment_due,null);
                    AlertDialog dialog3 = new AlertDialog.Builder(MoreActivity.this).create();
                    dialog3.setView(view3);
                    dialog3.setCancelable(true);
                    dialog3.show();

                    // The button is looked up after show(), because the dialog installs its
                    // content view only then; looked up earlier it would come back null.
                    Button payment = dialog3.findViewById(R.id.dialogue_btn);

                    payment.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Finishing here takes this screen off the stack, so Back from the
                            // payment screen does not return to it.
                            Intent PayDemoIntent = new Intent(MoreActivity.this, PayDemoActivity.class);
                            startActivity(PayDemoIntent);
                            finish();

                        }
                    });


                }
                break;
            case R.id.llOptionalQ:
                Intent aptionalQIntent = new Intent(this,AskMeSubjectsActivity.class);
                startActivity(aptionalQIntent);
                finish();
                break;



        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        // Reads the image straight from "MyPrefs". The holder is only reassigned further
        // down.
        userImage = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getString("USERE_IMAGE_KEY","");



        UrlsApi apiService = RetrofitClient.getClient().create(UrlsApi.class);


        // Reassigns the shared holder, so the reads below and other screens see the same
        // preferences.
        AppsContants.sharedpreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        String userid = AppsContants.sharedpreferences.getString("USERID_KEY","");
        userName = AppsContants.sharedpreferences.getString("USERNAME_KEY","");
        // Read once here; onClick compares against this copy.
        paymentStatus = AppsContants.sharedpreferences.getString("USERE_PAYMENT_STATUS_KEY","");
        String referralId = AppsContants.sharedpreferences.getString("refferel_id","");

        UrlsApi apiSevrice = RetrofitClient.getClient().create(UrlsApi.class);
        FrameLayout frameLayoutID = findViewById(R.id.fr_fragment);


        backButton = findViewById(R.id.ivBackId);
        backButton.setOnClickListener(this);


        Fragment fragment = new HomeFragment();

        dashboardName = findViewById(R.id.tvDashboardName);
        dashboardName.setText(userName);

        profileImage = findViewById(R.id.ivProfileUserImage);
        // A stored image name is appended to the upload base path and loaded with a circle crop.
        // An empty name falls back to the bundled logo with the same crop.
        if(!userImage.equals("")){

            Glide.with(this)
                    .load(UrlBuilder.
                            newBuilder("https://app.examhub.example/admin/gov_upload/").
                            append(userImage)
                            .toString())
                    .apply(RequestOptions.circleCropTransform())
                    .into(profileImage);
        }else if(userImage.equals("")){

            Glide.with(this)
                    .load(R.drawable.loginlogo)
                    .apply(RequestOptions.circleCropTransform())
                    .into(profileImage);
        }


// Initialize the layout and set the click listener

        logoutLayout = findViewById(R.id.llLogOut);
        routineLayout = findViewById(R.id.llRoutine);
        examUpdateLayout = findViewById(R.id.llExamUpdate);
        contactUsLayout = findViewById(R.id.llContactUS);
        privacyPolicyLayout = findViewById(R.id.llPrivacyPolicy);
        subscriptionLayout = findViewById(R.id.llSubscription);
        optionalQLayout = findViewById(R.id.llOptionalQ);

        // Rows given this activity as listener are dispatched by onClick's switch on view id; a
        // row missing from that switch would do nothing when tapped.
        subscriptionLayout.setOnClickListener(this);

        askMeLayout = findViewById(R.id.llAskme);
        askMeLayout.setOnClickListener(this);

        optionalQLayout.setOnClickListener(this);


// Set click listeners using the custom click listener
        logoutLayout.setOnClickListener(new LogoutClickListener(this));
        // Each of these rows gets its own listener object holding this activity, so their
        // behaviour lives outside onClick.
        routineLayout.setOnClickListener(new RoutineClickListener(this));
        examUpdateLayout.setOnClickListener(new ExamUpdateClickListener(this));
        contactUsLayout.setOnClickListener(new ContactClickListener(this));
        privacyPolicyLayout.setOnClickListener(new PrivacyClickListener(this));
    }
}
