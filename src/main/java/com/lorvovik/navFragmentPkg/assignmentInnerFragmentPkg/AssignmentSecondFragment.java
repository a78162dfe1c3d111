/*
 * Shows one multiple-choice assignment question at a time and grades the chosen option.
 * onCreateView inflates the layout, binds the views to public fields and hands the fragment itself
 * to the next and check button listeners. When the network is available, it also requests the
 * user's questions with a callback that receives the fragment. checkAnswer compares the checked
 * radio button with the current question's answer string, from "1" to "4". It then either scores
 * through handleCorrectAnswer or highlights the right option, and finally relabels the next
 * button.
 */
package com.lorvovik.navFragmentPkg.assignmentInnerFragmentPkg;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.assignment.listeners.AssignmentNextClickListener;
import app.assignment.listeners.AssignmentCheckClickListener;
import app.assignment.listeners.AssignmentQACallback;

import com.lorvovik.R;
import com.lorvovik.listAdapterPkg.AssignmentChapterAdapter;
import com.lorvovik.FreeAccessmodule.FAAssigment.Assigment;
import com.lorvovik.utils.AppsContants;
import com.lorvovik.utils.BongoPreference;
import com.lorvovik.utils.Utility;
import com.lorvovik.utilsNetwork.RetrofitClient;
import com.lorvovik.utilsNetwork.UrlsApi;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;

