/*
 * Drives the exam-update screens: each test logs in with the first account, reaches
 * ExamUpdateActivity through the More tab or the drawer, and checks the featured list, the
 * category-filtered list, the detail dialog and the view-all screen against the posts the backend
 * holds. fromMore and pick are the shared steps. pick waits until a spinner's adapter holds the
 * expected number of entries before it selects one. The sub-category spinner is refilled after
 * each category pick, so a selection made too early would land on the old list.
 */
package com.lorvovik;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ExamUpdateTest extends AppTestBase {
    /**
     * Logs in, taps the More tab, then the exam-update row. Each next call picks up the activity
     * the previous step started, so these steps must run in this order.
     */
    ExamUpdateActivity fromMore() {
        MainActivity home = login("9000000001", "asha123");
        click(home, R.id.nav_More);
        MoreActivity more = next(home, MoreActivity.class);
        click(more, R.id.llExamUpdate);
        return next(more, ExamUpdateActivity.class);
    }

    /** Picks a spinner entry once it holds n, as a tap does, and waits for what the pick asked. */
    static void pick(Spinner spinner, int n, int position) {
        // Checking for a non-null adapter and for the exact count keeps a stale list from being
        // picked, such as the sub-category entries left over from the previous category.
        waitUntil(() -> spinner.getAdapter() != null && spinner.getAdapter().getCount() == n);
        settle();
        // Passing false for animate still fires the selection listener, as a tap would. The settle
        // calls on either side let pending layout finish, then let the request the pick started
        // finish.
        spinner.setSelection(position, false);
        settle();
    }

    @Test
    public void moreOpensTheFeaturedExamUpdates() {
        ExamUpdateActivity updates = fromMore();
        // The featured list is expected to hold two rows. Its first row's category line joins the
        // category and sub-category with a dash.
        View groupD = row(updates, R.id.rv_Home_post, 2, 0);
        assertEquals("Group D 2026 notice", text(groupD, R.id.tvNotificationTitle));
        assertEquals("Railway - Group D", text(groupD, R.id.tv_Category_sub_category));
        assertEquals("Clerk 2026 notice", text(row(updates, R.id.rv_Home_post, 2, 1), R.id.tvNotificationTitle));
    }

    @Test
    public void drawerOpensExamUpdates() {
        MainActivity home = drawer(login("9000000001", "asha123"), R.id.nav_exam_notification);
        row(next(home, ExamUpdateActivity.class), R.id.rv_Home_post, 2, 0);
    }

    @Test
    public void subCategoryPickListsItsPostsAfterAnotherCategory() {
        ExamUpdateActivity updates = fromMore();
        Spinner categories = updates.findViewById(R.id.s_exam_Type), subs = updates.findViewById(R.id.s_category_Type);
        // Category 1 and then sub-category 2 narrows the lower list to one post. The later pick of
        // category 2 must refill the sub-category spinner, which is checked through its entry at
        // position 1 before the second sub-category pick.
        pick(categories, 3, 1);
        pick(subs, 3, 2);
        assertEquals("PO 2026 notice", text(row(updates, R.id.rv_exam_bay_category, 1, 0), R.id.tvNotificationTitle));
        pick(categories, 3, 2);
        assertEquals("Group D", subs.getItemAtPosition(1));
        pick(subs, 3, 1);
        assertEquals("Railway - Group D", text(row(updates, R.id.rv_exam_bay_category, 1, 0), R.id.tv_Category_sub_category));
    }

    @Test
    public void moreShowsThePostAndApplyOpensItsLink() {
        ExamUpdateActivity updates = fromMore();
        // More on the second featured row opens a dialog with the full notice. Its apply label
        // depends on the post: online for this one and offline for the first.
        row(updates, R.id.rv_Home_post, 2, 1).findViewById(R.id.tv_more).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Clerk 2026 notice", ((TextView) dialog.findViewById(R.id.tvNotificationTitle)).getText().toString());
        assertEquals("5000 posts, apply by 31 January.", ((TextView) dialog.findViewById(R.id.tvNotificationDecRowId)).getText().toString());
        TextView apply = dialog.findViewById(R.id.tv_apply);
        assertEquals("Apply Online", apply.getText().toString());
        // Apply starts a VIEW intent carrying the post's link. The test reads it back from the
        // shadow without launching anything.
        apply.performClick();
        Intent view = shadowOf(updates).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://jobs.example/clerk", view.getDataString());
        row(updates, R.id.rv_Home_post, 2, 0).findViewById(R.id.tv_more).performClick();
        assertEquals("Apply Offline", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_apply)).getText().toString());
    }

    @Test
    public void viewAllListsEveryExamUpdate() {
        ExamUpdateActivity updates = fromMore();
        // View all opens the complete list of four updates, in the order the backend returns them.
        click(updates, R.id.tv_view_all_exam);
        ExamUpdateAllExamActivity all = next(updates, ExamUpdateAllExamActivity.class);
        assertEquals("NTPC 2026 notice", text(row(all, R.id.rv_All_exam, 4, 0), R.id.tvNotificationTitle));
        assertEquals("Banking - Clerk", text(row(all, R.id.rv_All_exam, 4, 3), R.id.tv_Category_sub_category));
    }
}
