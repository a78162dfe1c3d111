/*
 * Covers the free-access paths an account without a plan takes: the online-exam banner and its pay
 * prompts, the free practice exam and its scored history, free class videos, ebooks, assignments
 * and routine, and the pay-to-upgrade link on each free list. The helpers chain the way the app
 * moves: login gives home, a drawer item or bottom-nav click starts the next screen, and next
 * picks that screen up. started instead only reads the intent a screen fired, for targets such as
 * the video player or payment screen whose own start is not exercised.
 */
package com.lorvovik;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvovik.FreeAccessActivity.AssignmentDoFreeActivity;
import com.lorvovik.FreeAccessActivity.AssignmentSubjectsFreeActivity;
import com.lorvovik.FreeAccessActivity.EbookFreeActivity;
import com.lorvovik.FreeAccessActivity.OnlineExamfreeActivity;
import com.lorvovik.FreeAccessActivity.PracticeExamFreeActivity;
import com.lorvovik.FreeAccessActivity.RoutineFreeActivity;
import com.lorvovik.FreeAccessActivity.SubjectOfClassFreeAccessActivity;
import com.lorvovik.FreeAccessActivity.TopicOfAssignmentFreeActivity;
import com.lorvovik.FreeAccessActivity.TopicOfEbookfreeActivity;
import com.lorvovik.FreeAccessActivity.TopicOfSubjectsFreeAccessActivity;
import com.lorvovik.FreeAccessActivity.VideoOfClassFreeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;

