/*
 * Robolectric tests for getting into the app and the checks around it: welcome, login, OTP and
 * registration, forgotten password, the privacy page, a push message and the update prompt. The
 * tests drive real activities with the AppTestBase helpers. The backend object stands in for the
 * server. It supplies OTP codes, can be given failing handlers and holds user rows for the tests
 * to check. Static helpers here (error, photo, pick) are also used by AccountHomeTest.
 */
package com.lorvovik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;
import com.lorvovik.AppUpdateChecker.LatestVersionSource;
import com.lorvovik.utils.AppsContants;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Map;


/** Sign-up, login, forgotten password, privacy policy, push message and update check. */
public class AccountTest extends AppTestBase {
    /**
     * Registration and More must both load this address in the policy WebView.
     */
    static final String POLICY = "http://examprep.example/privacy_policy.html";

    /**
     * String.valueOf turns a missing error into "null" instead of throwing, so an absent error
     * fails as a plain mismatch.
     */
    static String error(Activity screen, int id) {
        return String.valueOf(((EditText) screen.findViewById(id)).getError());
    }

    /** A picture file as the picker or cropper hands it back. */
    static File photo() throws Exception {
        // Each call makes a fresh temp directory, so repeated calls never clash on the fixed name
        // photo.png; that name is the suffix tests look for after upload.
        File f = new File(Files.createTempDirectory("pick").toFile(), "photo.png");
        // A few bytes are enough for the file to exist and be read; the content itself is not
        // checked.
        Files.write(f.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        return f;
    }

    /**
     * Reaches login through the welcome screen, as a new user would.
     */
    LoginActivity loginScreen() {
        WelcomeActivity welcome = start(WelcomeActivity.class);
        click(welcome, R.id.btnWelcomeLogin);
        return next(welcome, LoginActivity.class);
    }

    /** Welcome, Sign up, OTP for the mobile (read from the backend, as the SMS would bring it). */
    RegistrationActivity signUpForm(String mobile) {
        WelcomeActivity welcome = start(WelcomeActivity.class);
        click(welcome, R.id.btnWelcomeSignUp);
        RegistrationFirstActivity first = next(welcome, RegistrationFirstActivity.class);
        type(first, R.id.etCompleteProfileMobile, mobile);
        click(first, R.id.btnCompleteProfileCompleteProfileNow);
        // The OTP dialog is created only after the send request is answered, so the field stays
        // null until then.
        waitUntil(() -> first.otpDialog != null);
        ((EditText) first.otpDialog.findViewById(R.id.etOtp)).setText(backend.otpFor(mobile));
        first.otpDialog.findViewById(R.id.btnOtpVerify).performClick();
        return next(first, RegistrationActivity.class);
    }

    /**
     * Robolectric gives a RecyclerView no size on its own, so without measure and layout it
     * creates no view holders and the lookup returns null. The 1000 by 2000 frame leaves room for
     * the first rows.
     */
    static void pick(RecyclerView list, int row, int id) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(id).performClick();
        idle();
    }

    @Test
    public void loginStoresTheUsersDetailsAndSendsTheToken() {
        login("9000000002", "ravi123");
        // Login must store the id, email, referral code and payment status; "0" marks this user as
        // unpaid.
        assertEquals("2", AppsContants.sharedpreferences.getString("USERID_KEY", ""));
        assertEquals("ravi@example.com", AppsContants.sharedpreferences.getString("USEREMAIL_KEY", ""));
        assertEquals("REF2", AppsContants.sharedpreferences.getString("refferel_id", ""));
        assertEquals("0", AppsContants.sharedpreferences.getString("USERE_PAYMENT_STATUS_KEY", ""));
        // The push token must reach the server row of the user who logged in.
        assertEquals(FirebaseInstanceId.TOKEN, backend.table("users").get(1).get("fcm_token"));
    }

