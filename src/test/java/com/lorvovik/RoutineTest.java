/*
 * Walks the routine screen through the UI after logging in as the seeded user, once from the More
 * screen and once from the drawer, reading recycler rows and the description dialog so each
 * assertion rests on the seeded routine data.
 */
package com.lorvovik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.view.View;
import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class RoutineTest extends AppTestBase {
    /**
     * Null when no dialog was shown or the latest one is closed, so a click that opens nothing
     * reads as null.
     */
    static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null || !d.isShowing() ? null : text(d.getWindow().getDecorView(), R.id.tvRoutineDialogeDesId);
    }

    @Test
    public void routineOfAnOpenDayShowsWhatThisKindOfUserDoes() {
        MainActivity home = login("9000000001", "asha123");
        click(home, R.id.nav_More);
        MoreActivity more = next(home, MoreActivity.class);
        click(more, R.id.llRoutine);
        RoutineActivity routine = next(more, RoutineActivity.class);
        View day2 = row(routine, R.id.rvRoutineSubjectId, 2, 1);
        assertEquals("Day 2", text(day2, R.id.tv_date));
        assertEquals(View.VISIBLE, day2.findViewById(R.id.iv_lock).getVisibility());
        // Day 2 is locked, so clicking it must open no dialog, unlike the first row.
        day2.performClick();
        assertNull(dialogText());
        row(routine, R.id.rvRoutineSubjectId, 2, 0).performClick();
        // The dialog does not appear at once after the click, so the test polls for it.
        waitUntil(() -> dialogText() != null);
        assertEquals("History 1 hour, free practice set", dialogText());
    }

    @Test
    public void routineTabsSwitchBetweenDaysAndThePlanItemsOfTheChosenPeriod() {
        MainActivity home = AssignmentTest.drawer(login("9000000001", "asha123"), R.id.nav_routine);
        row(home, R.id.rvRoutineSubjectId, 2, 0);
        click(home, R.id.rlRoutineAssId);
        assertEquals("Indus Valley quiz", text(row(home, R.id.rvRoutineAssignmentId, 2, 0), R.id.tvRoutineAssignmentId));
        ((Spinner) home.findViewById(R.id.sRoutineAssignmetId)).setSelection(2, false);
        View polity = row(home, R.id.rvRoutineAssignmentId, 3, 2);
        assertEquals("Polity mock", text(polity, R.id.tvRoutineAssignmentId));
        polity.performClick();
        assertEquals("Polity mock", dialogText());
        ((Spinner) home.findViewById(R.id.sRoutineAssignmetId)).setSelection(1, false);
        // Spinner entry 1 has no items, which the screen reports by a toast, so the test waits for
        // it.
        waitUntil(() -> "No Record".equals(toast()));
        click(home, R.id.rlRoutineSubId);
        assertEquals("Day 1", text(row(home, R.id.rvRoutineSubjectId, 2, 0), R.id.tv_date));
    }
}