/** The free screens, as the unpaid user Ravi (or Asha, id "1") reaches them. */
public class FreeAccessTest extends AppTestBase {
    /** The intent the screen started, checked to be for the type (the screen is not built). */
    static Intent started(Activity from, Class<?> type) {
        // Peeking first means the intent is consumed only once it exists. getNextStartedActivity
        // then removes it, so a later call sees the following start instead.
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** A finger's tap (down, up), which unlike performClick needs the view to be clickable. */
    static void tap(View v) {
        // Both events share one timestamp and a touch point one pixel in from the view's top-left
        // corner. idle then runs whatever the click listener posted.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, 1, 0));
        idle();
    }

    /**
     * Drawer shortcut for the second account, which has no plan and is used by most tests here.
     */
    MainActivity drawer(int item) {
        return drawer(login("9000000002", "ravi123"), item);
    }

    /**
     * Logs in with the given account and opens the exam tab; for an account without a plan this
     * lands on the free banner screen.
     */
    OnlineExamfreeActivity banner(String mobile, String password) {
        MainActivity home = login(mobile, password);
        click(home, R.id.nav_OnlineExam);
        return next(home, OnlineExamfreeActivity.class);
    }

    TopicOfSubjectsFreeAccessActivity topics() {
        // Opens the first of the four free subjects. The two video tests start from its topic
        // screen.
        SubjectOfClassFreeAccessActivity subjects = next(drawer(R.id.nav_free_class), SubjectOfClassFreeAccessActivity.class);
        row(subjects, R.id.subjects_RecyclerView, 4, 0).performClick();
        return next(subjects, TopicOfSubjectsFreeAccessActivity.class);
    }

    @Test
    public void examTabOpensTheFreeBannerWhosePayButtonsWorkOnEveryTap() {
        OnlineExamfreeActivity banner = banner("9000000001", "asha123");
        assertEquals("Name : Asha Roy", text(banner, R.id.tv_userName));
        Dialog due = null;
        // Each pay button is tapped twice, with the first dialog cancelled in between, to check
        // that every tap shows a new dialog rather than the cancelled one. After the loop, due
        // holds the rank button's second dialog.
        for (int button : new int[] {R.id.btn_PracticeExam, R.id.btn_rankExam}) {
            tap(banner.findViewById(button));
            Dialog first = ShadowDialog.getLatestDialog();
            first.cancel();
            tap(banner.findViewById(button));
            due = ShadowDialog.getLatestDialog();
            assertNotSame(first, due);
            assertTrue(due.isShowing());
        }
        // The dialog's button starts the payment screen, and the free exam button must stay
        // visible behind it.
        due.findViewById(R.id.dialogue_btn).performClick();
        started(banner, PayDemoActivity.class);
        assertEquals(View.VISIBLE, banner.freeExamButton.getVisibility());
    }

    @Test
    public void freePracticeExamIsScoredAndItsResultShown() {
        OnlineExamfreeActivity banner = banner("9000000002", "ravi123");
        // The free exam button opens a start dialog, and that dialog's button launches the exam.
        click(banner, R.id.btn_FreeExam);
        ShadowDialog.getLatestDialog().findViewById(R.id.start_exam_btn).performClick();
        PracticeExamFreeActivity exam = next(banner, PracticeExamFreeActivity.class);
        // Nothing about the questions is read until all three have loaded.
        waitUntil(() -> exam.avialableFreeExamListEx.size() == 3);
        assertEquals("Who founded the Maurya Empire?", text(exam, R.id.tv_question));
        // The countdown has started, so it is expected to read one or two minutes followed by two
        // digits of seconds.
        assertTrue(text(exam, R.id.text_view_countdown).matches("0[12]:\\d\\d"));
        // Two questions are answered and the third is passed over with next. The result screen
        // later reports two right and one wrong.
        click(exam, R.id.radio_answer2);
        click(exam, R.id.btn_nextQuestion);
        assertEquals(View.VISIBLE, exam.questionImage.getVisibility());
        click(exam, R.id.im_Option3_f);
        click(exam, R.id.btn_nextQuestion);
        // Pressing next on the last question shows the completion toast and hides the next button,
        // which leaves submit as the only way forward.
        click(exam, R.id.btn_nextQuestion);
        assertEquals("Exam Is Compelte", toast());
        assertEquals(View.GONE, exam.nextButton.getVisibility());
        click(exam, R.id.btn_SumitSolution);
        ExamHistoryFreeActivity result = next(exam, ExamHistoryFreeActivity.class);
        assertEquals("Exam Submitted Successfully", toast());
        // The result counts arrive after the history screen opens, so the test waits for the
        // right-answer text. The exam date shown must be today's local date.
        waitUntil(() -> !text(result, R.id.tv_Right_Answer).isEmpty());
        assertEquals("2", text(result, R.id.tv_Right_Answer));
        assertEquals("1", text(result, R.id.tv_wrong_anwer));
        assertEquals(LocalDate.now().toString(), text(result, R.id.tv_exam_Date));
        View first = row(result, R.id.rv_Exam_History, 3, 0);
        assertEquals("Question :- Who founded the Maurya Empire?", text(first, R.id.tv_question));
        assertEquals("Your Answer :-Chandragupta Maurya", text(first, R.id.tv_Answer));
        assertEquals("Solution :- Chandragupta Maurya founded it.", text(first, R.id.tv_Solution));
    }

    @Test
    public void freeSubjectsLeadToTopicVideosAndOneOpens() {
        SubjectOfClassFreeAccessActivity subjects = next(drawer(R.id.nav_free_class), SubjectOfClassFreeAccessActivity.class);
        assertEquals("English", text(row(subjects, R.id.subjects_RecyclerView, 4, 3), R.id.tvTitle));
        // The greeting text ends with a comma once it has loaded, so this waits for it without
        // depending on the hour.
        waitUntil(() -> text(subjects, R.id.tvTimeName).endsWith(","));
        assertEquals("Pay to Upgrade", text(subjects, R.id.tv_Pay_To_Upgrad));
        row(subjects, R.id.subjects_RecyclerView, 4, 0).performClick();
        TopicOfSubjectsFreeAccessActivity topics = next(subjects, TopicOfSubjectsFreeAccessActivity.class);
        assertEquals("History", text(topics, R.id.tv_subjectTitle));
        // Each topic row holds a nested list of videos. Tapping one starts the player with the
        // video's file name as the url extra.
        RecyclerView strip = row(topics, R.id.topic_RecyclerView, 2, 0).findViewById(R.id.video_RecyclerView);
        View harappa = strip.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Harappan Cities", text(harappa, R.id.tvTitle));
        harappa.performClick();
        assertEquals("fa_harappa.mp4", started(topics, VideoActivity.class).getStringExtra("url"));
    }

    @Test
    public void topicHeadingListsItsFreeVideosOrSaysThereAreNone() {
        TopicOfSubjectsFreeAccessActivity topics = topics();
        // Tapping the topic heading, rather than a video in the row, opens that topic's own video
        // list.
        row(topics, R.id.topic_RecyclerView, 2, 0).findViewById(R.id.tvTopicId).performClick();
        VideoOfClassFreeActivity videos = next(topics, VideoOfClassFreeActivity.class);
        View script = row(videos, R.id.subjects_RecyclerView, 2, 1);
        assertEquals("Indus Script", text(script, R.id.tvTitle));
        script.performClick();
        assertEquals("fa_script.mp4", started(videos, VideoActivity.class).getStringExtra("url"));
        // Back from the video list starts a fresh topic screen instead of only finishing, which is
        // why next finds it. The second topic has no free videos, so its list shows the no-data
        // text.
        videos.onBackPressed();
        TopicOfSubjectsFreeAccessActivity again = next(videos, TopicOfSubjectsFreeAccessActivity.class);
        row(again, R.id.topic_RecyclerView, 2, 1).findViewById(R.id.tvTopicId).performClick();
        VideoOfClassFreeActivity none = next(again, VideoOfClassFreeActivity.class);
        waitUntil(() -> none.noDataText.getVisibility() == View.VISIBLE);
    }

    @Test
    public void freeEbookOpensAsPdfAndBackReturnsToTheFreeList() throws Exception {
        EbookFreeActivity subjects = next(drawer(R.id.nav_free_ebook), EbookFreeActivity.class);
        row(subjects, R.id.subjects_RecyclerView, 4, 0).performClick();
        TopicOfEbookfreeActivity ebooks = next(subjects, TopicOfEbookfreeActivity.class);
        assertEquals("History", text(ebooks, R.id.tv_subjectTitle));
        View notes = row(ebooks, R.id.topic_RecyclerView, 1, 0);
        assertEquals("Ancient India Notes", text(notes, R.id.tvTopicId));
        notes.performClick();
        EbookViewActivity reader = next(ebooks, EbookViewActivity.class);
        // The PDF bytes load in the background. Once present, they must equal the uploaded file in
        // the backend's data folder byte for byte.
        waitUntil(() -> reader.pdfView.documentBytes != null);
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/backend/data/gov_upload/fa_ancient.pdf")), reader.pdfView.documentBytes);
        // Back from the reader likewise starts the ebook topic list again.
        reader.onBackPressed();
        next(reader, TopicOfEbookfreeActivity.class);
    }

    @Test
    public void freeAssignmentOptionsSolutionNextAndPrevious() {
        AssignmentSubjectsFreeActivity subjects = next(drawer(R.id.nav_free_assignment), AssignmentSubjectsFreeActivity.class);
        row(subjects, R.id.subjects_RecyclerView, 4, 0).performClick();
        TopicOfAssignmentFreeActivity topics = next(subjects, TopicOfAssignmentFreeActivity.class);
        assertEquals("Indus Valley", text(row(topics, R.id.topic_RecyclerView, 2, 0), R.id.tvTopicId));
        row(topics, R.id.topic_RecyclerView, 2, 0).performClick();
        AssignmentDoFreeActivity work = next(topics, AssignmentDoFreeActivity.class);
        // Waits until both questions have loaded before reading the first.
        waitUntil(() -> work.questions.size() == 2);
        assertEquals("History", text(work, R.id.assigment_title));
        assertEquals("The Great Bath was found at?", text(work, R.id.tv_question));
        // Choosing the first option, which is wrong, colours it red and the correct second option
        // green. After moving to question two and back, the card background is plain again.
        click(work, R.id.radio1);
        assertEquals(R.drawable.green_cardview, shadowOf(work.optionTwo.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.red_cardview, shadowOf(work.optionOne.getBackground()).getCreatedFromResId());
        click(work, R.id.btnShowSolution);
        assertEquals("The Great Bath is at Mohenjo-daro.", text(work, R.id.tv_show_answer));
        click(work, R.id.btnNext);
        // The question number text carries a trailing space. The second question's options are
        // images.
        assertEquals("Q.2 ", text(work, R.id.tv_Question_number));
        assertEquals(View.VISIBLE, work.optionImageOne.getVisibility());
        click(work, R.id.btnPrevious);
        assertEquals("Q.1 ", text(work, R.id.tv_Question_number));
        assertEquals(R.drawable.cardview, shadowOf(work.optionTwo.getBackground()).getCreatedFromResId());
    }

    @Test
    public void freeRoutineRowShowsItsDialog() {
        RoutineFreeActivity routine = next(drawer(R.id.nav_free_routine), RoutineFreeActivity.class);
        View monday = row(routine, R.id.topic_RecyclerView, 2, 0);
        assertEquals("Monday: History video class at 7 pm", text(monday, R.id.tvTopicId));
        monday.performClick();
        // The routine text is looked up under the dialog's content view.
        assertEquals("Monday: History video class at 7 pm", text(ShadowDialog.getLatestDialog().findViewById(android.R.id.content), R.id.tvRoutineDialogeDesId));
    }

    @Test
    public void payToUpgradeOnEachFreeListOpensPayDemo() {
        int[] items = {R.id.nav_free_class, R.id.nav_free_ebook, R.id.nav_free_assignment};
        Class<?>[] lists = {SubjectOfClassFreeAccessActivity.class, EbookFreeActivity.class, AssignmentSubjectsFreeActivity.class};
        MainActivity home = login("9000000002", "ravi123");
        for (int i = 0; i < items.length; i++) {
            // asSubclass gives next a Class typed to Activity from the mixed array.
            Activity list = next(drawer(home, items[i]), lists[i].asSubclass(Activity.class));
            click(list, R.id.tv_Pay_To_Upgrad);
            started(list, PayDemoActivity.class);
            // After each list the welcome screen is started again and leads on to home without a
            // new login, so the next drawer item starts from a fresh home.
            home = next(start(WelcomeActivity.class), MainActivity.class);
        }
    }
}
