/*
 * Robolectric tests drive the assignment screens end to end. Each test logs in and walks through
 * day, subject and topic lists by clicking list rows. It then checks the question screen's text,
 * the option card backgrounds and the navigation buttons. Every step runs on the screen the
 * previous click opened, so the calls must stay in order. Questions load in the background, so
 * each question screen is read only after waitUntil sees its layout or views appear.
 */
package com.lorvovik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;


import com.lorvovik.navFragmentPkg.assignmentInnerFragmentPkg.AssignmentSecondFragment;

import org.junit.Test;

public class AssignmentTest extends AppTestBase {
    /**
     * Returns the drawable resource id the view's background was created from, read through
     * Robolectric's shadow. Tests can then tell the green and red option cards apart by id rather
     * than by pixels.
     */
    static int background(Activity screen, int id) {
        return shadowOf(screen.findViewById(id).getBackground()).getCreatedFromResId();
    }

    /** Class tab, day 1, History: its topics, then the assignment block of topic row i. */
    AssignmentViewActivity classAssignment(int i) {
        MainActivity home = login("9000000001", "asha123");
        click(home, R.id.nav_Class);
        ClassActivity days = next(home, ClassActivity.class);
        row(days, R.id.current_affair_RecyclerView, 2, 0).performClick();
        SubjectOfVideoActivity subjects = next(days, SubjectOfVideoActivity.class);
        row(subjects, R.id.subjects_RecyclerView, 2, 0).performClick();
        TopicOfClassActivity topics = next(subjects, TopicOfClassActivity.class);
        // The click goes to the row's percentStarted view, not the row itself, because that view
        // opens the topic's assignment. i picks the topic: 0 has questions and 1 has none in the
        // tests below.
        row(topics, R.id.topic_RecyclerView, 2, i).findViewById(R.id.percentStarted).performClick();
        return next(topics, AssignmentViewActivity.class);
    }

