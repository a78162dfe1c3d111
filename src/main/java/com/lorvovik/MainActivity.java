/*
 * Main hub screen. onCreate loads the payment status into the shared AppsContants preferences
 * holder, starts an update check, puts HomeFragment in the fr_fragment container, and wires up the
 * drawer, the bottom bar and the notification icon. Drawer and bottom bar items either swap a
 * fragment into that container through replaceFragment, keeping this activity, or start another
 * activity. Most of those starts also call finish(), so this screen leaves the stack. Both menus
 * branch on paymentStatus. It is read once here and never re-read, so a change to the stored
 * status is seen only when the activity is created again.
 */
package com.lorvovik;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lorvovik.AppUpdateChecker.AppUpdateChecker;
import com.lorvovik.FreeAccessActivity.AssignmentSubjectsFreeActivity;
import com.lorvovik.FreeAccessActivity.EbookFreeActivity;
import com.lorvovik.FreeAccessActivity.OnlineExamfreeActivity;
import com.lorvovik.FreeAccessActivity.RoutineFreeActivity;
import com.lorvovik.FreeAccessActivity.SubjectOfClassFreeAccessActivity;
import com.lorvovik.navFragmentPkg.ContactUsFragment;
import com.lorvovik.navFragmentPkg.HomeFragment;
import com.lorvovik.navFragmentPkg.OnlineExamFragment;
import com.lorvovik.navFragmentPkg.ReferralFragment;
import com.lorvovik.navFragmentPkg.RoutineFragment;
import com.lorvovik.navFragmentPkg.assignmentInnerFragmentPkg.AssignmentSecondFragment;
import com.lorvovik.navFragmentPkg.SubjectFragment;
import com.lorvovik.utils.AppsContants;
import com.lorvovik.utilsNetwork.RetrofitClient;
import com.lorvovik.utilsNetwork.UrlsApi;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import de.hdodenhof.circleimageview.CircleImageView;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, View.OnClickListener

