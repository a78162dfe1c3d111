/*
 * Runs a checkout screen. On creation it reads the stored user details and asks the backend for
 * order details, then offers three payment modes that exclude each other: partial payment, online
 * payment through the Instamojo SDK, or a coupon. A separate promo code field sits beside them.
 * Each path shows the shared progress dialog and sends one Retrofit request, and a callback object
 * that is given this activity handles the result, so those callbacks reach its public fields such
 * as orderId and progressDialog. A completed Instamojo payment and an accepted coupon both report
 * success to the backend for the same orderId.
 */
package com.lorvovik;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import app.callback.OrderDetailsCallback;
import app.callback.PartialPaymentCallback;
import app.callback.GenerateTokenCallback2;
import app.callback.PaymentDoneClickListener;
import app.callback.PromoCodeCallback;

import com.lorvovik.modlePkg.CoupanCode.CoupanCodeResponse;
import com.lorvovik.utils.AppsContants;
import com.lorvovik.utils.Utility;
import com.lorvovik.utilsNetwork.RetrofitClient;
import com.lorvovik.utilsNetwork.UrlsApi;
import com.instamojo.android.Instamojo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// Activity responsible for handling payment flow
public class PaymentActivity extends AppCompatActivity implements Instamojo.InstamojoPaymentCallback {

    // UI Buttons and layouts
    public Button payNowButton;
    public LinearLayout priceLayout;
    public RadioButton partialPayRadio, onlineModeRadio, couponModeRadio;
    public CardView backCard, partialPayCard;

    // TextViews to display price
    public TextView totalAmountDisplay, amountDisplay, gstAmountDisplay, invoiceGstTextView, subscriptionInvoiceTotal;

    // Dialog for applying coupon/promo code
    public AlertDialog couponDialogBox;

    // Progress dialog & SharedPreferences values
    public ProgressDialog progressDialog;
    /**
     * init fills these from shared preferences, and a missing key gives an empty string.
     * couponUserId is set to "0" there, and the promo request sends it unchanged.
     */
    public String userEmail, userMobile, username, userId, couponId, promoId, couponUserId, promoUserId;

    // Order & Payment fields
    public int orderId;
    public String remark, promoUserStatus, couponUserStatus, extraUserMessage, orderInfo, paymentInfo;

    // Retrofit API interface
    public UrlsApi apiService;

