/*
 * Robolectric tests that log in and move through the home screen's bottom bar and drawer, the More
 * screen, logout, the profile screen, password change, profile editing and the contact forms. Each
 * test signs in through the login helper of AppTestBase and taps views by id. It then asserts
 * which activity or fragment came next and what the backend object's tables hold. Several tests
 * change backend state first, with setPaid or with on() handlers that throw. That changed state
 * decides which screen or dialog the app shows. The static helpers here are shared with
 * AccountTest.
 */
package com.lorvovik;

import static com.lorvovik.AccountTest.error;
import static com.lorvovik.AccountTest.photo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lorvovik.FreeAccessActivity.OnlineExamfreeActivity;
import com.lorvovik.navFragmentPkg.ContactUsFragment;
import com.lorvovik.navFragmentPkg.HomeFragment;
import com.lorvovik.navFragmentPkg.RoutineFragment;
import com.lorvovik.utils.AppsContants;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

/** Moving around from Home, More, log out, profile, password, contact. */
public class AccountHomeTest extends AppTestBase {
    /**
     * Selects the item the same way a user tap would, so the navigation listener runs. The idle
     * call then lets its fragment swap or activity start finish before the caller looks.
     */
    static void tab(MainActivity home, int id) {
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(id);
        idle();
    }

    /**
     * Returns whatever sits in the fragment container now, so a test can check which fragment the
     * last tap placed there.
     */
    static Object shown(MainActivity home) {
        return home.fragmentManager.findFragmentById(R.id.fr_fragment);
    }

    /**
     * Missing and cleared entries both read as the empty string, so either one counts as logged
     * out in the assertions below.
     */
    static String userId() {
        return AppsContants.sharedpreferences.getString("USERID_KEY", "");
    }

    /**
     * Works on a login screen reached in any way, for example after a logout, rather than through
     * the welcome screen the login helper uses.
     */
    MainActivity loginAt(LoginActivity login, String mobile, String password) {
        type(login, R.id.etLoginMobile, mobile);
        type(login, R.id.etLoginPassword, password);
        click(login, R.id.btnLoginLogin);
        return next(login, MainActivity.class);
    }

    /**
     * AccountTest also calls this, so it is static and takes the home screen as input.
     */
    static MoreActivity more(MainActivity home) {
        tab(home, R.id.nav_More);
        return next(home, MoreActivity.class);
    }

    /**
     * The header image on the home screen is the way into the profile.
     */
    static ProfileActivity profile(MainActivity home) {
        click(home, R.id.ivProfileUserImage);
        return next(home, ProfileActivity.class);
    }

    @Test
    public void bottomBarRoutesAndOnlineExamFollowsPaymentStatus() {
        // Marks the first seeded user as paid before login, so that user's Online Exam tab should
        // open the paid exam screen rather than the free one.
        backend.setPaid("1", true);
        MainActivity home = login("9000000001", "asha123");
        tab(home, R.id.nav_Home);
        assertTrue(shown(home) instanceof HomeFragment);
        // Re-selecting Home should leave a single back stack entry rather than stacking a second
        // copy of the fragment.
        assertEquals(1, home.fragmentManager.getBackStackEntryCount());
        // Each pair is a tab id and the activity class that tab must start; the loop compares
        // class names, because opened is compared with getName().
        Object[][] routes = {{R.id.nav_OnlineExam, OnlineExamActivity.class}, {R.id.nav_CurrentAffairs, CurrentAffairMainActivity.class},
                {R.id.nav_Class, ClassActivity.class}, {R.id.nav_More, MoreActivity.class}};
        for (Object[] r : routes) {
            tab(home, (int) r[0]);
            assertEquals(((Class<?>) r[1]).getName(), opened(home));
        }
        // Logs out through the drawer, then logs in as the second user, who is unpaid, so the same
        // tab must lead to the free exam screen.
        MainActivity free = loginAt(next(drawer(home, R.id.nav_logout), LoginActivity.class), "9000000002", "ravi123");
        tab(free, R.id.nav_OnlineExam);
        assertEquals(OnlineExamfreeActivity.class.getName(), opened(free));
    }

