/*
 * Robolectric tests for online exams: a paid user reaches the exam hub, picks a practice or rank
 * exam and reads its schedule. The user then confirms the instruction dialog and answers questions
 * until the result screen. The helpers form a chain in which each returns the screen the previous
 * one opened, so a test can start from any stage. Result screens are compared as one pipe-joined
 * string of seven fields. The test backend's stored attempts feed the top rankers, the attempt
 * history and the attempt count.
 */
package com.lorvovik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lorvovik.utils.AppsContants;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

public class ExamTest extends AppTestBase {
    /** The paid user Asha, from the start to the exam hub through the Online Exam tab. */
    OnlineExamActivity hub() {
        // Sets the paid flag before logging in, so the screens opened afterwards treat the user as
        // paid.
        backend.setPaid("1", true);
        MainActivity home = login("9000000001", "asha123");
        click(home, R.id.nav_OnlineExam);
        return next(home, OnlineExamActivity.class);
    }

    /** Hub, then the Practice card. */
    PracticeExamListActivity practiceList() {
        OnlineExamActivity hub = hub();
        click(hub, R.id.btn_PracticeExam);
        return next(hub, PracticeExamListActivity.class);
    }

    /** Opens the first practice exam (day 1) and waits for its schedule. */
    PExamActivity schedule() {
        PracticeExamListActivity list = practiceList();
        row(list, R.id.rvPracticeOnlineExamId, 2, 0).findViewById(R.id.tvBockRowId).performClick();
        PExamActivity p = next(list, PExamActivity.class);
        // The schedule text is filled once the exam details load, so an empty text means the
        // screen is not ready.
        waitUntil(() -> text(p, R.id.tv_upcomming_Exam).length() > 0);
        return p;
    }

    /** Start, the instruction dialog's title, then its Start button. */
    static String startFromDialog(Activity p) {
        // The dialog's title loads after the dialog appears, so Start is pressed only once the
        // title is filled. Otherwise the returned title could be empty.
        click(p, R.id.startExam);
        Dialog d = ShadowDialog.getLatestDialog();
        TextView title = d.findViewById(R.id.tv_Title);
        waitUntil(() -> title.length() > 0);
        d.findViewById(R.id.start_exam_btn).performClick();
        return title.getText().toString();
    }

    /**
     * Hub, then the Rank card: the list of rank exams.
     */
    RankExamListActivity rankList() {
        OnlineExamActivity hub = hub();
        click(hub, R.id.btn_rankExam);
        return next(hub, RankExamListActivity.class);
    }

    /** Opens the open rank exam and waits for its schedule. */
    RExamActivity rankSchedule() {
        RankExamListActivity list = rankList();
        row(list, R.id.rvPracticeOnlineExamId, 2, 0).findViewById(R.id.tvBockRowId).performClick();
        RExamActivity r = next(list, RExamActivity.class);
        waitUntil(() -> text(r, R.id.tv_upcomming_Exam).length() > 0);
        return r;
    }

    /**
     * Runs the rank path through the instruction dialog and waits for the first question.
     */
    RankExamActivity rankExam() {
        RExamActivity r = rankSchedule();
        assertEquals("Rank Exam Instructions", startFromDialog(r));
        RankExamActivity exam = next(r, RankExamActivity.class);
        waitUntil(() -> text(exam, R.id.tv_question).length() > 0);
        return exam;
    }

    /** Waits for a result screen and reads type, date, right, wrong, minus, total and percentage. */
    static String result(Activity screen) {
        // Waits on the right-answer count as the sign that the result has loaded. Every field is
        // followed by a '|', so empty fields still show in the string.
        waitUntil(() -> text(screen, R.id.tv_Total_right_question).length() > 0);
        StringBuilder b = new StringBuilder();
        for (int id : new int[] {R.id.tv_exam_Type, R.id.tv_exam_Date, R.id.tv_Total_right_question, R.id.tv_total_wrong_question,
                R.id.tv_total_wrong_question_minus_mark, R.id.tv_total_mark, R.id.tv_Persentage}) b.append(text(screen, id)).append('|');
        return b.toString();
    }

    @Test
    public void hubShowsTheUserAndTheTopRankersFromStoredAttempts() {
        // The two top rankers come from the attempts stored in the test backend, with the higher
        // score ranked first.
        OnlineExamActivity hub = hub();
        assertEquals("Name : Asha Roy", text(hub, R.id.tv_userName));
        View first = row(hub, R.id.rvExamBannerTopRankId, 2, 0), second = row(hub, R.id.rvExamBannerTopRankId, 2, 1);
        assertEquals("Ravi Sen", text(first, R.id.tvDistrictRowId));
        assertEquals("Rank : 1", text(first, R.id.tvRank));
        assertEquals("Asha Roy", text(second, R.id.tvDistrictRowId));
        assertEquals("Rank : 2", text(second, R.id.tvRank));
    }

