/*
 * Runs a timed practice exam. onCreateView reads the exam id and duration from the fragment
 * arguments, builds the Retrofit API and requests the questions, passing this fragment to
 * PracticeExamQACallback. Pressing start reveals the answer area and starts a PracticeExamTimer.
 * Each press of next records the checked option number and the question id in two parallel lists,
 * then calls showCurrentQuestion to show the next question. Once the index passes the last
 * question, that method reveals the submit button and cancels the timer. Submitting sends both
 * lists as JSON arrays, and PracticeAnswerCallback handles the reply.
 */
package com.lorvovik.navFragmentPkg.examFragmentPkg.PracticeExamPkg;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.exam.callbacks.practice.PracticeAnswerCallback;
import app.exam.callbacks.practice.PracticeExamQACallback;
import app.exam.callbacks.practice.PracticeExamTimer;

import com.lorvovik.R;
import com.lorvovik.modlePkg.examQApkg.Exam;
import com.lorvovik.utils.AppsContants;
import com.lorvovik.utils.Utility;
import com.lorvovik.utilsNetwork.RetrofitClient;
import com.lorvovik.utilsNetwork.UrlsApi;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class PracticeExamFragment extends Fragment implements View.OnClickListener {
    public AppCompatImageView bannerBackView;
    /**
     * Remaining time handed to the timer on start; it stays 0 when the exam time argument is
     * empty.
     */
    public long timeLeftMillis;
    public long examDurationMillis;
    public TextView countdownText;
    public TextView questionNumberText;
    public TextView examTimeText;
    public TextView questionText;
    public List<Exam> questions;
    public UrlsApi api;
    public Button startExamButton;
    public int currentIndex = 0;
    /**
     * Holds a single space while no option is checked, so an unanswered question is recorded as "
     * ".
     */
    public String selectedAnswer = " ";
    public RadioGroup answerGroup;
    public RadioButton option1Button;
    public RadioButton option2Button;
    public RadioButton option3Button;
    public RadioButton option4Button;
    public Button nextButton;
    public Button submitButton;
    public Button submitSolutionButton;
    public FragmentManager fragmentManager;
    public LinearLayout answerLayout;
    public CountDownTimer examTimer;
    /**
     * Parallel to questionIds: entry i is the answer ("1" to "4", or " ") given to the question
     * whose id is entry i there.
     */
    public ArrayList selectedAnswers;
    public ArrayList questionIds;
    public String userId;
    public String examId;
    public String examTime;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.practice_exam_fragment, container, false);


        api = RetrofitClient.getClient().create(UrlsApi.class);
        // Falls back to an empty string when no user id is stored under this key.
        userId = AppsContants.sharedpreferences.getString("USERID_KEY","");

        fragmentManager = getFragmentManager();
        selectedAnswers = new ArrayList();
        questionIds =new ArrayList();
        examId =getArguments().getString("exam_id");
        examTime = getArguments().getString("exam_time");
        // Converts minutes to milliseconds, e.g. "30" gives 30 * 60000 = 1,800,000. The product is
        // computed as an int before it is widened to long, and a non-numeric value throws
        // NumberFormatException.
        if(!examTime.equals("")) {
            examDurationMillis = (Integer.valueOf(examTime) * 60000);
            timeLeftMillis = examDurationMillis;
        }

        questions = new ArrayList<>();
        bannerBackView = view.findViewById(R.id.ivExamBannerBack2);
        bannerBackView.setOnClickListener(this);

        countdownText = view.findViewById(R.id.text_view_countdown);
        examTimeText = view.findViewById(R.id.tv_exam_time);
        String test = new StringBuilder()
                .append("ExamList Time :")
                .append(examTime)
                .toString();
        examTimeText.setText(test);
        questionNumberText = view.findViewById(R.id.tv_Question_number);
        questionText = view.findViewById(R.id.tv_question);
        submitSolutionButton = view.findViewById(R.id.btn_SumitSolution);
        startExamButton = view.findViewById(R.id.startExam);
        submitButton = view.findViewById(R.id.btn_submit);
        nextButton = view.findViewById(R.id.btn_nextQuestion);
        answerLayout = view.findViewById(R.id.qAnswer_layout);
        answerGroup = view.findViewById(R.id.radioGroup);
        option1Button = view.findViewById(R.id.radio_answer1);
        option2Button = view.findViewById(R.id.radio_answer2);
        option3Button = view.findViewById(R.id.radio_answer3);
        option4Button = view.findViewById(R.id.radio_answer4);

        startExamButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        submitSolutionButton.setOnClickListener(this);

        // Without a connection no request is made, so questions stays empty and a press of next
        // records nothing.
        if (Utility.isNetAvailable(getActivity())) {
            api.exam_qustion(examId,"").enqueue(new PracticeExamQACallback(this));
        }
        else {
            Toast.makeText(getActivity(),"Check Internet Connection",Toast.LENGTH_LONG).show();
        }

        return view;
    }


    /**
     * Clears the previous selection, then fills the labels from the question at currentIndex, e.g.
     * id 7 is shown as "Q.7- ". Past the end it switches to the submit state and cancels
     * examTimer, so it relies on the start button having already created the timer.
     */
    public final void showCurrentQuestion() {
        answerGroup.clearCheck();
        if (currentIndex < questions.size()) {

            String addstring= new StringBuilder().
                    append("Q.")
                    .append(questions.get(currentIndex).getId())
                    .append("- ")
                    .toString();
            questionNumberText.setText(addstring);
            questionText.setText(questions.get(currentIndex).getQuestion());
            option1Button.setText(questions.get(currentIndex).getOption1());
            option2Button.setText(questions.get(currentIndex).getOption2());
            option3Button.setText(questions.get(currentIndex).getOption3());
            option4Button.setText(questions.get(currentIndex).getOption4());
        } else {
            Toast.makeText(getActivity(), "ExamList Is Compelte", Toast.LENGTH_SHORT).show();
            submitSolutionButton.setVisibility(View.VISIBLE);
            nextButton.setVisibility(View.GONE);
            examTimer.cancel();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivExamBannerBack2:
                fragmentManager.popBackStack();
                break;
            case R.id.startExam:
                startExamButton.setVisibility(View.GONE);
                nextButton.setVisibility(View.VISIBLE);
                answerLayout.setVisibility(View.VISIBLE);
                // The timer is given this fragment and counts down from timeLeftMillis, ticking
                // every 1000 ms.
                examTimer = new PracticeExamTimer(this, timeLeftMillis, 1000L).start();

                break;
            case R.id.btn_nextQuestion:

                // A RadioGroup keeps at most one button checked, so at most one branch applies; if
                // none is checked, selectedAnswer keeps its " " value.
                if (option1Button.isChecked())
                    selectedAnswer = "1";
                else if (option2Button.isChecked())
                    selectedAnswer = "2";
                else if (option3Button.isChecked())
                    selectedAnswer = "3";
                else if (option4Button.isChecked())
                    selectedAnswer = "4";

                // Stops once every question has been recorded, so further presses after the end
                // add nothing.
                if (currentIndex >= questions.size()) {
                    break;
                }
                // currentIndex equals both list sizes here, because each recorded answer also
                // increments it, so add appends: after two answers the index and both sizes are 2.
                selectedAnswers.add(currentIndex,selectedAnswer);
                questionIds.add(currentIndex,questions.get(currentIndex).getId());
                // Reset so that the next question starts unanswered.
                selectedAnswer = " ";
                currentIndex++;
                showCurrentQuestion();
                break;

            case R.id.btn_SumitSolution:
                // Blocks further taps so the answers are sent only once from this button.
                submitSolutionButton.setClickable(false);
                JSONArray jArray = new JSONArray();
                // Ids are added in the same order as the answers array below, so equal positions
                // pair an id with its answer.
                for (int i = 0; i < questionIds.size(); i++) {
                    jArray.put(questionIds.get(i));
                }
                JSONArray questionId = new JSONArray();
                for (int i = 0; i < selectedAnswers.size(); i++) {
                    questionId.put(selectedAnswers.get(i));

                }

                // The "2" is a fixed argument for this screen; the two arrays are sent together so
                // the server can pair them by position.
                api.answer_Submit(userId,examId,"2",jArray,questionId).enqueue(new PracticeAnswerCallback(this));

                break;

        }

    }


}