public class AssignmentSecondFragment extends Fragment implements View.OnClickListener,AssignmentChapterAdapter.AssignmentChapterOnClickListener{
    /**
     * Questions for this assignment, indexed by currentIndex in checkAnswer; nothing in this class
     * assigns it, so it stays null until set from outside.
     */
    public  List<Assigment> questions;
    /**
     * Position of the shown question; checkAnswer only grades when it is zero or more.
     */
    public int currentIndex;
    public UrlsApi api;
    public LinearLayout optionsLayout, actionButtonsLayout, firstLayout, secondLayout, thirdLayout;
    public ImageView questionImage, optionImageOne, optionImageTwo, optionImageThree, optionImageFour;
    public TextView questionText;
    public Button nextButton, checkButton;
    public RadioButton optionRadioOne, optionRadioTwo, optionRadioThree, optionRadioFour;
    /**
     * Starts null and is never assigned here, so it must be set before the check button reaches
     * checkAnswer, which reads its checked id.
     */
    public RadioGroup optionGroup = null;
    /**
     * Number of questions answered correctly; handleCorrectAnswer adds at most one per question.
     */
    public int score=0;
    public Snackbar snackbar;
    public LinearLayout.LayoutParams answerParams, optionParams ;


    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.assignment_subject_fragment, container, false);

        api = RetrofitClient.getClient().create(UrlsApi.class);
        // The stored "id" preference is read and its value discarded.
        BongoPreference.getStringPreferences(getActivity(), "id");


          optionsLayout = view.findViewById(R.id.llAssinTestMCQOption);
          actionButtonsLayout = view.findViewById(R.id.llAssinMCQActionButtons);
          LinearLayout questionLayout = view.findViewById(R.id.llAssinTestMCQQuestion);
          questionImage = view.findViewById(R.id.tvAssinTestMCQQuestionImg);
          questionText = view.findViewById(R.id.tvAssinTestMCQQuestion);
          nextButton = view.findViewById(R.id.btnAssinTestMCQNext);
          checkButton = view.findViewById(R.id.btnAssinTestMCQCheck);
          final LinearLayout answerLayout = view.findViewById(R.id.llAssinAnswer);
          final TextView answerText = view.findViewById(R.id.tvAssinAnswer);
          // One snackbar is reused for every message: its text and background colour are changed
          // before each show.
          snackbar = Snackbar.make(actionButtonsLayout, "", Snackbar.LENGTH_SHORT);
          snackbar.setActionTextColor(getResources().getColor(R.color.colorAccent));
          // Both listeners get this fragment, which is why the views and the quiz state are public
          // fields.
          nextButton.setOnClickListener(new AssignmentNextClickListener(this));
          checkButton.setOnClickListener(new AssignmentCheckClickListener(this));




        // Offline, only a toast appears and no request is made, so the questions are never loaded
        // on this view.
        if (!Utility.isNetAvailable(getActivity())) {
            Toast.makeText(getActivity(), "Check Internet Connection", Toast.LENGTH_LONG).show();
        }else {
             // The user id comes from the shared "USERID_KEY" preference, defaulting to an empty
             // string, and the callback is handed this fragment.
             api.gove_assign(AppsContants.sharedpreferences.getString("USERID_KEY", "")).enqueue(new AssignmentQACallback(this));
        }
        return view;
    }
    @Override
    public void onClick(View view) {
    }

    /**
     * Disabling the options after a correct answer locks that question, so score goes up once per
     * question.
     */
    public final void handleCorrectAnswer(){
        // Green snackbar for a right answer; score is updated before the options are locked.
        snackbar.setText(getString(R.string.congrats_right_answer));
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.green));
        snackbar.show();
        // Option one stands for all four, since disableOptions always turns them off together: a
        // first correct check takes score from 0 to 1, and a repeat check finds option one
        // disabled and leaves 1.
        if (optionRadioOne.isEnabled()) score++;
        disableOptions();
    }

    /**
     * Turns off all four radio buttons while leaving the checked one selected, so the chosen
     * answer stays visible.
     */
    public void disableOptions() {
        optionRadioOne.setEnabled(false);
        optionRadioTwo.setEnabled(false);
        optionRadioThree.setEnabled(false);
        optionRadioFour.setEnabled(false);
    }


    /**
     * Static helper working on the given fragment. It returns true once an option is selected and
     * currentIndex is zero or more, whether the answer was right or wrong, and false otherwise.
     */
    public static Boolean checkAnswer(AssignmentSecondFragment context) {
        boolean correctAnswer = false;
        int radioId = context.optionGroup.getCheckedRadioButtonId();
        if (radioId == -1) { //If not selected
            context.snackbar.setText(context.getString(R.string.please_select_answer));
            context.snackbar.getView().setBackgroundColor(ContextCompat.getColor(context.getActivity(), R.color.red));
            context.snackbar.show();
        } else if (context.currentIndex >= 0) {
            // The answer is stored as a string naming the option position, so "3" with option
            // three checked counts as correct.
            if ("1".equals(context.questions.get(context.currentIndex).getAnswer()) && context.optionRadioOne.isChecked()){
                context.handleCorrectAnswer();
            }else if ("2".equals(context.questions.get(context.currentIndex).getAnswer()) && context.optionRadioTwo.isChecked()){
                context.handleCorrectAnswer();
            }else if ("3".equals(context.questions.get(context.currentIndex).getAnswer()) && context.optionRadioThree.isChecked()){
                context.handleCorrectAnswer();
            }else if ("4".equals(context.questions.get(context.currentIndex).getAnswer()) && context.optionRadioFour.isChecked()){
                context.handleCorrectAnswer();
            }else {
                // A wrong choice ends up here. The correct option gets the accent background, and
                // any answer other than "1", "2" or "3", null included, highlights option four.
                context.questions.get(context.currentIndex).getAnswer();
                String answer = context.questions.get(context.currentIndex).getAnswer();
                if ("1".equals(answer)){
                    context.optionRadioOne.setBackground(context.getResources().getDrawable(R.color.colorAccent));
                }else if ("2".equals(answer)){
                    context.optionRadioTwo.setBackground(context.getResources().getDrawable(R.color.colorAccent));
                }else if ("3".equals(answer)){
                    context.optionRadioThree.setBackground(context.getResources().getDrawable(R.color.colorAccent));
                }else{
                    context.optionRadioFour.setBackground(context.getResources().getDrawable(R.color.colorAccent));
                }
                context.snackbar.setText(context.getString(R.string.oops_wrong_answer));
                context.snackbar.getView().setBackgroundColor(ContextCompat.getColor(context.getActivity(), R.color.red));
                context.snackbar.show();


            }
            // Both a right and a wrong answer relabel the button to "next".
            context.nextButton.setText(context.getString(R.string.next));
            // The flag records that the question was graded, not that it was answered correctly.
            correctAnswer = true;
        }

        return correctAnswer;
    }

}