    @Test
    public void topicAssignmentMarksAnswersShowsSolutionsAndAnnouncesTheEnd() {
        AssignmentViewActivity a = classAssignment(0);
        // The question layout turns visible only after the questions arrive, so assertions made
        // before this would read empty views.
        waitUntil(() -> a.questionLayout.getVisibility() == View.VISIBLE);
        assertEquals("History", text(a, R.id.assigment_title));
        assertEquals("Q.1 ", text(a, R.id.tv_Question_number));
        assertEquals("Harappa stood on the bank of which river?", text(a, R.id.tv_question));
        assertEquals("  A.    Ravi", text(a, R.id.radio1));
        // Before any answer the forward button reads Skip; choosing an option switches it to Next.
        assertEquals("Skip", text(a, R.id.btnNext));
        // Option B is wrong here, so one click turns the correct option A green and the chosen one
        // red, and both cards are checked.
        click(a, R.id.radio2);
        assertEquals("Next", text(a, R.id.btnNext));
        assertEquals(R.drawable.green_cardview, background(a, R.id.radio1));
        assertEquals(R.drawable.red_cardview, background(a, R.id.radio2));
        click(a, R.id.btnShowSolution);
        assertEquals("Ravi: Harappa lay on its left bank.", text(a, R.id.tv_show_answer));
        click(a, R.id.btnNext);
        assertEquals("Which one is a Harappan seal?", text(a, R.id.tv_question));
        // The second question uses image options, so the option image view is shown.
        assertEquals(View.VISIBLE, a.findViewById(R.id.im_Option2).getVisibility());
        // This question's solution is an image, so im_solution becomes visible rather than text.
        click(a, R.id.btnShowSolution);
        assertEquals(View.VISIBLE, a.findViewById(R.id.im_solution).getVisibility());
        click(a, R.id.btnNext);
        assertEquals("Q.3 ", text(a, R.id.tv_Question_number));
        // Q.3 is the last question: Next on it shows the completion toast and hides Next instead
        // of advancing.
        click(a, R.id.btnNext);
        assertEquals("Assignment Is Complete", toast());
        assertEquals(View.GONE, a.findViewById(R.id.btnNext).getVisibility());
        // Previous from the last question goes back to Q.2, restores its question image and shows
        // Next again.
        click(a, R.id.btnPrevious);
        assertEquals("Q.2 ", text(a, R.id.tv_Question_number));
        assertEquals(View.VISIBLE, a.findViewById(R.id.im_Question).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.btnNext).getVisibility());
    }

    @Test
    public void topicWithoutAssignmentSaysSo() {
        AssignmentViewActivity a = classAssignment(1);
        // Topic row 1 has no questions, so the screen reports this by toast and keeps the question
        // layout hidden.
        waitUntil(() -> "No assignment for this topic".equals(toast()));
        assertEquals(View.GONE, a.questionLayout.getVisibility());
    }

    @Test
    public void assignmentDaysLeadThroughSubjectAndTopicToItsQuestions() {
        MainActivity home = drawer(login("9000000001", "asha123"), R.id.nav_assignment);
        AssignmentDayActivity days = next(home, AssignmentDayActivity.class);
        // Day 2 is locked for this unpaid user, so its row shows the lock and a click on it must
        // start no activity.
        View day2 = row(days, R.id.current_affair_RecyclerView, 2, 1);
        assertEquals("Day 2", text(day2, R.id.tv_date));
        assertEquals(View.VISIBLE, day2.findViewById(R.id.iv_lock).getVisibility());
        day2.performClick();
        assertNull(shadowOf(days).getNextStartedActivity());
        row(days, R.id.current_affair_RecyclerView, 2, 0).performClick();
        SubjectOfAssignmentActivity subjects = next(days, SubjectOfAssignmentActivity.class);
        assertEquals("Geography", text(row(subjects, R.id.subjects_RecyclerView, 2, 1), R.id.tvTitle));
        row(subjects, R.id.subjects_RecyclerView, 2, 0).performClick();
        TopicOfAssigmentActivity topics = next(subjects, TopicOfAssigmentActivity.class);
        assertEquals("History", text(topics, R.id.tv_subjectTitle));
        assertEquals("Vedic Age", text(row(topics, R.id.topic_RecyclerView, 2, 1), R.id.tvTopicId));
        row(topics, R.id.topic_RecyclerView, 2, 0).performClick();
        AssignmentViewActivity a = next(topics, AssignmentViewActivity.class);
        waitUntil(() -> a.questionLayout.getVisibility() == View.VISIBLE);
        assertEquals("Harappa stood on the bank of which river?", text(a, R.id.tv_question));
    }

    @Test
    public void currentAffairsQuizTopicStepsThroughItsQuestions() {
        MainActivity home = login("9000000001", "asha123");
        click(home, R.id.nav_CurrentAffairs);
        CurrentAffairMainActivity hub = next(home, CurrentAffairMainActivity.class);
        click(hub, R.id.tvCurrentAffairQuiz);
        CurrentAffairAssignmentActivity subjects = next(hub, CurrentAffairAssignmentActivity.class);
        row(subjects, R.id.subjects_RecyclerView, 2, 0).performClick();
        TopicOfCurrentAffairAssignmentActivity topics = next(subjects, TopicOfCurrentAffairAssignmentActivity.class);
        row(topics, R.id.topic_RecyclerView, 2, 0).performClick();
        ExtraAssigmentActivity a = next(topics, ExtraAssigmentActivity.class);
        waitUntil(() -> a.questionLayout.getVisibility() == View.VISIBLE);
        assertEquals("Who presents the Union Budget?", text(a, R.id.tv_question));
        click(a, R.id.radio1);
        assertEquals(R.drawable.green_cardview, background(a, R.id.radio2));
        assertEquals("Next", text(a, R.id.btnNext));
        click(a, R.id.btnNext);
        assertEquals("Which chart shows the fiscal deficit?", text(a, R.id.tv_question));
        assertEquals(View.VISIBLE, a.findViewById(R.id.im_Option4).getVisibility());
        click(a, R.id.btnShowSolution);
        assertEquals("The last one", text(a, R.id.tv_show_answer));
        click(a, R.id.btnNext);
        assertEquals(View.GONE, a.findViewById(R.id.btnNext).getVisibility());
        click(a, R.id.btnPrevious);
        assertEquals("Q.1 ", text(a, R.id.tv_Question_number));
    }

    @Test
    public void scoredQuizOfTheLoggedInUserGradesAndScores() {
        // Logs in as the second user. This quiz is a fragment hosted in Home's fr_fragment
        // container, not a separate activity.
        MainActivity home = drawer(login("9000000002", "ravi123"), R.id.nav_assignment_quiz);
        AssignmentSecondFragment quiz = (AssignmentSecondFragment) home.getSupportFragmentManager().findFragmentById(R.id.fr_fragment);
        // optionGroup is assigned only once the questions have loaded, so it serves as the
        // readiness signal.
        waitUntil(() -> quiz.optionGroup != null);
        assertEquals("The longest river of India is", quiz.questionText.getText().toString());
        assertEquals("Ganga", quiz.optionRadioTwo.getText().toString());
        // Checking with nothing selected does not grade; it shows a snackbar asking for a
        // selection.
        click(home, R.id.btnAssinTestMCQCheck);
        assertEquals("Please select an answer", snack(quiz));
        quiz.optionRadioTwo.performClick();
        click(home, R.id.btnAssinTestMCQCheck);
        assertEquals("Congrats! Right answer", snack(quiz));
        click(home, R.id.btnAssinTestMCQNext);
        assertEquals("Which map shows the Deccan plateau?", quiz.questionText.getText().toString());
        // On the last question the Next button reads Submit.
        assertEquals("Submit", text(home, R.id.btnAssinTestMCQNext));
        quiz.optionRadioOne.performClick();
        // Submit on the last question both grades it (option one is wrong) and announces the
        // total. One right out of two gives a score of 1 out of 2.
        click(home, R.id.btnAssinTestMCQNext);
        assertEquals("Oops! Wrong answer", snack(quiz));
        assertEquals("Your score is  1 out of 2", toast());
    }

    /**
     * Reads the current snackbar's message from Material's snackbar_text view inside the
     * fragment's snackbar field.
     */
    static String snack(AssignmentSecondFragment quiz) {
        return ((TextView) quiz.snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString();
    }
}
