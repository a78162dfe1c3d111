/*
 * Builds the home dashboard from the user's id, name, image file name, payment status and referral
 * id, all read from shared preferences. Two horizontal lists, popular videos and today's tasks,
 * are bound to empty lists. Network requests then run, and each callback object is handed this
 * fragment, whose views, lists and adapters are public fields. A payment status of "1" shows the
 * today-task section and hides the upgrade link, and "0" does the reverse. Taps on the
 * notification icon, upgrade link and profile image go through the one onClick switch.
 */
package com.lorvovik.navFragmentPkg;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ui.callbacks.HomePlanExpiredCallback;
import ui.callbacks.HomeLogoutListener;
import ui.callbacks.HomeTodayTaskCallback;
import ui.callbacks.HomeTaskCallback;
import ui.callbacks.HomePopularVideoCallback;
import ui.callbacks.HomeTimeZoneCallback;

import com.lorvovik.NotificationActivity;
import com.lorvovik.PayDemoActivity;
import com.lorvovik.PaymentActivity;
import com.lorvovik.ProfileActivity;
import com.lorvovik.R;
import com.lorvovik.listAdapterPkg.PapularVideoSupplyAdapter;
import com.lorvovik.listAdapterPkg.TodayTaskSupplyAdapter;
import com.lorvovik.modlePkg.PapularVideoPkg.PapularVideo;
import com.lorvovik.modlePkg.TodayTaskModule.Todaytask;
import com.lorvovik.utils.AppsContants;
import com.lorvovik.utils.Utility;
import com.lorvovik.utilsNetwork.RetrofitClient;
import com.lorvovik.utilsNetwork.UrlsApi;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends Fragment implements View.OnClickListener {
    public RecyclerView popularVideoRecycler;
    public RecyclerView todayTaskRecycler;
    public UrlsApi urlsApi;
    public CircleImageView shareButton;
    /**
     * The popular-video adapter is built on this same list instance, so items added to it later
     * are what the horizontal list shows once the adapter is told of the change.
     */
    public List<PapularVideo> popularVideos;
    public PapularVideoSupplyAdapter popularVideoAdapter;
    public ProgressBar progressBar;
    public String userId;
    public TextView dashboardName;
    public TextView timeName;
    public TextView routineText;
    public TextView payToUpgradeText;
    public TextView examScheduleText;
    public TextView examTypeText;
    public TextView todayTaskText;
    public CardView todayTaskCard;
    public TextView notificationTitle;
    /**
     * Backing list for the today-task adapter; it starts empty, and it is only queried for users
     * whose payment status is "1".
     */
    public List<Todaytask> todayTasks;
    public TodayTaskSupplyAdapter todayTaskAdapter;
    /**
     * Replaced by a new dialog on every tap of the upgrade link; earlier instances are not
     * dismissed here.
     */
    public AlertDialog paymentDialog;
    public ImageView profileImage;
    public CircleImageView notificationImage;
    /**
     * Each value falls back to the empty string when its key is missing, so the string comparisons
     * below never see null.
     */
    public String userName,userImageUrl,paymentStatus,referralId;
    public HomeFragment(){}

    @Override
    public View onCreateView( @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_fragment, container, false);
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        // FLAG_SECURE blocks screenshots and display on non-secure screens; it is set on the
        // activity's window, so it stays after this fragment is gone.
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        userImageUrl = AppsContants.sharedpreferences.getString("USERE_IMAGE_KEY", "");
        urlsApi = RetrofitClient.getClient().create(UrlsApi.class);
        // Stores the private "MyPrefs" file in a shared static field; the notification fragments
        // read that field without assigning it themselves.
        AppsContants.sharedpreferences = getActivity().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        userId = AppsContants.sharedpreferences.getString("USERID_KEY", "");
        userName = AppsContants.sharedpreferences.getString("USERNAME_KEY", "");
        paymentStatus = AppsContants.sharedpreferences.getString("USERE_PAYMENT_STATUS_KEY", "");
        // Only used in the share text, where it becomes the value of the store link's referrer
        // parameter.
        referralId = AppsContants.sharedpreferences.getString("refferel_id", "");

        urlsApi = RetrofitClient.getClient().create(UrlsApi.class);
        popularVideos = new ArrayList<>();
        todayTasks = new ArrayList<>();
        progressBar = view.findViewById(R.id.pbDashboard);
        shareButton = view.findViewById(R.id.llDashboardShare);
        popularVideoRecycler = view.findViewById(R.id.rvDashboardPopularVideos);
        RecyclerView.LayoutManager popularVideoLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        popularVideoRecycler.setLayoutManager(popularVideoLayoutManager);
        // The adapter takes the list created just above, so that list must exist before this line.
        popularVideoAdapter = new PapularVideoSupplyAdapter(getActivity(), popularVideos);
        popularVideoRecycler.setAdapter(popularVideoAdapter);
        TextView notificationDate = view.findViewById(R.id.tvNotificationDateId);
        notificationTitle = view.findViewById(R.id.tvNotificationTitle);
        TextView notificationDescription = view.findViewById(R.id.tvNotificationDecRowId);
        todayTaskText = view.findViewById(R.id.tv_TodayTask);
        todayTaskCard= view.findViewById(R.id.cv_todayTask);
        payToUpgradeText = view.findViewById(R.id.tv_Pay_To_Upgrad);
        payToUpgradeText.setOnClickListener(this);
        notificationImage = view.findViewById(R.id.image_notification);
        notificationImage.setOnClickListener(this);
        dashboardName = view.findViewById(R.id.tvDashboardName);
        timeName = view.findViewById(R.id.tvTimeName);
        dashboardName.setText(userName);
        // Only the exact strings "1" and "0" change anything; any other value, including the empty
        // default, leaves these views as the layout declares them.
        if(paymentStatus.equals("1")){
            todayTaskText.setVisibility(View.VISIBLE);
            todayTaskCard.setVisibility(View.VISIBLE);
        }else if(paymentStatus.equals("0")){
            todayTaskText.setVisibility(View.GONE);
            todayTaskCard.setVisibility(View.GONE);
        }
        // The upgrade link follows the opposite rule to the today-task section: hidden for "1",
        // shown for "0".
        if(paymentStatus.equals("1")){
            payToUpgradeText.setVisibility(View.GONE);
        }else if(paymentStatus.equals("0")){
            payToUpgradeText.setVisibility(View.VISIBLE);
        }


        routineText = view.findViewById(R.id.tv_Routine);
        examScheduleText = view.findViewById(R.id.tv_Exam_Schadule);
        examTypeText = view.findViewById(R.id.tv_ExamType);

        todayTaskRecycler = view.findViewById(R.id.rv_Today_Task);
        RecyclerView.LayoutManager todayTaskLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        todayTaskRecycler.setLayoutManager(todayTaskLayoutManager);
        todayTaskAdapter = new TodayTaskSupplyAdapter(getActivity(), todayTasks);
        todayTaskRecycler.setAdapter(todayTaskAdapter);
        profileImage = view.findViewById(R.id.ivProfileUserImage);
        profileImage.setOnClickListener(this);
        // An empty image name loads the bundled logo instead. Otherwise the stored file name is
        // appended to the server's upload folder path, and both cases are circle-cropped into the
        // profile view.
        if (!userImageUrl.equals("")) {
            Glide.with(HomeFragment.this).load("https://app.portal.example/admin/gov_upload/" + userImageUrl).apply(RequestOptions.circleCropTransform()).into(profileImage);
        } else if (userImageUrl.equals("")) {
            Glide.with(HomeFragment.this).load(R.drawable.loginlogo).apply(RequestOptions.circleCropTransform()).into(profileImage);
        }
        // Both requests are sent only to users with payment status "1"; other users never get the
        // today-task list or the plan-expiry check.
        if (Utility.isNetAvailable(getActivity())) {
            if (paymentStatus.equals("1")) {
                urlsApi.today_Task_Response(userId).enqueue(new HomeTodayTaskCallback(HomeFragment.this));
                urlsApi.user_expire(userId).enqueue(new HomePlanExpiredCallback(HomeFragment.this));
            }
        } else {
            // This is the only offline message; the two later network checks fail without one.
            Toast toast = Toast.makeText(getActivity(), "Please Check Internet", Toast.LENGTH_SHORT);
            toast.show();
        }
        // Sends a plain-text share through a chooser. The text ends with the store link plus
        // "&referrer=" and the referral id, so an empty id leaves the parameter without a value.
        // Any exception raised while starting the chooser is caught and dropped.
        shareButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                try {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_SUBJECT, "My application name");
                    intent.putExtra(Intent.EXTRA_TEXT, "\nLet me recommend you this application\n\n" + "https://play.google.com/store/apps/details?id=com.lorvovik"+"&referrer="+referralId);
                    startActivity(Intent.createChooser(intent, "choose one"));
                } catch (Exception e) {
                    e.toString();
                }
            }
        });
        if (Utility.isNetAvailable(getActivity())) {
            // Nothing in this class hides the progress bar again.
            progressBar.setVisibility(View.VISIBLE);
            // Unlike the requests below, this one is sent even when the user id is empty.
            urlsApi.gove_fetch_pop_video(userId).enqueue(new HomePopularVideoCallback(HomeFragment.this));

        }
        // The general task list and the time-zone request need both a connection and a non-empty
        // user id.
        if (Utility.isNetAvailable(getActivity()) && !userId.equals("")) {
            urlsApi.today_task().enqueue(new HomeTaskCallback(HomeFragment.this));
            urlsApi.timezone().enqueue(new HomeTimeZoneCallback(HomeFragment.this));
        }
        if (paymentStatus.equals("0")) {
        }
        return view;
    }

    /**
     * Shows a dialog that back presses and outside taps cannot close, so HomeLogoutListener on its
     * button is the only way out. The button is looked up after show() because the dialog installs
     * its view then, and a lookup before that would find nothing.
     */
    public static void showPlanExpiryDialog(HomeFragment context) {
        View view = context.getLayoutInflater().inflate(R.layout.plan_expiry_notify, null);
        AlertDialog planExpireDialog = new AlertDialog.Builder(context.getActivity()).create();
        planExpireDialog.setView(view);
        planExpireDialog.setCancelable(false);
        planExpireDialog.show();
        Button textView = planExpireDialog.findViewById(R.id.dialogue_btn);
        textView.setOnClickListener(new HomeLogoutListener(context));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_notification:
                startActivity(new Intent(getActivity(), NotificationActivity.class));
                break;
            case R.id.tv_Pay_To_Upgrad:
                // The payment-choice layout is inflated again on each tap, so each dialog gets
                // fresh buttons with no state left from earlier taps.
                View view1 = getLayoutInflater().inflate(R.layout.payment_type_dialog, null);
                paymentDialog = new AlertDialog.Builder(getActivity()).create();
                paymentDialog.setView(view1);
                paymentDialog.show();
                // Like the plan-expiry button, these cards are found only after show() has
                // installed the dialog's view.
                final CardView partialPayButton = paymentDialog.findViewById(R.id.btn_PartialPayment);
                final CardView fullPayButton = paymentDialog.findViewById(R.id.btn_FullPayment);
                fullPayButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each card is tinted, then the matching payment screen starts and the
                        // host activity finishes, so back does not return to this dashboard.
                        fullPayButton.setBackgroundColor(Color.parseColor("#febd2b"));
                        startActivity(new Intent(getActivity(), PayDemoActivity.class));
                        getActivity().finish();
                    }
                });
                partialPayButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        partialPayButton.setBackgroundColor(Color.parseColor("#febd2b"));
                        startActivity(new Intent(getActivity(), PaymentActivity.class));
                        getActivity().finish();
                    }
                });
                break;
            case R.id.ivProfileUserImage:
                // The host activity is finished here as well, so leaving the profile screen does
                // not come back to this activity.
                startActivity(new Intent(getActivity(), ProfileActivity.class));
                getActivity().finish();
                break;
        }
    }
}