    @Test
    public void loginRefusesAnEmptyOrWrongPassword() {
        LoginActivity login = loginScreen();
        type(login, R.id.etLoginMobile, "9000000002");
        click(login, R.id.btnLoginLogin);
        // The empty-password check happens on the device, so the error is there at once. The wrong
        // password below needs a server reply, so that case polls for the toast.
        assertEquals("Cannot be empty", error(login, R.id.etLoginPassword));
        type(login, R.id.etLoginPassword, "ravi124");
        click(login, R.id.btnLoginLogin);
        waitUntil(() -> "Wrong password".equals(toast()));
        assertNull(shadowOf(login).peekNextStartedActivity());
    }

    @Test
    public void otpStepRefusesAWrongCodeAndPassesTheRightOne() {
        WelcomeActivity welcome = start(WelcomeActivity.class);
        click(welcome, R.id.btnWelcomeSignUp);
        RegistrationFirstActivity first = next(welcome, RegistrationFirstActivity.class);
        type(first, R.id.etCompleteProfileMobile, "9000000007");
        click(first, R.id.btnCompleteProfileCompleteProfileNow);
        waitUntil(() -> first.otpDialog != null && first.otpDialog.isShowing());
        assertEquals("Otp send on your mobile kindly check", toast());
        EditText otp = first.otpDialog.findViewById(R.id.etOtp);
        otp.setText("wrong");
        first.otpDialog.findViewById(R.id.btnOtpVerify).performClick();
        // Settles pending work so that a late verification reply cannot close the dialog after the
        // assertions.
        settle();
        assertTrue(first.otpDialog.isShowing());
        assertNull(shadowOf(first).peekNextStartedActivity());
        otp.setText(backend.otpFor("9000000007"));
        first.otpDialog.findViewById(R.id.btnOtpVerify).performClick();
        assertEquals("9000000007", text(next(first, RegistrationActivity.class), R.id.tv_MobileNumber));
    }