    /**
     * Requires API 21. The SDK, window flags and Retrofit service are set up before init, and init
     * must run before the order request below because that request reads the user fields init
     * loads.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment2); // Set layout

        // Initialize Instamojo SDK
        Instamojo.getInstance().initialize(this, Instamojo.Environment.PRODUCTION);

        // Keep screen on, block screenshots and enable fullscreen
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // FLAG_SECURE also hides the window contents in the recent-apps preview, not only in
        // screenshots.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Initialize Retrofit API service
        apiService = RetrofitClient.getClient().create(UrlsApi.class);

        // Initialize views and fetch stored preferences
        init();

        // If internet is available, request the order ID
        if (Utility.isNetAvailable(this)) {
            // Nothing in this class assigns orderId before this call, so it is sent as its default
            // value of 0. OrderDetailsCallback handles the response and receives this activity.
            apiService.order_id(username, userEmail, userMobile, userId, orderId)
                    .enqueue(new OrderDetailsCallback(PaymentActivity.this));
        } else {
            // Without a connection no order request is made, but the payment mode listeners below
            // are still attached and can send requests of their own.
            Toast.makeText(PaymentActivity.this, "Please Check Internet", Toast.LENGTH_SHORT).show();
        }

        // These two views are looked up here rather than in init, so partialPayRadio stays null
        // until this line and its listener must be attached after it.
        partialPayCard = findViewById(R.id.cardview_partialpay);
        partialPayRadio = findViewById(R.id.rbPartialPay);

        // Partial Pay Button Click
        partialPayRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset background colors for other payment options
                couponModeRadio.setBackgroundResource(R.drawable.transparent_border);
                onlineModeRadio.setBackgroundResource(R.drawable.transparent_border);
                // Each mode listener marks its own button with a red border, clears the other two
                // borders and unchecks the other buttons by hand, so only one mode stays selected.
                partialPayRadio.setBackgroundResource(R.drawable.red_border);
                couponModeRadio.setChecked(false); onlineModeRadio.setChecked(false);

                // Send partial payment request
                requestPartialPayment(PaymentActivity.this);
            }
        });

        // Online Payment Mode Click
        onlineModeRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onlineModeRadio.setBackgroundResource(R.drawable.red_border);
                couponModeRadio.setBackgroundResource(R.drawable.transparent_border);
                partialPayRadio.setBackgroundResource(R.drawable.transparent_border);
                couponModeRadio.setChecked(false); partialPayRadio.setChecked(false);

                // This shows the progress dialog and requests a payment token for this user and
                // order. startInstamojoPayment is the method in this class that takes a token and
                // opens the SDK payment screen.
                generateToken(PaymentActivity.this, userId, orderId);
            }
        });

        // Payment option cards (not used further)
        CardView cardPayOnline = findViewById(R.id.cardview_payOnline);
        CardView cardPayCoupon = findViewById(R.id.cardview_payCoupon);

        // Coupon Radio Button Click
        couponModeRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                couponModeRadio.setBackgroundResource(R.drawable.red_border);
                onlineModeRadio.setBackgroundResource(R.drawable.transparent_border);
                partialPayRadio.setBackgroundResource(R.drawable.transparent_border);
                onlineModeRadio.setChecked(false); partialPayRadio.setChecked(false);

                // A new dialog is built on every tap and stored in couponDialogBox, which
                // applyCouponCode dismisses once the server accepts the coupon.
                View dialogView = getLayoutInflater().inflate(R.layout.coupan_dialog, null);
                couponDialogBox = new AlertDialog.Builder(PaymentActivity.this).create();
                couponDialogBox.setView(dialogView);
                couponDialogBox.show();

                // The dialog's views are looked up only after show(), because AlertDialog installs
                // its content view when it is first shown.
                final EditText couponEditText = couponDialogBox.findViewById(R.id.et_Coupan_Code);
                Button couponApplyButton = couponDialogBox.findViewById(R.id.dialogue_btn);

                couponApplyButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // An empty field only shows a toast. A field holding only spaces passes
                        // this check, but applyCouponCode then trims it and sends an empty code.
                        if (validateCouponCode(PaymentActivity.this, couponEditText)) {
                            applyCouponCode(couponEditText);
                        }
                    }
                });
            }
        });

        EditText promoCodeInput = findViewById(R.id.et_Promo_Code);
        TextView applyPromoCodeButton = findViewById(R.id.dialogue_btn_Promo);

        applyPromoCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This mirrors the coupon path without a dialog. After the empty check it shows
                // the progress dialog, then trims the code and sends it as a one-element array, so
                // " SAVE10 " goes out as {"SAVE10"}. The promo ids, userId and orderId go with it.
                if (validatePromoCode(PaymentActivity.this, promoCodeInput)) {
                    // If promo code is valid, show the loading dialog
                    progressDialog.setTitle("Payment Loading");
                    progressDialog.setMessage("Please Wait");
                    // Touching outside the dialog does not close it, but the back key still can,
                    // because setCancelable keeps its default.
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();

                    // Create a one-element array to store the promo code string
                    String[] promoCodeArray = new String[]{promoCodeInput.getText().toString().trim()};

                    // Make API call to apply promo code
                    apiService.apply_Promo_code(
                            promoUserId,
                            userId,
                            couponUserId,
                            orderId,
                            promoId,
                            promoCodeArray
                    ).enqueue(new PromoCodeCallback(PaymentActivity.this));
                }
            }
        });

    }

    // Validate entered promo code
    public static boolean validatePromoCode(PaymentActivity activity, EditText promoCodeInput) {
        // These static wrappers only delegate to the instance checks, and each shows its own toast
        // when the field is empty.
        return activity.isPromoCodeValid(promoCodeInput);
    }

    // Validate coupon code
    public static boolean validateCouponCode(PaymentActivity activity, EditText couponCodeInput) {
        return activity.isCouponCodeValid(couponCodeInput);
    }

    // Check if promo code is not empty
    public final boolean isPromoCodeValid(EditText promoCodeInput) {
        // The raw text is compared with "", so input of spaces alone counts as valid.
        if (promoCodeInput.getText().toString().equals("")) {
            Toast.makeText(this, "Promo Code is Empty", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    // Check if coupon code is not empty
    public final boolean isCouponCodeValid(EditText couponCodeInput) {
        if (couponCodeInput.getText().toString().equals("")) {
            Toast.makeText(this, "Coupan Code is Empty", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    // Initialize UI and shared preferences
    public void init() {
        // Every lookup here depends on setContentView having run first, or findViewById returns
        // null.
        onlineModeRadio = findViewById(R.id.rbPaymentModeInternet);
        priceLayout = findViewById(R.id.llPrice);
        backCard = findViewById(R.id.ivBackId);
        backCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This starts MainActivity without finishing this screen, unlike onBackPressed, so
                // the payment screen stays on the back stack.
                startActivity(new Intent(PaymentActivity.this, MainActivity.class));
            }
        });

        RadioButton promoModeRadio = findViewById(R.id.rbPaymentModePromo);

        // Fetch saved user data from SharedPreferences
        userEmail = AppsContants.sharedpreferences.getString("USEREMAIL_KEY", "");
        // AppsContants.sharedpreferences is read directly as a static field, so it must already be
        // set before this activity starts.
        username = AppsContants.sharedpreferences.getString("USERNAME_KEY", "");
        userMobile = AppsContants.sharedpreferences.getString("MOBILE_KEY", "");
        userId = AppsContants.sharedpreferences.getString("USERID_KEY", "");
        couponUserId = "0";

        // Initialize TextViews for price display
        totalAmountDisplay = findViewById(R.id.tvPaymentInvoiceTotalAmount);
        gstAmountDisplay = findViewById(R.id.tvPaymentInvoiceGSTAmount);
        amountDisplay = findViewById(R.id.tvPaymentInvoiceAmount);

        // Create progress dialog
        progressDialog = new ProgressDialog(PaymentActivity.this);

        // Initialize coupon radio button and GST layout
        couponModeRadio = findViewById(R.id.rbPaymentModeCoupon);
        LinearLayout gstLayout = findViewById(R.id.llGST);
        TextView discountText = findViewById(R.id.tv_Dis);

        // Initialize additional TextViews
        subscriptionInvoiceTotal = findViewById(R.id.tvSubscriptionInvoiceTotal);
        invoiceGstTextView = findViewById(R.id.tvPaymentInvoiceGST);
        payNowButton = findViewById(R.id.bt_PayNow);
    }

    @Override
    public void onBackPressed() {
        // Back always opens a new MainActivity and finishes this screen, which drops the checkout
        // in progress.
        startActivity(new Intent(PaymentActivity.this, MainActivity.class));
        finish();
    }

    // Generate payment token using order ID
    public static void generateToken(PaymentActivity activity, String userId, int orderId) {
        // Nothing in this class dismisses the progress dialog after this, and touching outside it
        // does not close it.
        activity.progressDialog.setTitle("Payment Loading");
        activity.progressDialog.setMessage("Please Wait");
        activity.progressDialog.setCanceledOnTouchOutside(false);
        activity.progressDialog.show();

        activity.apiService.generate_Token(userId, orderId).enqueue(new GenerateTokenCallback2(activity));
    }

    // Apply coupon code after input
    public final void applyCouponCode(EditText couponCodeInput) {
        // The trimmed code is sent along with the user details and couponId, and the anonymous
        // callback below handles the result.
        String couponCode = couponCodeInput.getText().toString().trim();

        apiService.apply_Coupan_code(userId, username, userEmail, userMobile, couponId, couponCode)
                .enqueue(new Callback<CoupanCodeResponse>() {
                    @Override
                    public void onResponse(Call<CoupanCodeResponse> call, Response<CoupanCodeResponse> response) {
                        // Only a 2xx response is read. A body with success equal to 1 closes the
                        // dialog and reports the order as paid, and any other value only shows the
                        // server's message.
                        if (response.isSuccessful()) {
                            CoupanCodeResponse couponResponse = response.body();

                            if (couponResponse.getSuccess() == 1) {
                                Toast.makeText(PaymentActivity.this, couponResponse.getMsg(), Toast.LENGTH_SHORT).show();
                                couponDialogBox.dismiss();
                                // The server accepting a coupon is treated as full payment, so
                                // this sends the same success request as a finished Instamojo
                                // payment.
                                onPaymentSuccess();
                            } else {
                                Toast.makeText(PaymentActivity.this, couponResponse.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<CoupanCodeResponse> call, Throwable t) {
                    }
                });
    }

    // When payment is completed successfully
    public final void onPaymentSuccess() {
        // This reports orderId as paid. PaymentSuccessCallback has no import, so it resolves to a
        // class in this package, and it receives this activity.
        apiService.paymentSuccessResponse(orderId).enqueue(new PaymentSuccessCallback(PaymentActivity.this));
    }

    // Show dialog when payment is done
    public static void showPaymentDoneDialog(PaymentActivity activity) {
        View dialogView = activity.getLayoutInflater().inflate(R.layout.payment_done, null);
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        dialog.setView(dialogView);
        // The dialog cannot be cancelled, so the user can only leave it through the button that
        // PaymentDoneClickListener handles.
        dialog.setCancelable(false);
        dialog.show();

        // As with the coupon dialog, the button is looked up after show() so the content view
        // already exists.
        Button okButon = dialog.findViewById(R.id.dialogue_btn);
        okButon.setOnClickListener(new PaymentDoneClickListener(activity));
    }

    // Called when an error occurs during Instamojo payment initiation
    @Override
    public void onInitiatePaymentFailure(String s) {
        // The failure text in s is not shown, and the user sees only a generic toast.
        Toast.makeText(PaymentActivity.this, "Please wait Some Time", Toast.LENGTH_SHORT).show();
    }

    // Called when transaction is successfully completed
    @Override
    public void onInstamojoPaymentComplete(String s, String s1, String s2, String s3) {
        // The four SDK values are only logged, as order, transaction, payment id and status. The
        // backend request below sends this activity's own orderId, not any of them.
        Log.d("orderID", s);
        Log.d("transactionID", s1);
        Log.d("paymentID", s2);
        Log.d("paymentStatus", s3);

        // Notify backend
        apiService.paymentSuccessResponse(orderId).enqueue(new PaymentSuccessCallback(PaymentActivity.this));
    }

    // Called if user cancels Instamojo payment
    @Override
    public void onPaymentCancelled() {
        Toast.makeText(PaymentActivity.this, "Cancelled By User", Toast.LENGTH_SHORT).show();
    }

    // Start Instamojo payment process with generated token
    public final void startInstamojoPayment(String accessToken) {
        // The SDK must already be initialised, which onCreate does. Passing this activity as the
        // callback routes the outcome to the three overrides above.
        Instamojo.getInstance().initiatePayment(this, accessToken, this);
    }

    // Request partial payment through backend
    public static void requestPartialPayment(PaymentActivity activity) {
        // The progress dialog is set up the same way as in generateToken. The request sends
        // orderId and userId, and PartialPaymentCallback handles the result.
        activity.progressDialog.setTitle("Payment Loading");
        activity.progressDialog.setMessage("Please Wait");
        activity.progressDialog.setCanceledOnTouchOutside(false);
        activity.progressDialog.show();

        activity.apiService.partial_payment(activity.orderId, activity.userId).enqueue(new PartialPaymentCallback(activity));
    }
}
