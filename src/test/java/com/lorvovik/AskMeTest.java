/*
 * Tests Ask Me in its two forms against the local backend. The first two tests walk the grid path
 * from More through subject and topic to the reply screen, then check the doubts stored in the
 * askme_doubt table and the replies listed for the user. The other two use the drawer's spinner
 * screen: spinners() keeps that activity, its two spinners and a layout pass in fields, which each
 * test reuses after changing the subject. doubt() reduces a stored row to user, subject, topic and
 * text for comparison.
 */
package com.lorvovik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;
import java.util.Map;

import backend.AskMeEndpoints;

public class AskMeTest extends AppTestBase {
    /** Home, More, then Ask Me: the subject grid. */
    AskMeSubjectsActivity subjects() {
        // Permissions are granted before the screens start so picking a photo later does not
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        MainActivity home = login("9000000001", "asha123");
        click(home, R.id.nav_More);
        MoreActivity more = next(home, MoreActivity.class);
        click(more, R.id.llAskme);
        return next(more, AskMeSubjectsActivity.class);
    }

    static List<Object> doubt(Map<String, Object> row) {
        return List.of(row.get("user_id"), row.get("subject"), row.get("topic"), row.get("descp"));
    }

    @Test
    public void doubtWithAPhotoIsStoredUnderUserSubjectAndTopicAndAnEmptyOneIsRefused() {
        AskMeSubjectsActivity subjects = subjects();
        // Three subjects are expected, with Mathematics at row 0.
        View maths = row(subjects.findViewById(R.id.subjects_RecyclerView), 3, 0);
        assertEquals("Mathematics", text(maths, R.id.tvTitle));
        maths.performClick();
        AskMeTopicActivity topics = next(subjects, AskMeTopicActivity.class);
        assertEquals("Mathematics", text(topics, R.id.tv_subjectTitle));
        // Topic row 1 is Time and Work, which is stored below as topic 2.
        row(topics.findViewById(R.id.topic_RecyclerView), 2, 1).performClick();
        AskMeReplyActivity ask = next(topics, AskMeReplyActivity.class);
        assertEquals("Time and Work", text(ask, R.id.tvTopicName));
        // The toast is read with no wait, so an empty doubt is refused before any request.
        click(ask, R.id.tv_view_all_exam);
        assertEquals("Please write your doubt", toast());
        click(ask, R.id.ivEditProfile);
        Uri photo = Uri.fromFile(new File("stubs/backend/data/gov_upload/user1.png").getAbsoluteFile());
        // The picker result goes back to the request the reply screen started, carrying a stub
        // image from the backend data.
        shadowOf(ask).receiveResult(shadowOf(ask).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(photo));
        assertEquals(View.VISIBLE, ask.findViewById(R.id.ivProfileUserImage).getVisibility());
        type(ask, R.id.et_reply, "Why is \"work\" a rate?");
        click(ask, R.id.tv_view_all_exam);
        next(ask, AskMeSubjectsActivity.class);
        assertEquals("Your Doubt Has Been Uploaded Successfully!", toast());
        // Index 1 is the new doubt, after the row already in the stub data.
        Map<String, Object> stored = backend.table("askme_doubt").get(1);
        assertEquals(List.of("1", "1", "2", "Why is \"work\" a rate?"), doubt(stored));
        assertTrue(stored.get("image").toString().endsWith("_user1.png"));
    }

    @Test
    public void myDoubtsShowTheAdminsReply() {
        // The reply is added before the screens open, so the response list shows it when it loads.
        AskMeEndpoints.reply(backend, "1", "Add the daily rates 1/a + 1/b.", "reply1.png");
        AskMeSubjectsActivity subjects = subjects();
        click(subjects, R.id.img_AskMeRepsonse);
        View doubt = row(next(subjects, AskMeResponseActivity.class).findViewById(R.id.rvNotificationId), 1, 0);
        assertEquals("Subject:-  Mathematics", text(doubt, R.id.tvNotificationTitle));
        assertEquals("Topic:-  Time and Work", text(doubt, R.id.tvNotificationDecRowId));
        assertEquals("Your Doubt:-   How do I add work rates?", text(doubt, R.id.tvYourDoubt));
        assertEquals("Your Reply:-   Add the daily rates 1/a + 1/b.", text(doubt, R.id.tvAdminTextReply));
    }

    /**
     * Set by spinners() and shared by the spinner tests.
     */
    AskMeActivity ask;
    Spinner subjects, topics;
    Runnable layout;

    /** Drawer "Ask me": the spinner screen, laid out until the first subject's two topics show. */
    void spinners() {
        MainActivity home = drawer(login("9000000001", "asha123"), R.id.nav_ask_me);
        ask = next(home, AskMeActivity.class);
        subjects = ask.findViewById(R.id.s_exam_Type);
        topics = ask.findViewById(R.id.s_category_Type);
        View screen = ask.getWindow().getDecorView();
        layout = () -> {
            // Spinner selection callbacks run during layout, so the window is measured and laid
            // out at a fixed 1000 by 2000 whenever a selection should take effect.
            screen.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            screen.layout(0, 0, 1000, 2000);
        };
        // Layout is rerun on every poll until the first subject's two topics are loaded.
        waitUntil(() -> { layout.run(); return topics.getCount() == 2; });
    }

    @Test
    public void spinnerDoubtGoesUnderTheSubjectAndTopicChosenLast() {
        spinners();
        // Selected without animation; the new subject takes effect on the next layout pass.
        subjects.setSelection(1, false);
        layout.run();
        waitUntil(() -> ask.topicList.size() == 1);
        layout.run();
        assertEquals("Mughal Empire", topics.getSelectedItem());
        type(ask, R.id.et_reply, "Who built Fatehpur Sikri?");
        click(ask, R.id.tv_view_all_exam);
        assertEquals("Who built Fatehpur Sikri?", text(row(ask.findViewById(R.id.rv_exam_bay_category), 1, 0), R.id.tvNotificationDecRowId));
        // The doubt is stored under user 1, subject 2, topic 3, the last subject and topic
        // selected, not the first ones loaded.
        assertEquals(List.of("1", "2", "3", "Who built Fatehpur Sikri?"), doubt(backend.table("askme_doubt").get(1)));
    }

    @Test
    public void submitDoesNothingForASubjectWithoutTopics() {
        spinners();
        subjects.setSelection(2, false);
        layout.run();
        waitUntil(() -> ask.topicList.isEmpty());
        // settle lets the topic request finish before typing, so the submit sees the empty topic
        // list.
        settle();
        layout.run();
        type(ask, R.id.et_reply, "Which river is longest?");
        click(ask, R.id.tv_view_all_exam);
        // Only the row already in the stub data remains, so the submit stored nothing.
        assertEquals(1, backend.table("askme_doubt").size());
    }
}
