/*
 * Shows the free online-exam home screen: the stored user's name and picture, two scrolling
 * marquee lines, a horizontal top-rank list and four exam buttons. onCreate reads the user details
 * from shared preferences, wires the views and clicks, and loads the picture with Glide either
 * from the server upload folder or from a bundled logo. onClick routes each tap: back and
 * notification leave the screen, practice and rank open a payment-due dialog whose button leads to
 * PayDemoActivity, and free exam opens an instruction dialog whose start button gets an
 * OnlineExamStartClickListener. The history button has this listener but matches no case, so
 * tapping it does nothing.
 */
package com.lorvovik.FreeAccessActivity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.freeaccess.OnlineExamStartClickListener;

import app.util.UrlBuilder;

import com.lorvovik.MainActivity;
import com.lorvovik.NotificationActivity;
import com.lorvovik.PayDemoActivity;
import com.lorvovik.R;
import com.lorvovik.utils.AppsContants;
import com.lorvovik.utilsNetwork.UrlsApi;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class OnlineExamfreeActivity extends AppCompatActivity implements View.OnClickListener {
    public Button practiceExamButton,rankExamButton,historyButton,freeExamButton;
    public AppCompatTextView UserName_AppCompatTextView;
    public TextView My_exam_marquee1_TextView,My_exam_marquee2_TextView;
    /**
     * Holds only the dialog from the free exam button; the practice and rank branches declare
     * local dialogs of the same name that hide this field inside their blocks.
     */
    public AlertDialog examDialog;

    public ImageView backImageView;
    public ImageView userImageView;
    public RecyclerView topRankRecyclerView;

    /**
     * Set once in onCreate from shared preferences; a missing key gives an empty string, and the
     * image choice below depends on that.
     */
    public String userid, userName, userimgName;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_online_examfree);
        // Keep the screen on while this screen is open
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Block screenshots and screen recording
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        final UrlsApi apiService = (UrlsApi) UrlBuilder.applyFlagsAndCreate(getWindow(), 512, 512, UrlsApi.class);

        // The user id is read from the preferences object AppsContants already holds; the next
        // line then replaces that object with the MyPrefs file, which the remaining reads use.
        userid = AppsContants.sharedpreferences.getString("USERID_KEY", "");
        AppsContants.sharedpreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        userName = AppsContants.sharedpreferences.getString("USERNAME_KEY", "");
        userimgName = AppsContants.sharedpreferences.getString("USERE_IMAGE_KEY", "");
        String userProfImg = AppsContants.sharedpreferences.getString("USERE_RANK_KEY", "");


        final TextView HeaderText_TextView = findViewById(R.id.tv_examType1);
        final TextView ExamType_TextView = findViewById(R.id.tv_examType2);
        final TextView Number_Of_Question_TextView = findViewById(R.id.tv_numberOfquestion);
        final TextView TimeForExam_TextView = findViewById(R.id.tv_TimeForTest);
        final RelativeLayout rl_Layout_marqure1 = findViewById(R.id.relative_layout_marquee1);
        final RelativeLayout rl_Layout_marqure2 = findViewById(R.id.relative_layout_marquee2);
        practiceExamButton = findViewById(R.id.btn_PracticeExam);
        rankExamButton = findViewById(R.id.btn_rankExam);
        historyButton = findViewById(R.id.btn_history);
        freeExamButton = findViewById(R.id.btn_FreeExam);

        practiceExamButton.setOnClickListener(this);
        rankExamButton.setOnClickListener(this);
        historyButton.setOnClickListener(this);
        freeExamButton.setOnClickListener(this);

        My_exam_marquee1_TextView = findViewById(R.id.my_exam_marquee1);
        // A marquee only scrolls when the TextView is single-line and selected, so selection is
        // set here rather than waiting for focus; the second marquee is set up the same way.
        My_exam_marquee1_TextView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        My_exam_marquee1_TextView.setSelected(true);
        My_exam_marquee1_TextView.setSingleLine(true);

        My_exam_marquee2_TextView = findViewById(R.id.my_exam_marquee2);
        My_exam_marquee2_TextView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        My_exam_marquee2_TextView.setSelected(true);
        My_exam_marquee2_TextView.setSingleLine(true);

        topRankRecyclerView = findViewById(R.id.rvExamBannerTopRankId);
        backImageView = findViewById(R.id.ivExamBannerBackId);
        backImageView.setOnClickListener(this);
        findViewById(R.id.ivNotification).setOnClickListener(this);

        // Horizontal and not reversed, so top-rank items run left to right.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(OnlineExamfreeActivity.this, LinearLayoutManager.HORIZONTAL, false);

        topRankRecyclerView.setLayoutManager(linearLayoutManager);

        UserName_AppCompatTextView = findViewById(R.id.tv_userName);
        // The label is the fixed "Name : " prefix joined with the stored name; with no stored name
        // only the prefix part carries text.
        UserName_AppCompatTextView.setText(UrlBuilder.newBuilder("Name : ").append(userName).toString());

        userImageView = findViewById(R.id.ivProfileUserImage);
        // A non-empty image name is added to the server upload path and loaded from there; an
        // empty name falls back to the bundled loginlogo drawable. Both are cropped to a circle.
        if(!userimgName.equals("")) {
            Glide.with(OnlineExamfreeActivity.this)
                    .load(UrlBuilder.newBuilder("https://app.examportal.example/admin/gov_upload/").append(userimgName).toString())
                    .apply(RequestOptions.circleCropTransform())
                    .into(userImageView);
        }else if(userimgName.equals("")){
            Glide.with(OnlineExamfreeActivity.this)
                    .load(R.drawable.loginlogo)
                    .apply(RequestOptions.circleCropTransform())
                    .into(userImageView);
        }
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Override
    public void onClick(View v) {

        // Ids with no case here, such as the history button, are ignored.
        switch (v.getId()) {
            case R.id.ivExamBannerBackId: {
                onBackPressed();
                break;
            }
            case R.id.ivNotification: {
                startActivity(new Intent(OnlineExamfreeActivity.this, NotificationActivity.class));
                finish();
                break;
            }
            case R.id.btn_PracticeExam: {
                // Inflated with a null parent, so the dialog's setView supplies the container;
                // setCancelable(true) lets back dismiss it without paying.
                View view = getLayoutInflater().inflate(R.layout.payment_due, null);
                AlertDialog  examDialog = new AlertDialog.Builder(this).create();
                examDialog.setView(view);
                examDialog.setCancelable(true);
                examDialog.show();

                // The lookup comes after show() because the dialog's content, including this
                // button, is only installed once the dialog is shown.
                Button callButton = examDialog.findViewById(R.id.dialogue_btn);
                callButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(OnlineExamfreeActivity.this, PayDemoActivity.class));
                        finish();

                    }
                });
                break;

            }
            case R.id.btn_rankExam: {
                View view = getLayoutInflater().inflate(R.layout.payment_due, null);
                AlertDialog  examDialog = new AlertDialog.Builder(this).create();
                examDialog.setView(view);
                examDialog.setCancelable(true);
                examDialog.show();

                Button callButton = examDialog.findViewById(R.id.dialogue_btn);
                callButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(OnlineExamfreeActivity.this, PayDemoActivity.class));
                        finish();
                        // Runs after the payment screen has been started and this activity told to
                        // finish; it hides the free exam button only when the stored payment
                        // status is exactly "1".
                        if(AppsContants.sharedpreferences.getString("USERE_PAYMENT_STATUS_KEY", "").equals("1")){
                            freeExamButton.setVisibility(View.GONE);
                        }
                    }
                });
                break;

            }
            case R.id.btn_FreeExam: {
                View view = getLayoutInflater().inflate(R.layout.exam_instruction, null);
                // Unlike the other two branches, this dialog goes into the field. Each tap opens
                // another instruction dialog.
                examDialog = new AlertDialog.Builder(this).create();

                examDialog.setView(view);
                examDialog.setCancelable(true);
                examDialog.show();

                // The title and description lookups are overwritten right away; only the
                // start_exam_btn view stays in the variable and receives the listener.
                TextView callButton = examDialog.findViewById(R.id.tv_Title);
                callButton = examDialog.findViewById(R.id.tv_description);
                callButton = examDialog.findViewById(R.id.start_exam_btn);
                callButton.setClickable(false);
                // The start listener is constructed with this activity, so the work of starting
                // the exam happens in that listener class.
                callButton.setOnClickListener(new OnlineExamStartClickListener(OnlineExamfreeActivity.this));
                break;
              }
            }
      }

    //    onBack method
    @Override
    public void onBackPressed() {

        // Every back press, including the back image in onClick, opens MainActivity and finishes
        // this screen.
        startActivity(new Intent(OnlineExamfreeActivity.this, MainActivity.class));
        finish();

    }
}
