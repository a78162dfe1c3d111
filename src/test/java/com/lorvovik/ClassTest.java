/*
 * Robolectric tests for the class content screens: the day grid, the subjects and topics of a day,
 * video strips, ebook lists and the PDF reader, and the drawer's ebook and subject-video screens.
 * Each test logs in as the first seeded user and walks down by tapping rows found with the row
 * helper. Locked content is checked by the lock icon's visibility and by no activity being
 * started. Playback is checked through the media source URI that the player is given.
 */
package com.lorvovik;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.source.ExtractorMediaSource;

import org.junit.Test;

import java.nio.file.Files;
import java.nio.file.Paths;

public class ClassTest extends AppTestBase {
    /**
     * Reads the address handed to the player by casting its media source to ExtractorMediaSource.
     */
    static String played(VideoActivity video) {
        return ((ExtractorMediaSource) video.player.mediaSource).uri.toString();
    }

    /** Home, then the Class tab: the day grid. */
    ClassActivity days() {
        // The first user is unpaid unless a test calls setPaid before this.
        MainActivity home = login("9000000001", "asha123");
        click(home, R.id.nav_Class);
        return next(home, ClassActivity.class);
    }

    /** Day 1 (free), then History: its topics. */
    TopicOfClassActivity topics() {
        ClassActivity days = days();
        // The first day is free, and its first subject leads to the topic list the tests below
        // share.
        row(days, R.id.current_affair_RecyclerView, 2, 0).performClick();
        SubjectOfVideoActivity subjects = next(days, SubjectOfVideoActivity.class);
        row(subjects, R.id.subjects_RecyclerView, 2, 0).performClick();
        return next(subjects, TopicOfClassActivity.class);
    }

    /** Opens a drawer item of Home. */
    MainActivity drawer(int item) {
        // Logs in as the first user, then opens the given drawer item from home.
        return drawer(login("9000000001", "asha123"), item);
    }

    @Test
    public void freeDayOpensAndLockedDayShowsItsLockAndStays() {
        ClassActivity days = days();
        View day1 = row(days, R.id.current_affair_RecyclerView, 2, 0), day2 = row(days, R.id.current_affair_RecyclerView, 2, 1);
        assertEquals("Day 1", text(day1, R.id.tv_date));
        // For an unpaid user the free first day shows no lock and the second day shows one.
        assertEquals(View.GONE, day1.findViewById(R.id.iv_lock).getVisibility());
        assertEquals(View.VISIBLE, day2.findViewById(R.id.iv_lock).getVisibility());
        day2.performClick();
        // Tapping a locked day must start nothing.
        assertNull(shadowOf(days).getNextStartedActivity());
    }

    @Test
    public void paidUserOpensDayTwoAndSeesItsSubjects() {
        // Marking the user paid before login removes the second day's lock.
        backend.setPaid("1", true);
        ClassActivity days = days();
        View day2 = row(days, R.id.current_affair_RecyclerView, 2, 1);
        assertEquals(View.GONE, day2.findViewById(R.id.iv_lock).getVisibility());
        day2.performClick();
        SubjectOfVideoActivity subjects = next(days, SubjectOfVideoActivity.class);
        assertEquals("Polity", text(row(subjects, R.id.subjects_RecyclerView, 1, 0), R.id.tvTitle));
    }

    @Test
    public void topicsOfTheDayAndSubjectWithTheirVideosAndEbooks() {
        TopicOfClassActivity topics = topics();
        assertEquals("History", text(topics, R.id.tv_subjectTitle));
        View indus = row(topics, R.id.topic_RecyclerView, 2, 0);
        assertEquals("Indus Valley", text(indus, R.id.tvTopicId));
        assertEquals("Vedic Age", text(row(topics, R.id.topic_RecyclerView, 2, 1), R.id.tvTopicId));
        // Each topic row holds its own horizontal video list; two videos are expected for the
        // first topic.
        RecyclerView strip = indus.findViewById(R.id.video_RecyclerView);
        assertEquals(2, strip.getAdapter().getItemCount());
        // The ebook list fills from a separate request, so the test waits for its single entry.
        waitUntil(() -> topics.ebookList.size() == 1);
        assertEquals("indus_notes.pdf", topics.ebookList.get(0).getDocument());
    }

    @Test
    public void unlockedVideoPlaysItsAddressAndLockedVideoStays() {
        TopicOfClassActivity topics = topics();
        View strip = row(topics, R.id.topic_RecyclerView, 2, 0).findViewById(R.id.video_RecyclerView);
        View script = ((RecyclerView) strip).findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Indus script", text(script, R.id.tvTitle));
        // The second video of the strip is locked for this unpaid user, so its tap must start
        // nothing while the first video plays.
        assertEquals(View.VISIBLE, script.findViewById(R.id.topic_lock).getVisibility());
        script.performClick();
        assertNull(shadowOf(topics).getNextStartedActivity());
        ((RecyclerView) strip).findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("https://app.videohost.example/admin/gov_upload/harappa.mp4", played(next(topics, VideoActivity.class)));
    }