{
    /**
     * Closed at the end of every drawer selection in onNavigationItemSelected.
     */
    public DrawerLayout drawerLayout;
    public FragmentManager fragmentManager;
    public CircleImageView notificationImage;

    /**
     * Cached copy of USERE_PAYMENT_STATUS_KEY. The "" default means the equals("1") checks never
     * meet null when the key was never stored.
     */
    public String paymentStatus;
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        fragmentManager = getSupportFragmentManager();

        UrlsApi apiService = RetrofitClient.getClient().create(UrlsApi.class);


        // Assigns the static holder that other screens read. NotificationActivity reads it without
        // assigning it, so it depends on this having run first.
        AppsContants.sharedpreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        paymentStatus = AppsContants.sharedpreferences.getString("USERE_PAYMENT_STATUS_KEY","");
        AppUpdateChecker checker = new AppUpdateChecker(this);
        checker.checkForUpdate(false );

        // Keeps the display on, marks the window secure so its contents are kept out of
        // screenshots and non-secure displays, and lets the window extend past the screen edges.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        notificationImage = findViewById(R.id.ivNotification);
        FrameLayout frameLayoutID = findViewById(R.id.fr_fragment);

        notificationImage.setOnClickListener(this);
        drawerLayout = findViewById(R.id.drawer_layout);
        ((NavigationView) findViewById(R.id.nav_view)).setNavigationItemSelectedListener(this);
        Fragment fragment = new HomeFragment();

        // The first fragment is not added to the back stack, so Back while it shows leaves the
        // activity instead of revealing an empty container.
        fragmentManager.beginTransaction().replace(R.id.fr_fragment, fragment).commit();
        String userName = AppsContants.sharedpreferences.getString("USERNAME_KEY","");
        String userMail = AppsContants.sharedpreferences.getString("USEREMAIL_KEY","");
        String userImage = AppsContants.sharedpreferences.getString("USERE_IMAGE_KEY","");



        BottomNavigationView bottomNavigation = findViewById(R.id.bottom_navigation);
        // Returning true marks the tapped item as selected. Every branch except Home and a paid
        // Online Exam finishes this activity after starting the next one.
        bottomNavigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
                switch (menuItem.getItemId()){

                    case R.id.nav_CurrentAffairs:
                        Intent Intent_current_affair = new Intent(MainActivity.this, CurrentAffairMainActivity.class);
                        startActivity(Intent_current_affair);
                        finish();
                        break;


                    case R.id.nav_OnlineExam:

                        // Only the exact string "1" opens the full exam screen, and this activity
                        // stays under it. Any other value, including the empty default, opens the
                        // free variant and finishes this one.
                        if (paymentStatus.equals("1")) {

                            Intent intentFree = new Intent(MainActivity.this, OnlineExamActivity.class);
                            startActivity(intentFree);
                        }else{
                            Intent intentOtp = new Intent(MainActivity.this, OnlineExamfreeActivity.class);
                            startActivity(intentOtp);
                            finish();
                        }
                        break;
                    case R.id.nav_Home:
                        // Swaps in a new HomeFragment and adds it to the back stack, so repeated
                        // taps stack entries that Back pops one by one.
                        showFragment(MainActivity.this, new HomeFragment());
                        break;

                    case R.id.nav_Class:
                        Intent Intent_class = new Intent(MainActivity.this, ClassActivity.class);
                        startActivity(Intent_class);
                        finish();
                        break;

                    case R.id.nav_More:
                        Animation rotate = AnimationUtils.loadAnimation(MainActivity.this, R.anim.rotate);
                        Intent Intent_more = new Intent(MainActivity.this, MoreActivity.class);
                        startActivity(Intent_more);
                        finish();
                        break;
                }
                return true;
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Only the notification icon is registered with this listener. This activity stays on the
        // stack, so Back from the notification screen can return here.
        if(view.getId()==R.id.ivNotification){
            Intent NotificationIntent = new Intent(this,NotificationActivity.class);
            startActivity(NotificationIntent);
        }
    }
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {

        // Items either replace the fragment in fr_fragment via replaceFragment or start an
        // activity. Most starts also finish this one; privacy policy, package and a paid online
        // exam keep it on the stack.
        switch (item.getItemId()){
            case R.id.nav_online_exam:

                if (paymentStatus.equals("1")) {
                    Intent intentFree = new Intent(MainActivity.this, OnlineExamActivity.class);
                    startActivity(intentFree);
                }else{
                    Intent intentOtp = new Intent(MainActivity.this, OnlineExamfreeActivity.class);
                    startActivity(intentOtp);
                    finish();
                }
                break;
            case R.id.nav_exam_notification:
                Intent intent = new Intent(MainActivity.this, ExamUpdateActivity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.nav_current_affair:

                Intent intent2 = new Intent(MainActivity.this, CurrentAffairMainActivity.class);
                startActivity(intent2);
                finish();
                break;
            case R.id.nav_ask_me:
                startActivity(new Intent(MainActivity.this, AskMeActivity.class));
                finish();
                break;
            case R.id.nav_free_class:
                startActivity(new Intent(MainActivity.this, SubjectOfClassFreeAccessActivity.class));
                finish();
                break;
            case R.id.nav_free_ebook:
                startActivity(new Intent(MainActivity.this, EbookFreeActivity.class));
                finish();
                break;
            case R.id.nav_free_assignment:
                startActivity(new Intent(MainActivity.this, AssignmentSubjectsFreeActivity.class));
                finish();
                break;
            case R.id.nav_free_routine:
                startActivity(new Intent(MainActivity.this, RoutineFreeActivity.class));
                finish();
                break;
            case R.id.nav_referral:
                replaceFragment(new ReferralFragment());
                break;
            case R.id.nav_today_exam:
                // A paid status shows the exam fragment inside this activity; otherwise the free
                // exam screen replaces it.
                if (paymentStatus.equals("1")) {
                    replaceFragment(new OnlineExamFragment());
                } else {
                    startActivity(new Intent(MainActivity.this, OnlineExamfreeActivity.class));
                    finish();
                }
                break;
            case R.id.nav_privacypolicy:
                Intent Intent = new Intent(MainActivity.this, PrivacyPolicyActivity.class);
                startActivity(Intent);
                break;
            case R.id.nav_subject:
                Intent ClassIntent = new Intent(MainActivity.this, ClassActivity.class);
                startActivity(ClassIntent);
                finish();
                break;
            case R.id.nav_ebook:
                startActivity(new Intent(MainActivity.this, EbookActivity.class));
                finish();
                break;
            case R.id.nav_subject_video:
                replaceFragment(new SubjectFragment());
                break;
            case R.id.nav_contact:
                replaceFragment(new ContactUsFragment());
                break;
            case R.id.nav_routine:
                replaceFragment(new RoutineFragment());
                break;
            case R.id.nav_assignment:
                startActivity(new Intent(MainActivity.this, AssignmentDayActivity.class));
                finish();
                break;
            case R.id.nav_assignment_quiz:
                replaceFragment(new AssignmentSecondFragment());
                break;
            case R.id.nav_package:
                startActivity(new Intent(MainActivity.this, PackageActivity.class));
                break;
            case R.id.nav_logout:

                // Clears every key in "MyPrefs", not just the login ones, so payment status, user
                // id and the rest are all removed. apply() writes to disk asynchronously, but the
                // in-memory copy is already empty when LoginActivity starts.
                AppsContants.sharedpreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor2 = AppsContants.sharedpreferences.edit();
                editor2.clear();
                editor2.apply();

                Intent Intent2 = new Intent(MainActivity.this,LoginActivity.class);
                startActivity(Intent2);

                finish();

                break;
        }
        // Runs after every branch, including those that already called finish().
        drawerLayout.closeDrawers();
        return true;
    }

    /**
     * Each call swaps the container's fragment and pushes the transaction on the back stack, so
     * Back restores the previous fragment. commit() runs asynchronously and throws if called after
     * the activity has saved its state.
     */
    public final void replaceFragment(Fragment fragment) {
        fragmentManager.beginTransaction()
                .replace(R.id.fr_fragment, fragment)
                .addToBackStack(null)
                .commit();
    }

    /**
     * Static entry used by the bottom bar listener. It only forwards to replaceFragment on the
     * given activity, which must not be null.
     */
    public static void showFragment(MainActivity mainActivity, Fragment fragment) {
        mainActivity.replaceFragment(fragment);
    }


}