    @Test
    public void drawerItemsRouteAsTheHandlerSays() {
        MainActivity home = login("9000000002", "ravi123");
        drawer(home, R.id.nav_referral);
        // The referral drawer item fills a list inside the home screen itself; ten rows are
        // expected from the backend's data for this user.
        assertEquals(10, ((RecyclerView) home.findViewById(R.id.rvReferralListId)).getAdapter().getItemCount());
        drawer(home, R.id.nav_routine);
        assertTrue(shown(home) instanceof RoutineFragment);
        drawer(home, R.id.nav_contact);
        assertTrue(shown(home) instanceof ContactUsFragment);
        // Unlike the three items above, which change the home screen in place, these drawer items
        // start a new activity.
        Object[][] routes = {{R.id.nav_online_exam, OnlineExamfreeActivity.class}, {R.id.nav_exam_notification, ExamUpdateActivity.class},
                {R.id.nav_current_affair, CurrentAffairMainActivity.class}, {R.id.nav_privacypolicy, PrivacyPolicyActivity.class},
                {R.id.nav_subject, ClassActivity.class}};
        for (Object[] r : routes) {
            drawer(home, (int) r[0]);
            assertEquals(((Class<?>) r[1]).getName(), opened(home));
        }
    }

    @Test
    public void moreRowsOpenWhatTheirListenersName() {
        MoreActivity more = more(login("9000000002", "ravi123"));
        // The dashboard name comes from the details stored at login.
        assertEquals("Ravi Sen", text(more, R.id.tvDashboardName));
        Object[][] routes = {{R.id.llAskme, AskMeSubjectsActivity.class}, {R.id.llOptionalQ, AskMeSubjectsActivity.class},
                {R.id.llRoutine, RoutineActivity.class}, {R.id.llExamUpdate, ExamUpdateActivity.class}, {R.id.llContactUS, ContactActivity.class},
                {R.id.llPrivacyPolicy, PrivacyPolicyActivity.class}, {R.id.ivBackId, MainActivity.class}};
        for (Object[] r : routes) {
            click(more, (int) r[0]);
            assertEquals(((Class<?>) r[1]).getName(), opened(more));
        }
        // For an unpaid user the Subscription row shows a dialog; its button, not the row, leads
        // to the payment screen.
        click(more, R.id.llSubscription);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogue_btn).performClick();
        assertEquals(PayDemoActivity.class.getName(), opened(more));
        // The paid flag is set before the logout, so the next login as the first user reads the
        // paid status.
        backend.setPaid("1", true);
        click(more, R.id.llLogOut);
        // The login screen comes from the logout on More, and after login the test opens More
        // again from the new home screen.
        MoreActivity paid = more(loginAt(next(more, LoginActivity.class), "9000000001", "asha123"));
        click(paid, R.id.llSubscription);
        // A paid user's Subscription row opens the subscription screen directly, with no dialog.
        assertEquals(SubscriptionActivity.class.getName(), opened(paid));
    }

    @Test
    public void logsOutFromMoreDrawerAndExpiredPlanDialog() {
        MoreActivity more = more(login("9000000002", "ravi123"));
        click(more, R.id.llLogOut);
        LoginActivity login = next(more, LoginActivity.class);
        // Logging out from More must clear the stored user id.
        assertEquals("", userId());
        MainActivity home = loginAt(login, "9000000002", "ravi123");
        drawer(home, R.id.nav_logout);
        login = next(home, LoginActivity.class);
        assertEquals("", userId());
        // The four-argument setPaid gives the plan a start and an end date; per this test, those
        // dates make the app treat the plan as over at login.
        backend.setPaid("1", true, "2024-01-01", "2024-05-01");
        MainActivity expired = loginAt(login, "9000000001", "asha123");
        // The expiry dialog appears only after the login reply is handled, so the test polls until
        // the dialog and its button exist.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.dialogue_btn) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogue_btn).performClick();
        next(expired, LoginActivity.class);
        assertEquals("", userId());
    }

    @Test
    public void profileShowsStoredDetailsAndSubscriptionDates() {
        backend.setPaid("1", true);
        ProfileActivity profile = profile(login("9000000001", "asha123"));
        // The five profile fields are joined, so a mismatch prints them all in one message.
        assertEquals("Asha Roy|9000000001|asha@example.com|12 Station Road|14-3-1998", String.join("|", text(profile, R.id.tvProfileUsername),
                text(profile, R.id.tvProfilePhonedetailId), text(profile, R.id.tvProfileEmaildetails),
                text(profile, R.id.tvProfileAddressdetails), text(profile, R.id.tvProfileDobdetails)));
        // The registration and expiry dates fill in later than the other fields, so the test waits
        // on the first one before it checks the second.
        waitUntil(() -> text(profile, R.id.tvProfileRegisterdetails).equals("2025-01-10"));
        assertEquals("2099-01-10", text(profile, R.id.tvProfileExpirydetails));
        profile.onBackPressed();
        next(profile, MainActivity.class);
    }

    /**
     * Fills and submits whatever dialog opened last, so the password dialog must already be open.
     * A call that fails validation leaves that same dialog open for the next call.
     */
    static Dialog changePassword(ProfileActivity profile, String old, String pass, String confirm) {
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.etOldPassword)).setText(old);
        ((EditText) d.findViewById(R.id.etNewPassword)).setText(pass);
        ((EditText) d.findViewById(R.id.etConfirmPassword)).setText(confirm);
        d.findViewById(R.id.btnSubmit).performClick();
        idle();
        return d;
    }

    @Test
    public void changePasswordChecksTheOldOneThenLogsOut() {
        ProfileActivity profile = profile(login("9000000002", "ravi123"));
        click(profile, R.id.tvProfileSetpassword);
        // A wrong old password is only found by the server, so the test polls for the toast
        // instead of reading it at once.
        changePassword(profile, "ravi124", "ravi456", "ravi456");
        waitUntil(() -> "Old password is wrong".equals(toast()));
        changePassword(profile, "ravi123", "ravi456", "ravi456");
        // A successful change ends on the welcome screen and clears the stored id. Row 1 of the
        // users table, counting from zero, is the logged-in second user.
        next(profile, WelcomeActivity.class);
        assertEquals("Password changed successfully", toast());
        assertEquals("", userId());
        assertEquals("ravi456", backend.table("users").get(1).get("password"));
    }

    @Test
    public void changePasswordDialogStopsEmptyShortAndMismatched() {
        ProfileActivity profile = profile(login("9000000002", "ravi123"));
        click(profile, R.id.tvProfileSetpassword);
        // Each row gives the old, new and confirm values and the expected toast, in the order the
        // checks run. For example, "r45" has 3 characters, fewer than 5, so it trips the length
        // rule before the match check.
        String[][] cases = {{"", "", "", "Old Password is Empty"}, {"ravi123", "", "", "New Password is Empty"},
                {"ravi123", "ravi456", "", "Confirm Password is Empty"}, {"ravi123", "r45", "r45", "Min 5 Digit Require"},
                {"ravi123", "ravi456", "ravi457", "Confirm Password is not match"}};
        for (String[] c : cases) {
            changePassword(profile, c[0], c[1], c[2]);
            assertEquals(c[3], toast());
        }
        // No case may start an activity or reach the server, so the stored password stays the old
        // one.
        assertNull(shadowOf(profile).peekNextStartedActivity());
        assertEquals("ravi123", backend.table("users").get(1).get("password"));
    }

    @Test
    public void editProfileStoresFieldsAndCroppedPhoto() throws Exception {
        ProfileActivity profile = profile(login("9000000002", "ravi123"));
        // Granting storage and camera up front keeps the image tap from stopping at a permission
        // request.
        shadowOf(profile.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        click(profile, R.id.btnProfileEdit);
        EditProfileActivity edit = next(profile, EditProfileActivity.class);
        assertEquals("Ravi Sen", text(edit, R.id.etUpdateProfileName));
        type(edit, R.id.etUpdateProfileName, "Ravi Kumar");
        type(edit, R.id.etUpdateProfileAddress, "9 Hill Road");
        click(edit, R.id.ivEditProfile);
        // Answers the activity that the image tap started with a result whose data is the file URI
        // of the temporary photo.
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo())));
        click(edit, R.id.btnCompleteProfileCompleteProfileNow);
        MainActivity home = next(edit, MainActivity.class);
        assertEquals("Ravi Kumar", text(home, R.id.tvDashboardName));
        Map<String, Object> user = backend.table("users").get(1);
        // The birth date is not edited, so it keeps its seeded value.
        assertEquals("Ravi Kumar|9 Hill Road|2-11-2000", user.get("name") + "|" + user.get("address") + "|" + user.get("dob"));
        // Only the end of the stored image name is fixed, so the test checks just that.
        assertTrue(((String) user.get("img")).endsWith("_photo.png"));
        // The same image name must also be written to preferences for later screens to read.
        assertEquals(user.get("img"), AppsContants.sharedpreferences.getString("USERE_IMAGE_KEY", ""));
    }

    @Test
    public void contactFormsFromMoreAndDrawerSendTheUsersDetails() {
        MoreActivity more = more(login("9000000002", "ravi123"));
        click(more, R.id.llContactUS);
        ContactActivity contact = next(more, ContactActivity.class);
        // Submitting with both fields empty flags the title first; only the description is flagged
        // once the title is filled.
        click(contact, R.id.btnContactSubmit);
        assertEquals("Cannot be empty", error(contact, R.id.etContactTitle));
        type(contact, R.id.etContactTitle, "Video");
        click(contact, R.id.btnContactSubmit);
        assertEquals("Cannot be empty", error(contact, R.id.etContactDescription));
        type(contact, R.id.etContactDescription, "Day 3 video does not play");
        click(contact, R.id.btnContactSubmit);
        MainActivity home = next(contact, MainActivity.class);
        assertEquals("Submitted Successfully", toast());
        // The drawer's contact fragment uses the same view ids as the contact activity, so the
        // same helpers fill it inside the home screen.
        drawer(home, R.id.nav_contact);
        type(home, R.id.etContactTitle, "Exam");
        type(home, R.id.etContactDescription, "When is the next exam?");
        click(home, R.id.btnContactSubmit);
        next(home, MainActivity.class);
        List<Map<String, Object>> rows = backend.table("contact");
        // Both submissions, from the activity and from the fragment, must store the second user's
        // id, email and mobile, and must be stored in the order they were sent.
        assertEquals(2, rows.size());
        for (Map<String, Object> r : rows)
            assertEquals("2|ravi@example.com|9000000002", r.get("user_id") + "|" + r.get("email") + "|" + r.get("mobile"));
        assertEquals("Video|Exam", rows.get(0).get("title") + "|" + rows.get(1).get("title"));
    }

    @Test
    public void contactFormHidesItsSpinnerWhenTheServerAnswersAnError() {
        // The handler makes this endpoint fail, so the test checks that the failure path hides the
        // spinner and does not navigate.
        backend.on("gove_contact.php", r -> { throw new IllegalStateException("server error"); });
        MoreActivity more = more(login("9000000002", "ravi123"));
        click(more, R.id.llContactUS);
        ContactActivity contact = next(more, ContactActivity.class);
        type(contact, R.id.etContactTitle, "Video");
        type(contact, R.id.etContactDescription, "Day 3 video does not play");
        click(contact, R.id.btnContactSubmit);
        waitUntil(() -> contact.progressBar.getVisibility() == View.GONE);
        assertNull(shadowOf(contact).peekNextStartedActivity());
    }
}
