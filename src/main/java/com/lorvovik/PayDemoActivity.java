/*
 * Drives a payment screen that offers four ways to pay: online checkout through the Instamojo SDK,
 * a coupon code, a partial payment and a promo code. onCreate initialises the SDK, secures the
 * window, builds the Retrofit API, binds views and stored user details through init, then requests
 * an order id. Each mode's click handler shows the shared progress dialog where needed and
 * enqueues a request whose callback object receives this activity. The coupon path and the SDK
 * completion both end in the payment-success request, handled by PaymentSuccessCallback.
 */
package com.lorvovik;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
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

import app.callback.PayDemoOrderCallback;
import app.callback.GenerateTokenCallback;
import app.callback.PayDemoBackClickListener;
import app.callback.PartialPaymentCallback2;
import app.callback.PromoCodeCallback2;

import com.lorvovik.modlePkg.CoupanCode.CoupanCodeResponse;
import com.lorvovik.utils.AppsContants;
import com.lorvovik.utils.Utility;
import com.lorvovik.utilsNetwork.RetrofitClient;
import com.lorvovik.utilsNetwork.UrlsApi;
import com.instamojo.android.Instamojo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implementing InstamojoPaymentCallback lets startInstamojoPayment pass this activity as the
 * listener, so the three overrides below receive the SDK's outcome.
 */
public class PayDemoActivity extends AppCompatActivity implements Instamojo.InstamojoPaymentCallback {

