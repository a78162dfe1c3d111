/*
 * Checks the dashboard that follows login: the greeting driven by the backend clock, the latest
 * notice, popular videos, today's tasks under a running plan, the lock dialog for an expired plan,
 * the upgrade and share actions, the notification lists and the plan check behind the class tab.
 * HomeEndpoints.clock is static state shared by every test. clock() fixes it for one test, and
 * realClock puts the system clock back after each test so no other test sees the fixed time.
 */
package com.lorvovik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.potyvideo.library.AndExoPlayerView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Clock;
import java.time.LocalDateTime;
import java.time.ZoneId;

import backend.HomeEndpoints;

public class HomeTest extends AppTestBase {
    @After
    public void realClock() {
        HomeEndpoints.clock = Clock.systemDefaultZone();
    }

    /** Fixes the backend's clock, e.g. "2026-01-05T09:00" (a Monday). */
    static void clock(String time) {
        // The wall time is read in the system zone, and the fixed clock keeps that zone, so the
        // backend sees exactly the given time. A half-past-three time therefore gives the
        // afternoon greeting.
        ZoneId zone = ZoneId.systemDefault();
        HomeEndpoints.clock = Clock.fixed(LocalDateTime.parse(time).atZone(zone).toInstant(), zone);
    }

    @Test
    public void homeGreetsByTheServerClockAndShowsTheLatestNotice() {
        clock("2026-01-05T15:30");
        MainActivity home = login("9000000001", "asha123");
        // The greeting and the notice are filled separately, so the test waits for both.
        waitUntil(() -> !text(home, R.id.tvTimeName).isEmpty() && !text(home, R.id.tvNotificationTitle).isEmpty());
        assertEquals("Good Afternoon,", text(home, R.id.tvTimeName));
        assertEquals("Asha Roy", text(home, R.id.tvDashboardName));
        assertEquals("Revise the Mughal period before Friday", text(home, R.id.tvNotificationTitle));
    }

    @Test
    public void popularVideoPlaysFromTheUploadFolder() {
        MainActivity home = login("9000000001", "asha123");
        View maths = row(home, R.id.rvDashboardPopularVideos, 2, 1);
        // By the time the rows are shown, the loading spinner must be hidden.
        assertEquals(View.GONE, home.findViewById(R.id.pbDashboard).getVisibility());
        assertEquals("Quick Maths Tricks", text(maths, R.id.tvRowPopularVideosTitle));
        maths.performClick();
        BongosikhaVideo player = next(home, BongosikhaVideo.class);
        // The player's source is the upload folder address with the video's file name appended.
        assertEquals("https://app.learning-portal.example/admin/gov_upload/maths.mp4",
                ((AndExoPlayerView) player.findViewById(R.id.andExoPlayerView)).getSource());
    }

    @Test
    public void paidUserSeesTodaysTasksAndNoExpiryWhilePlanRuns() {
        clock("2026-01-05T09:00");
        // A morning with a running plan shows the day's tasks and routine and hides the upgrade
        // link. settle lets any delayed plan check run, so the absence of a dialog afterwards is
        // meaningful.
        backend.setPaid("1", true);
        MainActivity home = login("9000000001", "asha123");
        assertEquals("History", text(row(home, R.id.rv_Today_Task, 2, 1), R.id.tv_task_view));
        assertEquals("Class - Morning Batch", text(home, R.id.tv_Routine));
        assertEquals("Exam Name - Weekly Test 2", text(home, R.id.tv_Exam_Schadule));
        assertEquals("Exam Type - Objective", text(home, R.id.tv_ExamType));
        assertEquals(View.GONE, home.findViewById(R.id.tv_Pay_To_Upgrad).getVisibility());
        settle();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void expiredPlanLocksHomeUntilLogout() {
        // Both plan dates lie in the past, so the plan counts as expired. The lock dialog cannot
        // be cancelled, and its button logs out and empties the stored preferences.
        backend.setPaid("2", true, "2024-01-01", "2024-05-01");
        MainActivity home = login("9000000002", "ravi123");
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(ShadowToast.showedToast("Your Plan Has Expired"));
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.findViewById(R.id.dialogue_btn).performClick();
        next(home, LoginActivity.class);
        assertTrue(home.getSharedPreferences("MyPrefs", 0).getAll().isEmpty());
    }

    @Test
    public void upgradeCardsOpenThePaymentScreens() {
        MainActivity home = login("9000000001", "asha123");
        assertEquals(View.VISIBLE, home.findViewById(R.id.tv_Pay_To_Upgrad).getVisibility());
        click(home, R.id.tv_Pay_To_Upgrad);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Both payment cards are clicked on the same dialog, each starting its own payment screen.
        dialog.findViewById(R.id.btn_FullPayment).performClick();
        assertEquals(PayDemoActivity.class.getName(), opened(home));
        dialog.findViewById(R.id.btn_PartialPayment).performClick();
        assertEquals(PaymentActivity.class.getName(), opened(home));
    }

    @Test
    public void shareSendsTheReferralLink() {
        MainActivity home = login("9000000001", "asha123");
        click(home, R.id.llDashboardShare);
        Intent chooser = shadowOf(home).getNextStartedActivity();
        // Share goes through a chooser, so the send intent sits inside it as EXTRA_INTENT. Its
        // text ends with the store link carrying the user's referral code.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=com.lorvovik&referrer=REF1"));
    }

    @Test
    public void bellShowsTheNewestNoticesThenViewAllShowsEveryOne() {
        MainActivity home = login("9000000002", "ravi123");
        click(home, R.id.ivNotification);
        NotificationActivity latest = next(home, NotificationActivity.class);
        // The bell screen holds three notices and view all holds five; the holiday notice is the
        // last row in both.
        assertEquals("Holiday", text(row(latest, R.id.rvNotificationId, 3, 2), R.id.tvNotificationTitle));
        assertEquals("Fee reminder", text(row(latest, R.id.rvNotificationId, 3, 0), R.id.tvNotificationTitle));
        click(latest, R.id.btn_view_all);
        AllNotificationActivity all = next(latest, AllNotificationActivity.class);
        assertEquals("Welcome", text(row(all, R.id.rvNotificationId, 5, 0), R.id.tvNotificationTitle));
        assertEquals("No class on 26 January.", text(row(all, R.id.rvNotificationId, 5, 4), R.id.tvNotificationDecRowId));
    }

    @Test
    public void classTabReportsAFailedPlanCheck() {
        MainActivity home = login("9000000001", "asha123");
        settle();
        // Deleting the user after home has settled makes the class tab's plan check fail, which
        // the app reports with the expired-plan toast.
        backend.table("users").removeIf(u -> "1".equals(u.get("id")));
        click(home, R.id.nav_Class);
        next(home, ClassActivity.class);
        waitUntil(() -> ShadowToast.showedToast("Your Plan Has Expired"));
    }
}