    @Test
    public void signsUpWithReferralDistrictBlockPhotoThenIntroEndsAtHome() throws Exception {
        // The install-referrer broadcast carries the code REF1, which the registration form must
        // show pre-filled.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER")
                .setPackage("com.lorvovik").putExtra("referrer", "REF1"));
        idle();
        RegistrationActivity form = signUpForm("9000000007");
        assertEquals("REF1", text(form, R.id.etCompleteProfileRefferal));
        click(form, R.id.etCompleteProfileBlock);
        // The district list has to be loaded before the district picker can be opened.
        waitUntil(() -> form.districts != null);
        click(form, R.id.etCompleteProfileDistrict);
        pick(form.districtRecycler, 0, R.id.tvDistrictRowId);
        // Picking the first district loads its blocks; two are expected.
        waitUntil(() -> form.blocks != null && form.blocks.size() == 2);
        click(form, R.id.etCompleteProfileBlock);
        pick(form.blockRecycler, 0, R.id.tvBockRowId);
        // Switching to the second district must clear the chosen block and reload the blocks; one
        // block is expected for it.
        click(form, R.id.etCompleteProfileDistrict);
        pick(form.districtRecycler, 1, R.id.tvDistrictRowId);
        assertEquals("South District", text(form, R.id.etCompleteProfileDistrict));
        assertEquals("", text(form, R.id.etCompleteProfileBlock));
        waitUntil(() -> form.blocks.size() == 1);
        click(form, R.id.etCompleteProfileBlock);
        assertEquals(1, form.blockRecycler.getAdapter().getItemCount());
        pick(form.blockRecycler, 0, R.id.tvBockRowId);
        type(form, R.id.etCompleteProfileName, "Mina Das");
        type(form, R.id.etCompleteProfilePassword, "mina123");
        type(form, R.id.etCompleteProfileEmail, "mina@example.com");
        click(form, R.id.etCompleteProfileDob);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month index 2 shows as 03 in the field.
        date.updateDate(2001, 2, 5);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("03/05/2001", text(form, R.id.etCompleteProfileDob));
        // Spinner position 2 is the entry the stored row must hold as "Female".
        form.genderSpinner.setSelection(2);
        shadowOf(form.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        click(form, R.id.tvChooseFileId);
        File photo = photo();
        Uri uri = Uri.parse("content://com.lorvovik.test/photo/7");
        // The picked image is a content URI. It is given both a byte stream and a cursor whose
        // every column returns the file path, so the form can read the image by opening the stream
        // or by querying for a path.
        shadowOf(form.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(Files.readAllBytes(photo.toPath())));
        shadowOf(form.getContentResolver()).setCursor(uri, new BaseCursor() {
            public int getColumnIndexOrThrow(String column) { return 0; }
            public boolean moveToFirst() { return true; }
            public String getString(int column) { return photo.getPath(); }
            public void close() { }
        });
        // Returns the URI as the result of the picker the choose-file tap started.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(uri));
        click(form, R.id.checkBox_privacy_policy);
        click(form, R.id.btnCompleteProfileCompleteProfileNow);
        SuccessActivity success = next(form, SuccessActivity.class);
        assertEquals("Successfully Registered", toast());
        // Row 2 is the new third user. The ids "2" and "3" are the ones the backend uses for the
        // second district and its only block chosen above.
        Map<String, Object> user = backend.table("users").get(2);
        assertEquals("Mina Das|9000000007|mina123|2|3|Female|REF1|" + FirebaseInstanceId.TOKEN, String.join("|", (String) user.get("name"),
                (String) user.get("mobile"), (String) user.get("password"), (String) user.get("city_id"), (String) user.get("block"),
                (String) user.get("gender"), (String) user.get("referred_by"), (String) user.get("fcm_token")));
        assertTrue(((String) user.get("img")).endsWith("_photo.png"));
        // The referral code saved for the new user is "REF" followed by the new row id.
        assertEquals("REF" + user.get("id"), AppsContants.sharedpreferences.getString("refferel_id", ""));
        click(success, R.id.btnSuccessContinue);
        OnboardActivity intro = next(success, OnboardActivity.class);
        // The first two taps move through the intro pages, the label changes on the last page, and
        // a third tap leaves for home.
        click(intro, R.id.btnLogin);
        click(intro, R.id.btnLogin);
        assertEquals("Get Started...", text(intro, R.id.btnLogin));
        click(intro, R.id.btnLogin);
        assertEquals("Mina Das", text(next(intro, MainActivity.class), R.id.tvDashboardName));
    }

    @Test
    public void signUpFormShowsItsErrorsAndRefusesATakenMobile() {
        // A failing district fetch makes the user type the district and block, and lets the test
        // wait for the spinner to hide.
        backend.on("district_fetch.php", r -> { throw new IllegalStateException("server error"); });
        RegistrationActivity form = signUpForm("9000000007");
        waitUntil(() -> form.progressBar.getVisibility() == View.GONE);
        click(form, R.id.btnCompleteProfileCompleteProfileNow);
        assertEquals("Cannot be empty", error(form, R.id.etCompleteProfileName));
        type(form, R.id.etCompleteProfileName, "Mina Das");
        type(form, R.id.etCompleteProfilePassword, "mina123");
        type(form, R.id.etCompleteProfileEmail, "mina@example.com");
        click(form, R.id.btnCompleteProfileCompleteProfileNow);
        assertEquals("Cannot be empty", error(form, R.id.etCompleteProfileDistrict));
        type(form, R.id.etCompleteProfileDistrict, "North District");
        type(form, R.id.etCompleteProfileBlock, "North Block A");
        click(form, R.id.btnCompleteProfileCompleteProfileNow);
        assertEquals("Please Check it", String.valueOf(form.privacyCheckBox.getError()));
        // Adds a user with the same mobile after the OTP step, so only the final registration
        // request finds the number taken.
        backend.addUser(Map.of("mobile", "9000000007", "name", "Someone Else"));
        click(form, R.id.checkBox_privacy_policy);
        click(form, R.id.btnCompleteProfileCompleteProfileNow);
        waitUntil(() -> "This mobile number is already registered".equals(toast()));
        assertNull(shadowOf(form).peekNextStartedActivity());
    }