    //Declare your objects
    public CardView backCardView;
    public RadioButton rbInternet,rbCoupan,rbPartialPay;
    /**
     * The user fields are filled by init from shared preferences. seconduserid is fixed to "0" and
     * is only sent with the promo request.
     */
    public String usereEmail,userName,userMobile,userId,seconduserid,promoUserId,pendingStatus,pendingOrderId,pendingPaymentId,pendingToken;
    public LinearLayout ll_Price;
    public TextView tvSubTot,tvSubGST,tvTot,tvGST,tvInTot;
    public ProgressDialog progressDialog;
    public UrlsApi api;
    public String pendingAmount,order_code;
    /**
     * Kept as a field so the coupon response handler can dismiss the dialog that the latest coupon
     * click opened.
     */
    public AlertDialog couponDialog;
    /**
     * The same amount is sent with the order, partial, token, promo and success requests.
     */
    public int payableAmount;
    public Button btPayNow;
    public String planId,subscriptionId;
    /**
     * Static wrappers that only delegate to the instance checks. The click listeners call them
     * with the activity passed explicitly.
     */
    public static boolean isPromoCodeValid(PayDemoActivity activity,EditText editText) {
        return activity.isPromoCodeFilled(editText);
    }
    public static boolean isCouponCodeValid(PayDemoActivity activity,EditText editText) {
        return activity.isCouponCodeFilled(editText);
    }
    @SuppressLint("CutPasteId")
    public void init() {
        rbInternet = findViewById(R.id.rbPaymentModeInternet);
        ll_Price=findViewById(R.id.llPrice);
        backCardView=findViewById(R.id.ivBackId);
        // Starts MainActivity without finishing, so this screen stays on the back stack, unlike
        // onBackPressed.
        backCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(PayDemoActivity.this,MainActivity.class));
            }
        });
        RadioButton rbPromo=findViewById(R.id.rbPaymentModePromo);
        usereEmail= AppsContants.sharedpreferences.getString("USEREMAIL_KEY","");
        userName= AppsContants.sharedpreferences.getString("USERNAME_KEY","");
        userMobile=AppsContants.sharedpreferences.getString("MOBILE_KEY","");
        userId=AppsContants.sharedpreferences.getString("USERID_KEY","");
        seconduserid="0";
        tvInTot = findViewById(R.id.tvPaymentInvoiceTotalAmount);
        tvGST =  findViewById(R.id.tvPaymentInvoiceGSTAmount);
        tvTot =  findViewById(R.id.tvPaymentInvoiceAmount);
        progressDialog = new ProgressDialog(this);
        rbCoupan = findViewById(R.id.rbPaymentModeCoupon);
        LinearLayout linearLayout1 = findViewById(R.id.llGST);
       TextView tv_Dis = findViewById(R.id.tv_Dis);
        tvSubTot = findViewById(R.id.tvSubscriptionInvoiceTotal);
        tvSubGST = findViewById(R.id.tvPaymentInvoiceGST);
        btPayNow = findViewById(R.id.bt_PayNow);
    }
    @Override
    public void onBackPressed() {
        // Starts MainActivity and then finishes this activity, so Back from the new screen does
        // not return here.
        Intent intent=new Intent(this,MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        // The SDK is initialised here, before any token can reach startInstamojoPayment.
        Instamojo.getInstance().initialize(this, Instamojo.Environment.PRODUCTION);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // FLAG_SECURE stops screenshots and screen recording of the payment details.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        api = RetrofitClient.getClient().create(UrlsApi.class);
        // init runs after api is created and before the order request, because that request reads
        // the user fields init fills.
        init();

        // Without a network only a toast is shown and no order request is made. The listeners
        // below are still wired either way.
        if (Utility.isNetAvailable(this)) {
            api.order_id(userName, usereEmail, userMobile, userId, payableAmount).enqueue(new PayDemoOrderCallback(this));
        }else{
            Toast.makeText(this,"Please Check Internet",Toast.LENGTH_SHORT).show();
        }
        CardView payPartialCard = findViewById(R.id.cardview_partialpay);
        rbPartialPay = findViewById(R.id.rbPartialPay);
        // Each mode's listener unchecks the other two buttons and moves the red border to itself,
        // so only one mode appears selected.
        rbPartialPay.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
                rbCoupan.setBackgroundResource(R.drawable.transparent_border);
                rbInternet.setBackgroundResource(R.drawable.transparent_border);
                rbPartialPay.setBackgroundResource(R.drawable.red_border);
                rbCoupan.setChecked(false); rbInternet.setChecked(false);
                progressDialog.setTitle("Payment Loading");
                progressDialog.setMessage("Please Wait");
                progressDialog.setCanceledOnTouchOutside(false);
                // The progress dialog is shown before the partial-payment request is enqueued, and
                // the request's callback receives the activity.
                progressDialog.show();
                api.partial_payment(payableAmount,userId).enqueue(new PartialPaymentCallback2(PayDemoActivity.this));
            }
        });
        rbInternet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rbInternet.setBackgroundResource(R.drawable.red_border);
                rbCoupan.setBackgroundResource(R.drawable.transparent_border);
                rbPartialPay.setBackgroundResource(R.drawable.transparent_border);
                rbCoupan.setChecked(false); rbPartialPay.setChecked(false);
                // Online payment goes through generatePaymentToken. startInstamojoPayment is the
                // entry point that hands a token to the SDK.
                generatePaymentToken(PayDemoActivity.this,userId,payableAmount);
            }
        });
        CardView payOnlineCard = findViewById(R.id.cardview_payOnline);
        //---------------------------------------coupan code--------------------------------------------------------------------
        CardView payCouponCard=findViewById(R.id.cardview_payCoupon);

        //---------------------------------------------coupan code layout rbCoupan-------------------------------------------------------//
        rbCoupan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rbCoupan.setBackgroundResource(R.drawable.red_border);
                rbInternet.setBackgroundResource(R.drawable.transparent_border);
                rbPartialPay.setBackgroundResource(R.drawable.transparent_border);
                rbInternet.setChecked(false); rbPartialPay.setChecked(false);
                LayoutInflater layoutInflater = getLayoutInflater();
                // A fresh dialog is built on every coupon click, and it replaces the one stored in
                // couponDialog.
                @SuppressLint("InflateParams") View dialogue_layout = layoutInflater.inflate(R.layout.coupan_dialog, null);
                couponDialog = new AlertDialog.Builder(PayDemoActivity.this).create();
                couponDialog.setView(dialogue_layout);
                couponDialog.show();
                // Views are looked up on the dialog after show(), because an AlertDialog installs
                // its custom view only when shown.
                EditText editText = couponDialog.findViewById(R.id.et_Coupan_Code);
                Button btnDialogue = couponDialog.findViewById(R.id.dialogue_btn);
                btnDialogue.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The network call runs only when the field is non-empty. The check uses
                        // untrimmed text, so a spaces-only code passes and is sent as an empty
                        // string after the trim in applyCouponCode.
                        if(isCouponCodeValid(PayDemoActivity.this,editText))
                            applyCouponCode(editText);
                    }
                });
            }
        });
        //---------------------------------------------Promo Code layout-------------------------------------------------------
        final EditText editText = findViewById(R.id.et_Promo_Code);
        // The promo field and its button belong to the activity layout, not a dialog, so they are
        // bound once here.
        TextView btnDia = findViewById(R.id.dialogue_btn_Promo);
        btnDia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                  if(isPromoCodeValid(PayDemoActivity.this,editText)){
                   progressDialog.setTitle("Payment Loading");
                   progressDialog.setMessage("Please Wait");
                   progressDialog.setCanceledOnTouchOutside(false);
                   progressDialog.show();
                 // The trimmed promo code is sent as a one-element array, together with the promo,
                 // user and plan identifiers.
                 api.apply_Promo_code(promoUserId,userId,seconduserid,payableAmount,planId,new String[]{editText.getText().toString().trim()}).enqueue(new PromoCodeCallback2(PayDemoActivity.this));
             }
            }
        });
        }
    public final boolean isPromoCodeFilled(EditText editText) {
        // Compares the raw text, so "  " counts as filled. An empty field shows a toast and
        // returns false.
        if(editText.getText().toString().equals("")){
            Toast.makeText(PayDemoActivity.this,"Promo Code is Empty",Toast.LENGTH_SHORT).show();
            return false;
        }
        else return true;
    }

    public final void applyCouponCode(EditText editText) {
        String coupanCode = editText.getText().toString().trim();
        // A success flag of 1 shows the server message, closes the coupon dialog and then requests
        // payment success. Any other flag only shows the message. A non-2xx response or a network
        // failure does nothing.
        api.apply_Coupan_code(userId, userName, usereEmail, userMobile,subscriptionId, coupanCode).enqueue(new Callback<CoupanCodeResponse>() {
            @Override
            public void onResponse(Call<CoupanCodeResponse> call, Response<CoupanCodeResponse> response) {
                if (response.isSuccessful()) {
                    CoupanCodeResponse coupanCodeResponse = response.body();
                    if (coupanCodeResponse.getSuccess() == 1) {
                        Toast.makeText(PayDemoActivity.this, coupanCodeResponse.getMsg(), Toast.LENGTH_SHORT).show();
                        couponDialog.dismiss();
                        requestPaymentSuccess();
                    } else {
                        Toast.makeText(PayDemoActivity.this, coupanCodeResponse.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
            @Override
            public void onFailure(Call<CoupanCodeResponse> call, Throwable t) {
            }
        });
    }
    public final boolean isCouponCodeFilled(EditText editText) {
        // Same rule as isPromoCodeFilled, with a coupon-specific toast.
        if(editText.getText().toString().equals("")){
            Toast.makeText(PayDemoActivity.this,"Coupan Code is Empty",Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }
    public final void requestPaymentSuccess() {
       // Shares the request and callback with onInstamojoPaymentComplete, so the coupon and online
       // paths finish the same way.
       api.paymentSuccessResponse(payableAmount).enqueue(new PaymentSuccessCallback(this));
    }

    @Override
    public void onInstamojoPaymentComplete(String orderID, String transactionID,
                                           String paymentID, String status) {
        // The SDK's ids and status are only logged. The success request sends just payableAmount.
        Log.d("orderID",orderID);
        Log.d("transactionID",transactionID);
        Log.d("paymentID",paymentID);
        Log.d("paymentStatus",status);
        api.paymentSuccessResponse(payableAmount).enqueue(new PaymentSuccessCallback(this));
    }
    @Override
    public void onInitiatePaymentFailure(String reason) {
        // The failure reason is ignored, and the user sees only a generic toast.
        Toast.makeText(this,"Please wait Some Time",Toast.LENGTH_SHORT).show();
    }
    @Override
    public void onPaymentCancelled() {
        Toast.makeText(this,"Cancelled By User",Toast.LENGTH_SHORT).show();
    }
    public final void startInstamojoPayment(String token) {
        // The activity is passed twice: once as the context that launches checkout and once as the
        // result listener.
        Instamojo.getInstance().initiatePayment(this, token, this);
    }


/**
 * Static so callers holding the activity can start the token request. It shows the progress dialog
 * first, then enqueues generate_Token with GenerateTokenCallback.
 */
public static void generatePaymentToken(PayDemoActivity activity, String userid, int paidAmount) {
    activity.progressDialog.setTitle("Payment Loading");
    activity.progressDialog.setMessage("Please Wait");
    activity.progressDialog.setCanceledOnTouchOutside(false);
    activity.progressDialog.show();
    activity.api.generate_Token(userid, paidAmount).enqueue(new GenerateTokenCallback(activity));
}

    public static void showPaymentDoneDialog(PayDemoActivity payDemoActivity) {
        LayoutInflater dialogLayout = payDemoActivity.getLayoutInflater();
        @SuppressLint("InflateParams") View dialogueLayout = dialogLayout.inflate(R.layout.payment_done,null);
        AlertDialog alertDialog = new AlertDialog.Builder(payDemoActivity).create();
        alertDialog.setView(dialogueLayout);
        // The dialog cannot be cancelled, so its button, handled by PayDemoBackClickListener, is
        // the only way to leave it.
        alertDialog.setCancelable(false);
        alertDialog.show();
        Button btnDialogue = alertDialog.findViewById(R.id.dialogue_btn);
        btnDialogue.setOnClickListener(new PayDemoBackClickListener(payDemoActivity));

    }


}
