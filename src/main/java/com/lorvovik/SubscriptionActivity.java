/*
 * Shows the user's cached name and picture and requests subscription details from the server.
 * onCreate reads cached user values from the shared preferences held in AppsContants. Partway
 * through, it replaces that shared reference with this activity's "MyPrefs" preferences and reads
 * the remaining values from it. The name, the picture and the payment card's visibility are set
 * from those values. With a network connection, subscription_details is enqueued with
 * SubscriptionCallback2, which receives this activity. The full-payment card leads to
 * PayDemoActivity and the back icon to MainActivity, and both finish this screen.
 */
package com.lorvovik;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import app.callback.SubscriptionCallback2;

import app.util.UrlBuilder;

import com.lorvovik.utils.AppsContants;
import com.lorvovik.utils.BongoPreference;
import com.lorvovik.utils.Utility;
import com.lorvovik.utilsNetwork.RetrofitClient;
import com.lorvovik.utilsNetwork.UrlsApi;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class SubscriptionActivity extends AppCompatActivity implements View.OnClickListener {

    public ImageView profileImage;
    public TextView profileUsername,subsTypeText,subsDateText,payTypeText,expiryDateText,detailsText;
    public UrlsApi apiService;

    /**
     * These values are cached from preferences in onCreate; paymentStatus decides whether the
     * payment card is shown.
     */
    public String username,profileImageUrl,paymentStatus,userId,subscriptionDate,paymentType,expiryDate,
            subscriptionType;
    public CardView fullPaymentButton;
    public AppCompatImageView backButton;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscription);
        apiService = RetrofitClient.getClient().create(UrlsApi.class);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,WindowManager.LayoutParams.FLAG_SECURE);




        String myName = BongoPreference.getStringPreferences(SubscriptionActivity.this,"id");
        // These reads run before AppsContants.sharedpreferences is reassigned below, so they
        // depend on that static field already being non-null.
        String p_status=AppsContants.sharedpreferences.getString("USERE_PAYMENT_STATUS_KEY","");
        String registerdate= AppsContants.sharedpreferences.getString("PROFILEFRAGMENT_REGISTER_DATE_ID_KEY","");
        String expireryDate= AppsContants.sharedpreferences.getString("PROFILEFRAGMENT_EXPIRY_DATE_ID_KEY","");
        profileImageUrl = AppsContants.sharedpreferences.getString("USERE_IMAGE_KEY", "");

        apiService = RetrofitClient.getClient().create(UrlsApi.class);

        // The static field itself is replaced, not a local copy, so any code that reads
        // AppsContants.sharedpreferences afterwards sees this activity's private "MyPrefs"
        // instance.
        AppsContants.sharedpreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
         userId = AppsContants.sharedpreferences.getString("USERID_KEY", "");
        username = AppsContants.sharedpreferences.getString("USERNAME_KEY", "");
         paymentStatus = AppsContants.sharedpreferences.getString("USERE_PAYMENT_STATUS_KEY", "");
        String refferel_id = AppsContants.sharedpreferences.getString("refferel_id", "");
         subscriptionDate= AppsContants.sharedpreferences.getString("PROFILEFRAGMENT_REGISTER_DATE_ID_KEY","");

        apiService = RetrofitClient.getClient().create(UrlsApi.class);
        expiryDateText =findViewById(R.id.tv_SubsExpiryDate);
        subsDateText=findViewById(R.id.tv_SubsDate1);
        subsTypeText=findViewById(R.id.tv_SubsType);
        payTypeText =findViewById(R.id.tv_SubsPayType);
        detailsText=findViewById(R.id.tv_details);
        profileUsername =findViewById(R.id.tvProfileUsername);
        // The username text shows the cached USERNAME_KEY value, or nothing if none is stored.
        profileUsername.setText(username);
        profileImage =findViewById(R.id.ivProfileUserImage);
        fullPaymentButton =findViewById(R.id.btn_FullPayment);
        fullPaymentButton.setOnClickListener(this);
        // For example, a stored status of "1" hides the full-payment card with GONE; any other
        // value, including the empty default, leaves it visible and clickable.
        if (paymentStatus.equals("1")){
            fullPaymentButton.setVisibility(View.GONE);
        }
        backButton=findViewById(R.id.ivBackId);
        backButton.setOnClickListener(this);
        String userid_key = AppsContants.sharedpreferences.getString("USERID_KEY", "");
        String name_key = AppsContants.sharedpreferences.getString("USERNAME_KEY", "");
        String phone_key = AppsContants.sharedpreferences.getString("MOBILE_KEY", "");
        String E_mail_key = AppsContants.sharedpreferences.getString("USEREMAIL_KEY", "");
        String image = AppsContants.sharedpreferences.getString("USERE_IMAGE_KEY", "");
        String register_date = AppsContants.sharedpreferences.getString("PROFILEFRAGMENT_REGISTER_DATE_ID_KEY", "");
        String expiry_date = AppsContants.sharedpreferences.getString("PROFILEFRAGMENT_EXPIRY_DATE_ID_KEY", "");
        
        // A non-empty stored image name is appended to the upload base URL and loaded with a
        // circular crop. An empty one falls back to the bundled loginlogo drawable, cropped the
        // same way.
        if (!profileImageUrl.equals("")) {
            Glide.with(SubscriptionActivity.this).load(UrlBuilder.newBuilder("https://portal.example/admin/gov_upload/")
                    .append(profileImageUrl).toString())
                    .apply(RequestOptions.circleCropTransform())
                    .into(profileImage);
        } else if (profileImageUrl.equals("")) {
            Glide
                    .with(SubscriptionActivity.this)
                    .load(R.drawable.loginlogo)
                    .apply(RequestOptions.circleCropTransform())
                    .into(profileImage);
        }

        if(Utility.isNetAvailable(SubscriptionActivity.this)){
            // The request passes the type, user id, subscription date, payment type and expiry
            // date fields in that order, and its response is handled by SubscriptionCallback2 with
            // this activity.
            apiService.subscription_details (subscriptionType, userId,subscriptionDate,paymentType,expiryDate)
                    .enqueue(new SubscriptionCallback2(SubscriptionActivity.this));
        }else {

            // Offline, no details are requested, but the header still shows the cached name and
            // image.
            Toast.makeText(SubscriptionActivity.this, "Please Check Internet", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

            case R.id.btn_FullPayment:
                // The card's background turns orange before PayDemoActivity starts and this screen
                // finishes.
                fullPaymentButton.setBackgroundResource(R.drawable.orange_bg);
                Intent profileIntent3 = new Intent(SubscriptionActivity.this, PayDemoActivity.class);
                startActivity(profileIntent3);
                finish();
                break;
            case R.id.ivBackId:
                // The back icon explicitly opens MainActivity; the system back action is not
                // overridden in this class and keeps its default behaviour.
                Intent profileIntent1 = new Intent(SubscriptionActivity.this, MainActivity.class);
                startActivity(profileIntent1);
                finish();
                break;
        }
    }
}