    @Test
    public void forgotPasswordChecksTheNumberThenAsksTheServer() {
        LoginActivity login = loginScreen();
        click(login, R.id.tvLoginForgetPassword);
        ForgetpasswordActivity forgot = next(login, ForgetpasswordActivity.class);
        click(forgot, R.id.btnSendForgotPassword);
        assertEquals("Mobile Number is empty", toast());
        // A five-digit number fails the local check before any request is made.
        type(forgot, R.id.etForgotMobile, "90000");
        click(forgot, R.id.btnSendForgotPassword);
        assertEquals("Number is not valid", toast());
        type(forgot, R.id.etForgotMobile, "9000000099");
        click(forgot, R.id.btnSendForgotPassword);
        // A well-formed but unknown number is refused by the server, so the test polls for that
        // reply.
        waitUntil(() -> "This mobile number is not registered".equals(toast()));
        type(forgot, R.id.etForgotMobile, "9000000001");
        click(forgot, R.id.btnSendForgotPassword);
        next(forgot, LoginActivity.class);
        assertEquals("Your password has been sent to your mobile number", toast());
    }

    @Test
    public void privacyPolicyFromRegistrationAndMoreLoadsThePageAndBackGoesHome() {
        RegistrationActivity form = signUpForm("9000000007");
        click(form, R.id.tv_privacy_policy);
        PrivacyPolicyActivity policy = next(form, PrivacyPolicyActivity.class);
        assertEquals(POLICY, shadowOf((WebView) policy.findViewById(R.id.webView)).getLastLoadedUrl());
        click(policy, R.id.ivExamBannerBackId);
        next(policy, MainActivity.class);
        MoreActivity more = AccountHomeTest.more(login("9000000001", "asha123"));
        click(more, R.id.llPrivacyPolicy);
        PrivacyPolicyActivity policy2 = next(more, PrivacyPolicyActivity.class);
        assertEquals(POLICY, shadowOf((WebView) policy2.findViewById(R.id.webView)).getLastLoadedUrl());
        // The policy screen must still be usable after a back press, because its home button is
        // tapped next.
        policy2.onBackPressed();
        click(policy2, R.id.btn_homePage);
        next(policy2, MainActivity.class);
    }

    @Test
    public void pushMessagePostsANotificationWithItsTitleAndBody() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // The image address sits under the same base address the app's API client reads from the
        // system property.
        service.onMessageReceived(new RemoteMessage(new RemoteMessage.Notification("New class", "Day 5 is ready",
                System.getProperty("lorvovik.api.url") + "admin/gov_upload/welcome1.png", null)));
        NotificationManager manager = service.getSystemService(NotificationManager.class);
        // Posting may wait on other work, so the test polls until exactly one notification is
        // there.
        waitUntil(() -> shadowOf(manager).size() == 1);
        Notification n = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("New class", String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals("Day 5 is ready", String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)));
        assertEquals("E Goverment", manager.getNotificationChannel(n.getChannelId()).getId());
    }

    @Test
    public void aNewerVersionOffersTheStorePage() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Sets the latest version to one above the installed versionCode, so the update prompt
        // must appear after login. The finally block resets this static value so later tests do
        // not see it.
        LatestVersionSource.setLatestVersionCode(app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode + 1);
        try {
            MainActivity home = login("9000000002", "ravi123");
            AlertDialog update = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(update.isShowing());
            update.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
            // The prompt's positive button must open the app's store page with a VIEW intent.
            Intent store = shadowOf(home).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals("market://details?id=com.lorvovik", store.getDataString());
        } finally {
            LatestVersionSource.setLatestVersionCode(null);
        }
    }
}