    @Test
    public void practiceListLocksTheDaysNotReachedYet() {
        // The paid period starts today, so only day 1 is reached. Day 2 keeps its lock and says by
        // toast when it unlocks.
        backend.setPaid("1", true, Backend.today(), "2099-12-31");
        PracticeExamListActivity list = practiceList();
        View day2 = row(list, R.id.rvPracticeOnlineExamId, 2, 1);
        assertEquals("Day 2: Reasoning", text(day2, R.id.tvExamNameRowId));
        assertEquals(View.VISIBLE, day2.findViewById(R.id.iv_lock).getVisibility());
        day2.findViewById(R.id.tvBockRowId).performClick();
        assertEquals("This Exam Unlock at Day 2", toast());
        // Day 1 still opens its schedule.
        row(list, R.id.rvPracticeOnlineExamId, 2, 0).findViewById(R.id.tvBockRowId).performClick();
        next(list, PExamActivity.class);
    }

    @Test
    public void practiceScheduleAndInstructionsStartTheExam() {
        PExamActivity p = schedule();
        // Ten minutes and two questions for a total of 2 marks, so each question carries 1 mark.
        assertEquals("Exam Type: Practice Exam, Start Time: Any time, Exam Duration:  10 Min, Number Of Question: 2, Total Mark: 2, ",
                text(p, R.id.tv_upcomming_Exam));
        assertEquals("Practice Exam Instructions", startFromDialog(p));
        Intent exam = shadowOf(p).getNextStartedActivity();
        assertEquals(PracticeExamActivity.class.getName(), exam.getComponent().getClassName());
        // The exam screen receives the exam id and the duration in minutes as string extras; 10
        // matches the schedule.
        assertEquals("1", exam.getStringExtra("exam_id"));
        assertEquals("10", exam.getStringExtra("exam_time"));
    }

    @Test
    public void practiceExamIsSubmittedScoredAndReviewed() {
        PExamActivity p = schedule();
        startFromDialog(p);
        PracticeExamActivity exam = next(p, PracticeExamActivity.class);
        waitUntil(() -> text(exam, R.id.tv_question).length() > 0);
        assertEquals("Which is the largest planet of the Solar System?", text(exam, R.id.tv_question));
        assertEquals("  B.    Jupiter", text(exam, R.id.radio_answer2));
        // The countdown starts at 10:00 and may already have ticked, so any 09:ss value is
        // accepted.
        assertTrue(text(exam, R.id.text_view_countdown).matches("10:00|09:\\d\\d"));
        click(exam, R.id.radio_answer2);
        click(exam, R.id.btn_nextQuestion);
        assertEquals("Which gas do green plants take in for photosynthesis?", text(exam, R.id.tv_question));
        // Oxygen is the wrong option for the second question.
        click(exam, R.id.radio_answer1);
        click(exam, R.id.btn_nextQuestion);
        // After the last question Next is hidden and Submit is shown instead.
        assertEquals(View.VISIBLE, exam.findViewById(R.id.btn_SumitSolution).getVisibility());
        assertEquals(View.GONE, exam.findViewById(R.id.btn_nextQuestion).getVisibility());
        click(exam, R.id.btn_SumitSolution);
        PracticeExamHistoryViewActivity result = next(exam, PracticeExamHistoryViewActivity.class);
        assertEquals("Your answers are submitted", toast());
        // One right and one wrong: 1 mark minus 0.25 for the wrong answer leaves 0.75 of 2, which
        // is 37.5%.
        assertEquals("Practice Exam|" + Backend.today() + "|1|1|0.25|2|37.5|", result(result));
        // Row 1 of the review is the wrongly answered question, shown with the chosen answer, the
        // right answer and the solution.
        View wrong = row(result, R.id.rv_Exam_History, 2, 1);
        assertEquals("Your Answer:- Oxygen", text(wrong, R.id.tv_Answer));
        assertEquals("Right Answer:- Carbon dioxide", text(wrong, R.id.tv_RightAnswer));
        assertEquals("Solution:- Plants use carbon dioxide and water to make sugar.", text(wrong, R.id.tv_Solution));
    }