    @Test
    public void topicTitleListsItsVideosOrSaysThereAreNone() {
        backend.setPaid("1", true);
        TopicOfClassActivity topics = topics();
        // The paid flag lets the second video of this list play from the topic's own video screen.
        row(topics, R.id.topic_RecyclerView, 2, 0).findViewById(R.id.tvTopicId).performClick();
        ClassesVideoActivity videos = next(topics, ClassesVideoActivity.class);
        View script = row(videos, R.id.subjects_RecyclerView, 2, 1);
        assertEquals("Indus script", text(script, R.id.tvTitle));
        script.performClick();
        assertEquals("https://app.videohost.example/admin/gov_upload/script.mp4", played(next(videos, VideoActivity.class)));
        row(topics, R.id.topic_RecyclerView, 2, 1).findViewById(R.id.tvTopicId).performClick();
        ClassesVideoActivity none = next(topics, ClassesVideoActivity.class);
        // The second topic has no videos, so once loading ends the no-video text must show.
        waitUntil(() -> none.noVideoText.getVisibility() == View.VISIBLE);
        // A failing endpoint must still hide the spinner on the newly opened video screen.
        backend.on("topic_wise_video.php", r -> { throw new IllegalStateException("server error"); });
        row(topics, R.id.topic_RecyclerView, 2, 0).findViewById(R.id.tvTopicId).performClick();
        ClassesVideoActivity failed = next(topics, ClassesVideoActivity.class);
        waitUntil(() -> failed.progressBar.getVisibility() == View.GONE);
    }

    @Test
    public void ebookButtonListsTheDaysEbooksAndOneOpensAsPdf() throws Exception {
        TopicOfClassActivity topics = topics();
        // This view inside a topic row opens the day's ebooks.
        row(topics, R.id.topic_RecyclerView, 2, 0).findViewById(R.id.percentStarted1).performClick();
        TopicOfEbookActivity ebooks = next(topics, TopicOfEbookActivity.class);
        View notes = row(ebooks, R.id.topic_RecyclerView, 1, 0);
        assertEquals("Indus Valley notes", text(notes, R.id.tvTopicId));
        notes.performClick();
        EbookViewActivity reader = next(ebooks, EbookViewActivity.class);
        waitUntil(() -> reader.pdfView.documentBytes != null);
        // The reader must receive the exact bytes of the stub PDF file that the backend serves.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/backend/data/gov_upload/indus_notes.pdf")), reader.pdfView.documentBytes);
    }

    @Test
    public void ebookDaysLeadToTheChosenDaysAndSubjectsEbooks() {
        MainActivity home = drawer(R.id.nav_ebook);
        EbookActivity days = next(home, EbookActivity.class);
        // The ebook day list locks the second day for an unpaid user too.
        assertEquals(View.VISIBLE, row(days, R.id.current_affair_RecyclerView, 2, 1).findViewById(R.id.iv_lock).getVisibility());
        row(days, R.id.current_affair_RecyclerView, 2, 0).performClick();
        SubjectOfEbookActivity subjects = next(days, SubjectOfEbookActivity.class);
        assertEquals("Geography", text(row(subjects, R.id.subjects_RecyclerView, 2, 1), R.id.tvTitle));
        row(subjects, R.id.subjects_RecyclerView, 2, 0).performClick();
        TopicOfEbookActivity ebooks = next(subjects, TopicOfEbookActivity.class);
        assertEquals("History", text(ebooks, R.id.tv_subjectTitle));
        assertEquals("Indus Valley notes", text(row(ebooks, R.id.topic_RecyclerView, 1, 0), R.id.tvTopicId));
    }

    @Test
    public void subjectFragmentListsTheUsersTopicsAndPlaysOne() {
        MainActivity home = drawer(R.id.nav_subject_video);
        View history = row(home, R.id.rvSubjectTopicId, 3, 0);
        assertEquals("History", text(history, R.id.tvRowSubjectName));
        history.findViewById(R.id.llSubject).performClick();
        // Tapping a subject replaces the list's rows with that subject's topics in the same
        // RecyclerView, so the test idles before it looks again.
        idle();
        View harappa = row(home, R.id.rvSubjectTopicId, 1, 0);
        assertEquals("Harappan cities", text(harappa, R.id.tvTopicTitleId));
        harappa.findViewById(R.id.ivBannnerTopicId).performClick();
        // The topic banner plays the same video address as the class screens do.
        assertEquals("https://app.videohost.example/admin/gov_upload/harappa.mp4", played(next(home, VideoActivity.class)));
    }
}
