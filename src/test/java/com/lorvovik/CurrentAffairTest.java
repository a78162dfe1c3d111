/*
 * Robolectric tests for the current affairs section: from the hub a user reaches video topics,
 * monthly video lists, quiz topics or the payment screen. Each video item has its own lock. Tests
 * rebind rows and restart screens to check that the lock and enabled state are worked out again
 * for each item. Some lists replace views inside the hub itself, so tests wait for the new views
 * before reading them.
 */
package com.lorvovik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.lorvovik.utils.AppsContants;

import org.junit.Test;

public class CurrentAffairTest extends AppTestBase {
    /** Home, then the Current Affairs tab. */
    CurrentAffairMainActivity hub() {
        MainActivity home = login("9000000001", "asha123");
        click(home, R.id.nav_CurrentAffairs);
        return next(home, CurrentAffairMainActivity.class);
    }

    /** Hub, Videos, then National Affairs: its topics with their videos. */
    RecyclerView topics() {
        CurrentAffairMainActivity hub = hub();
        click(hub, R.id.tvCurrentAffairVideos);
        CurrentAffairsActivity subjects = next(hub, CurrentAffairsActivity.class);
        View national = row(subjects.findViewById(R.id.subjects_RecyclerView), 2, 0);
        assertEquals("National Affairs", text(national, R.id.tvTitle));
        national.performClick();
        // Returns the topic list view rather than the activity; tests reach the activity through
        // the view's context.
        return next(subjects, TopicOfCurrentAffairActivity.class).findViewById(R.id.topic_RecyclerView);
    }

    @Test
    public void topicVideosShowTheirOwnLocksAndAFreeOnePlays() {
        RecyclerView topics = topics();
        View budget = row(topics, 2, 0);
        assertEquals("Union Budget", text(budget, R.id.tvTopicId));
        RecyclerView strip = budget.findViewById(R.id.video_RecyclerView);
        View free = strip.findViewHolderForAdapterPosition(0).itemView, paid = strip.findViewHolderForAdapterPosition(1).itemView;
        // Rebinding position 1 with a payload and forcing a layout reuses the captured holders.
        // The lock checks below therefore show that each item's lock is set on every bind and not
        // carried over.
        strip.getAdapter().notifyItemChanged(1, "rebind in place");
        strip.measure(0, 0);
        strip.layout(0, 0, 1000, 300);
        assertEquals("Budget highlights", text(free, R.id.tvTitle));
        assertEquals(View.GONE, free.findViewById(R.id.topic_lock).getVisibility());
        assertEquals(View.VISIBLE, paid.findViewById(R.id.topic_lock).getVisibility());
        Activity screen = (Activity) topics.getContext();
        // For an unpaid user neither the topic title nor the locked video starts a screen. One
        // assertNull covers both clicks, since any started intent would be returned first.
        budget.findViewById(R.id.tvTopicId).performClick();
        paid.performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
        free.performClick();
        VideoActivity video = next(screen, VideoActivity.class);
        assertEquals("https://app.videohost.example/admin/gov_upload/ca/budget_highlights.mp4", ((ExtractorMediaSource) video.player.mediaSource).uri.toString());
        // After the click the item is disabled. Restarting the topics screen and laying the strip
        // out again shows it enabled.
        assertFalse(free.isEnabled());
        InstrumentationRegistry.getInstrumentation().callActivityOnRestart(screen);
        RecyclerView again = row(topics, 2, 0).findViewById(R.id.video_RecyclerView);
        again.measure(0, 0);
        again.layout(0, 0, 1000, 300);
        assertTrue(again.findViewHolderForAdapterPosition(0).itemView.isEnabled());
    }

    @Test
    public void topicTitleListsItsVideosOrSaysThereAreNone() {
        backend.setPaid("1", true);
        RecyclerView topics = topics();
        Activity screen = (Activity) topics.getContext();
        row(topics, 2, 0).findViewById(R.id.tvTopicId).performClick();
        CurrentAffairViewActivity budget = next(screen, CurrentAffairViewActivity.class);
        // With a paid user a topic title opens its video list, and the budget topic has two
        // videos.
        assertEquals("Tax slabs explained", text(row(budget.findViewById(R.id.rv_current_affair), 2, 1), R.id.tvRowPopularVideosTitle));
        row(topics, 2, 1).findViewById(R.id.tvTopicId).performClick();
        CurrentAffairViewActivity elections = next(screen, CurrentAffairViewActivity.class);
        // The elections topic has none: the view screen shows its empty text and holds an empty
        // list.
        waitUntil(() -> elections.noVideoText.getVisibility() == View.VISIBLE);
        assertEquals(0, elections.videos.size());
    }

    @Test
    public void aMonthListsItsVideosAndAnEmptyMonthSaysSo() {
        CurrentAffairMainActivity hub = hub();
        // The hub lists twelve months, and index 1 is February.
        View february = row(hub.findViewById(R.id.current_affair_RecyclerView), 12, 1);
        assertEquals("February", text(february, R.id.tvTitle));
        february.performClick();
        // Choosing a month swaps a video list into the hub itself, so the test waits for that view
        // to exist.
        waitUntil(() -> hub.findViewById(R.id.rv_current_affair) != null);
        View first = row(hub.findViewById(R.id.rv_current_affair), 2, 0);
        assertEquals("Budget highlights", text(first, R.id.tvRowPopularVideosTitle));
        first.performClick();
        // The intent carries only the video's relative path. The played address in the other tests
        // is the same path under the upload address.
        assertEquals("ca/budget_highlights.mp4", shadowOf(hub).getNextStartedActivity().getStringExtra("url"));
        // Back returns the hub to its month list. March, at index 2, has no videos and shows the
        // not-available text.
        click(hub, R.id.iv_Back_button);
        row(hub.findViewById(R.id.current_affair_RecyclerView), 12, 2).performClick();
        waitUntil(() -> hub.findViewById(R.id.tv_videoNotAvailble) != null && hub.findViewById(R.id.tv_videoNotAvailble).getVisibility() == View.VISIBLE);
    }

    @Test
    public void quizSubjectAndTopicOpenTheTopicsQuestions() {
        CurrentAffairMainActivity hub = hub();
        click(hub, R.id.tvCurrentAffairQuiz);
        CurrentAffairAssignmentActivity subjects = next(hub, CurrentAffairAssignmentActivity.class);
        row(subjects.findViewById(R.id.subjects_RecyclerView), 2, 1).performClick();
        TopicOfCurrentAffairAssignmentActivity topics = next(subjects, TopicOfCurrentAffairAssignmentActivity.class);
        View summits = row(topics.findViewById(R.id.topic_RecyclerView), 1, 0);
        assertEquals("Summits", text(summits, R.id.tvTopicId));
        summits.performClick();
        assertEquals(ExtraAssigmentActivity.class.getName(), opened(topics));
        // Choosing a topic also leaves the chosen topic id, 3, and subject id, 2, in the shared
        // preferences.
        assertEquals("3", AppsContants.sharedpreferences.getString("CURRENT_AFFAIR_TOPIC_ASSIGMNET_KEY", ""));
        assertEquals("2", AppsContants.sharedpreferences.getString("CURRENT_AFFAIR_SUBJECT_ASSIGMNET_KEY", ""));
    }

    @Test
    public void unpaidUserGoesToPaymentFromTheHub() {
        CurrentAffairMainActivity hub = hub();
        click(hub, R.id.tv_Pay_To_Upgrad);
        // Paying leaves the hub: the payment screen opens and the hub finishes.
        assertEquals(PayDemoActivity.class.getName(), opened(hub));
        assertTrue(hub.isFinishing());
    }
}