    @Test
    public void rankListLocksExamsOutsideTheirTimes() {
        RankExamListActivity list = rankList();
        // Row 1 is a rank exam outside its availability window, so it is locked and opens nothing.
        View closed = row(list, R.id.rvPracticeOnlineExamId, 2, 1);
        assertEquals("Geography", text(closed, R.id.tvExamNameRowId));
        assertEquals("Exam Available from Date:- 2025-01-01 09:00 to 2025-01-31 21:00", text(closed, R.id.tvDateRowId));
        assertEquals(View.VISIBLE, closed.findViewById(R.id.iv_lock).getVisibility());
        closed.findViewById(R.id.tvBockRowId).performClick();
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void rankExamIsSubmittedAndItsResultShown() {
        RankExamActivity exam = rankExam();
        assertEquals("Who was the first President of India?", text(exam, R.id.tv_question));
        click(exam, R.id.radio1);
        // Question 1 is answered and question 2 is left blank, so the result counts no wrong
        // answer and no deduction.
        click(exam, R.id.btn_nextQuestion);
        click(exam, R.id.btn_nextQuestion);
        assertEquals(View.GONE, exam.findViewById(R.id.btn_nextQuestion).getVisibility());
        click(exam, R.id.btn_SumitSolution);
        ExamHistoryViewActivity result = next(exam, ExamHistoryViewActivity.class);
        // At 2 marks per question out of 4, one right answer gives 2 of 4, which is 50.0%. The
        // blank question adds neither a wrong answer nor a minus mark.
        assertEquals("Rank Exam|" + Backend.today() + "|1|0|0|4|50.0|", result(result));
        // The score card repeats the right count, 1, against the total mark, 4.
        assertEquals("1", text(result, R.id.tvYourScore));
        assertEquals("4", text(result, R.id.tvOutScore));
        assertEquals("Your Answer:- Rajendra Prasad", text(row(result, R.id.rv_Exam_History, 2, 0), R.id.tv_Answer));
    }

    @Test
    public void quittingARankExamSubmitsNothing() {
        RankExamActivity exam = rankExam();
        click(exam, R.id.radio1);
        click(exam, R.id.btn_nextQuestion);
        // Quitting returns to the rank list. The attempts table still holds only its two stored
        // attempts, so nothing was submitted.
        click(exam, R.id.Quite_Exam);
        next(exam, RankExamListActivity.class);
        assertEquals(2, backend.table("exam_attempts").size());
    }

    @Test
    public void myRankAttemptsListAndOpenTheirResults() {
        RExamActivity r = rankSchedule();
        // Two questions for 4 marks, so each carries 2 marks.
        assertEquals("Exam Type: Rank Exam, Start Time: 2025-01-01 09:00, Exam Duration:  20 Min, Number Of Question: 2, Total Mark: 4, ",
                text(r, R.id.tv_upcomming_Exam));
        click(r, R.id.examHistory);
        ExamHistoryActivity history = next(r, ExamHistoryActivity.class);
        View attempt = row(history, R.id.rvOnlineExamId, 1, 0);
        assertEquals("Polity and History", text(attempt, R.id.tvExamNameRowId));
        assertEquals("2026-11-03", text(attempt, R.id.tvDateRowId));
        // The stored attempt: 1 right gives 2 marks and 1 wrong costs 0.5, leaving 1.5 of 4, which
        // is 37.5%.
        attempt.performClick();
        assertEquals("Rank Exam|2026-11-03|1|1|0.5|4|37.5|", result(next(history, ExamHistoryViewActivity.class)));
    }

    @Test
    public void aTopRankerRowShowsThatRankersAttempt() {
        OnlineExamActivity hub = hub();
        row(hub, R.id.rvExamBannerTopRankId, 2, 0).performClick();
        OnlineTopRankExamHistoryViewActivity ranker = next(hub, OnlineTopRankExamHistoryViewActivity.class);
        // The ranker's attempt: both answers right, 4 of 4, which is 100.0%.
        assertEquals("Rank Exam|2026-11-02|2|0|0|4|100.0|", result(ranker));
        // Viewing another user's attempt leaves the logged-in user's id, 1, in the preferences.
        assertEquals("1", AppsContants.sharedpreferences.getString("USERID_KEY", ""));
    }

    @Test
    public void todaysExamCardFromTheDrawerOpensTheExamBanner() {
        backend.setPaid("1", true);
        MainActivity home = drawer(login("9000000001", "asha123"), R.id.nav_today_exam);
        // The today's-exam card fills in after the drawer item is chosen, so the test waits until
        // its type text exists and is not empty.
        waitUntil(() -> home.findViewById(R.id.tvExamTypeId) != null && text(home, R.id.tvExamTypeId).length() > 0);
        assertEquals("Rank Exam", text(home, R.id.tvExamTypeId));
        assertEquals("20", text(home, R.id.tvExamDurationId));
        assertEquals("2", text(home, R.id.tvTotalQuestionId));
        // Clicking the card shows the exam banner inside Home, so the user name field is then
        // found on Home itself.
        click(home, R.id.cvOnLineExamId);
        assertEquals("Name : Asha Roy", text(home, R.id.tv_userName));
    }
}
