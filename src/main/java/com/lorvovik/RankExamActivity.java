/*
 * Runs a timed multiple-choice exam. onCreate reads the exam id and minutes from the launching
 * intent and turns the minutes into a millisecond budget. It then sets up the views and requests
 * the questions with a callback that is given this activity. showQuestion draws the question at
 * questionIndex and restarts a one-second countdown from remainingMillis, so the budget carries
 * over from question to question. Each press of the next button records the chosen option and the
 * question id at the same index of two parallel lists. After the last question the timer stops and
 * submitAnswers can send both lists, storing the returned history id and opening the history
 * screen.
 */
package com.lorvovik;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import app.callback.RankExamCallback;

import com.lorvovik.modlePkg.RankExamMOdule.ExamList;
import com.lorvovik.modlePkg.answerModule.AnswerResponse;
import com.lorvovik.utils.AppsContants;
import com.lorvovik.utils.Utility;
import com.lorvovik.utilsNetwork.UrlsApi;
import com.bumptech.glide.Glide;

import app.util.UrlBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RankExamActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Only one timer runs at a time: showQuestion cancels the previous one before it builds a new
     * timer from remainingMillis.
     */
    public CountDownTimer examTimer;
    public TextView countdownText;
    public TextView questionCounterText;
    public TextView questionText;
    public Button submitButton;
    public Button nextButton;
    public Button submitSolutionButton;
    public Button quitButton;
    public UrlsApi api;
    public String userId, examId, examTime;
    public List<ExamList> examList;
    /**
     * Updated on every tick, so a timer created for the next question resumes from the time left
     * rather than from the full duration.
     */
    public long remainingMillis;
    public long examDurationMillis;
    /**
     * Zero-based position of the question on screen; it never reaches examList.size() after a next
     * press, because it is stepped back on the last question.
     */
    public int questionIndex = 0;
    /**
     * Holds a single space when no option is checked, and that value is what gets recorded for an
     * unanswered question.
     */
    public String currentAnswer = " ";
    public RadioButton option1Radio, option2Radio, option3Radio, option4Radio;
    public RadioGroup optionGroup;
    public ImageView option1Image, option2Image, option3Image, option4Image;
    public ImageView questionImage;
    public LinearLayout answerLayout;
    /**
     * Parallel lists: the answer at position i belongs to the question id at position i, and
     * submitAnswers sends them in that order.
     */
    public ArrayList selectedAnswers, questionIds;
    public AlertDialog.Builder exitDialogBuilder;
    /**
     * Set to "1" when the exit dialog is confirmed.
     */
    public String exitFlag;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rank_exam);
        // Keeps the display awake while the exam runs.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // FLAG_SECURE blocks screenshots and hides the window content in the recent-apps preview.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        api = (UrlsApi) UrlBuilder.applyFlagsAndCreate(getWindow(), WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, UrlsApi.class);
        // An empty string is used when no user id has been stored.
        userId = AppsContants.sharedpreferences.getString("USERID_KEY", "");
        exitDialogBuilder = new AlertDialog.Builder(this);
        Intent intent = getIntent();
        examId = intent.getStringExtra("exam_id");

        examTime = intent.getStringExtra("exam_time");
        // With an empty time both durations stay 0, so any timer started later finishes at once.
        if (!examTime.equals("")) {
            // Minutes become milliseconds, e.g. "30" gives 30 * 60 * 1000 = 1,800,000 ms; the
            // product is computed as an int before it is widened.
            examDurationMillis = Long.valueOf(Integer.valueOf(examTime) * 60 * 1000);
            remainingMillis = examDurationMillis;
        }
        examList = new ArrayList<>();
        selectedAnswers = new ArrayList();
        questionIds = new ArrayList();

        countdownText = findViewById(R.id.text_view_countdown);
        TextView tv_questionNumber = findViewById(R.id.tv_Question_number);
        questionText = findViewById(R.id.tv_question);
        submitSolutionButton = findViewById(R.id.btn_SumitSolution);
        submitButton = findViewById(R.id.btn_submit);
        nextButton = findViewById(R.id.btn_nextQuestion);
        questionCounterText = findViewById(R.id.text_view_Question_countdown);
        quitButton = findViewById(R.id.Quite_Exam);
        quitButton.setOnClickListener(this);
        findViewById(R.id.ivExamBannerBack1).setOnClickListener(this);
        answerLayout = findViewById(R.id.qAnswer_layout);
        optionGroup = findViewById(R.id.radioGroup);
        option1Radio = findViewById(R.id.radio1);
        option2Radio = findViewById(R.id.radio2);
        option3Radio = findViewById(R.id.radio3);
        option4Radio = findViewById(R.id.radio4);


        // Each option radio button is given a fixed 965 by 175 pixel size, because layout params
        // take raw pixels here.
        RadioButton imageViewHeight = findViewById(R.id.radio1);
        ViewGroup.LayoutParams imageParamsHeight = imageViewHeight.getLayoutParams();
        imageParamsHeight.height = 175;
        imageParamsHeight.width = 965;
        imageViewHeight.setLayoutParams(imageParamsHeight);
        RadioButton imageViewHeight1 = findViewById(R.id.radio2);
        ViewGroup.LayoutParams imageParamsHeight1 = imageViewHeight1.getLayoutParams();
        imageParamsHeight1.height = 175;
        imageParamsHeight1.width = 965;
        imageViewHeight1.setLayoutParams(imageParamsHeight1);
        RadioButton imageViewHeight2 = findViewById(R.id.radio3);
        ViewGroup.LayoutParams imageParamsHeight2 = imageViewHeight2.getLayoutParams();
        imageParamsHeight2.height = 175;
        imageParamsHeight2.width = 965;
        imageViewHeight2.setLayoutParams(imageParamsHeight2);
        RadioButton imageViewHeight3 = findViewById(R.id.radio4);
        ViewGroup.LayoutParams imageParamsHeight3 = imageViewHeight3.getLayoutParams();
        imageParamsHeight3.height = 175;
        imageParamsHeight3.width = 965;
        imageViewHeight3.setLayoutParams(imageParamsHeight3);


        option1Image = findViewById(R.id.im_Option1);
        option2Image = findViewById(R.id.im_Option2);
        option3Image = findViewById(R.id.im_Option3);
        option4Image = findViewById(R.id.im_Option4);


        // The four option images get the same fixed pixel size as the radio buttons.
        ImageView ImageViewHeight = findViewById(R.id.im_Option1);
        ViewGroup.LayoutParams ImageParamsHeight = ImageViewHeight.getLayoutParams();
        ImageParamsHeight.height = 175;
        ImageParamsHeight.width = 965;
        ImageViewHeight.setLayoutParams(ImageParamsHeight);

        ImageView ImageViewHeight1 = findViewById(R.id.im_Option2);
        ViewGroup.LayoutParams ImageParamsHeight1 = ImageViewHeight1.getLayoutParams();
        ImageParamsHeight1.height = 175;
        ImageParamsHeight1.width = 965;
        ImageViewHeight1.setLayoutParams(ImageParamsHeight1);

        ImageView ImageViewHeight2 = findViewById(R.id.im_Option3);
        ViewGroup.LayoutParams ImageParamsHeight2 = ImageViewHeight2.getLayoutParams();
        ImageParamsHeight2.height = 175;
        ImageParamsHeight2.width = 965;
        ImageViewHeight2.setLayoutParams(ImageParamsHeight2);

        ImageView ImageViewHeight3 = findViewById(R.id.im_Option4);
        ViewGroup.LayoutParams ImageParamsHeight3 = ImageViewHeight3.getLayoutParams();
        ImageParamsHeight3.height = 175;
        ImageParamsHeight3.width = 965;
        ImageViewHeight3.setLayoutParams(ImageParamsHeight3);
        questionImage = findViewById(R.id.im_Question);
        nextButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        submitSolutionButton.setOnClickListener(this);

        // Questions are requested only when a connection is available; otherwise only a toast
        // appears and nothing loads.
        if (Utility.isNetAvailable(this)) {
            api.rank_exam_qustion(examId, userId).enqueue(new RankExamCallback(this));
        } else {
            Toast.makeText(this, "Check Internet Connection", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Renders examList[questionIndex] and restarts the countdown; when questionIndex is out of
     * range, only the visibility changes, the timer restart and the option reset take effect.
     */
    public final void showQuestion() {
        nextButton.setVisibility(View.VISIBLE);
        answerLayout.setVisibility(View.VISIBLE);
        questionCounterText.setVisibility(View.VISIBLE);
        quitButton.setVisibility(View.VISIBLE);
        // Cancelling first keeps two timers from updating remainingMillis and the countdown text
        // at the same time.
        if (examTimer != null) {
            examTimer.cancel();
        }
        examTimer = new CountDownTimer(remainingMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                remainingMillis = millisUntilFinished;
                // Splits the remaining time into minutes and seconds, e.g. 125,400 ms gives 125 s,
                // which is shown as "02:05".
                int seconds = (int) (remainingMillis / 1000);
                int minutes = seconds / 60;
                seconds = seconds % 60;
                String timeLeftFormatted = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
                countdownText.setText(timeLeftFormatted);
            }

            @Override
            public void onFinish() {
                // When time runs out, the next button is hidden and submit is shown, so submitting
                // is the only way forward.
                Toast.makeText(RankExamActivity.this, "Exam Time is Over", Toast.LENGTH_SHORT).show();
                Toast.makeText(RankExamActivity.this, "Exam Is Compelte", Toast.LENGTH_SHORT).show();
                submitSolutionButton.setVisibility(View.VISIBLE);
                nextButton.setVisibility(View.GONE);
            }
        }.start();
        // Clears the previous question's selection and highlight so that neither carries over to
        // the new question.
        optionGroup.clearCheck();
        option1Radio.setBackgroundResource(R.drawable.cardview);
        option2Radio.setBackgroundResource(R.drawable.cardview);
        option3Radio.setBackgroundResource(R.drawable.cardview);
        option4Radio.setBackgroundResource(R.drawable.cardview);
        // Guards the get calls below against an index past the loaded list, including an empty
        // list.
        if (examList.size() > questionIndex) {
            String itemCount = String.valueOf(questionIndex + 1);
            // Shows the total first and the 1-based position second, e.g. 10 questions at index 2
            // gives "10 / 3".
            questionCounterText.setText(examList.size() + " / " + itemCount);

            // Each option listener turns the tapped option green, resets the other three and sets
            // the button label back to "Next", which the no-image branch below may have changed to
            // "Skip".
            option1Radio.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    option1Radio.setBackgroundResource(R.drawable.green_cardview);
                    option2Radio.setBackgroundResource(R.drawable.cardview);
                    option3Radio.setBackgroundResource(R.drawable.cardview);
                    option4Radio.setBackgroundResource(R.drawable.cardview);
                    nextButton.setText("Next");
                }
            });
            option2Radio.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    option2Radio.setBackgroundResource(R.drawable.green_cardview);
                    option1Radio.setBackgroundResource(R.drawable.cardview);
                    option3Radio.setBackgroundResource(R.drawable.cardview);
                    option4Radio.setBackgroundResource(R.drawable.cardview);
                    nextButton.setText("Next");
                }
            });
            option3Radio.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    option3Radio.setBackgroundResource(R.drawable.green_cardview);
                    option1Radio.setBackgroundResource(R.drawable.cardview);
                    option2Radio.setBackgroundResource(R.drawable.cardview);
                    option4Radio.setBackgroundResource(R.drawable.cardview);
                    nextButton.setText("Next");
                }
            });
            option4Radio.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    option4Radio.setBackgroundResource(R.drawable.green_cardview);
                    option1Radio.setBackgroundResource(R.drawable.cardview);
                    option3Radio.setBackgroundResource(R.drawable.cardview);
                    option2Radio.setBackgroundResource(R.drawable.cardview);
                    nextButton.setText("Next");
                }
            });
            // Question and options come from the server as HTML; joining an option with the letter
            // prefix turns the rendered result into plain text.
            questionText.setText(Html.fromHtml(examList.get(questionIndex).getQuestion()));
            option1Radio.setText("  A.    " + Html.fromHtml(examList.get(questionIndex).getOption1()));
            option2Radio.setText("  B.    " + Html.fromHtml(examList.get(questionIndex).getOption2()));
            option3Radio.setText("  C.    " + Html.fromHtml(examList.get(questionIndex).getOption3()));
            option4Radio.setText("  D.    " + Html.fromHtml(examList.get(questionIndex).getOption4()));
            // A non-empty question image name shows all five image views and loads each one with
            // Glide from the server upload path; an empty name hides them all and labels the
            // button "Skip".
            if (!examList.get(questionIndex).getQuestionImage().equals("")) {
                option1Image.setVisibility(View.VISIBLE);
                option2Image.setVisibility(View.VISIBLE);
                option3Image.setVisibility(View.VISIBLE);
                option4Image.setVisibility(View.VISIBLE);
                questionImage.setVisibility(View.VISIBLE);

                Glide.with(this).load("https://exam-host.example/admin/gov_upload/" + examList.get(questionIndex).getQuestionImage()).into(questionImage);
                Glide.with(this).load("https://exam-host.example/admin/gov_upload/" + examList.get(questionIndex).getOptionImg1()).into(option1Image);
                Glide.with(this).load("https://exam-host.example/admin/gov_upload/" + examList.get(questionIndex).getOptionImg3()).into(option3Image);
                Glide.with(this).load("https://exam-host.example/admin/gov_upload/" + examList.get(questionIndex).getOptionImg12()).into(option2Image);
                Glide.with(this).load("https://exam-host.example/admin/gov_upload/" + examList.get(questionIndex).getOptionImg4()).into(option4Image);
            } else {
                nextButton.setText("Skip");
                questionImage.setVisibility(View.GONE);
                option1Image.setVisibility(View.GONE);
                option2Image.setVisibility(View.GONE);
                option3Image.setVisibility(View.GONE);
                option4Image.setVisibility(View.GONE);

            }
        }
    }

    /**
     * Packs the recorded ids and answers into two JSON arrays in list order, so that matching
     * positions stay paired on the server side.
     */
    public final void submitAnswers() {
        JSONArray array = new JSONArray();
        for (int i = 0; i < questionIds.size(); i++) {
            array.put(questionIds.get(i));
        }

        JSONArray array1 = new JSONArray();
        for (int i = 0; i < selectedAnswers.size(); i++) {
            array1.put(selectedAnswers.get(i));
        }
        api.answer_Submit(userId, examId, "2", array, array1).enqueue(new Callback<AnswerResponse>() {
            @Override
            public void onResponse(Call<AnswerResponse> call, Response<AnswerResponse> response) {
                // Only a successful HTTP response with success equal to 1 moves on; any other
                // successful response just shows the server message.
                if (response.isSuccessful()) {
                    AnswerResponse answerResponse = response.body();
                    if (answerResponse.getSuccess() == 1) {
                        SharedPreferences.Editor editor = AppsContants.sharedpreferences.edit();
                        // The history id is taken from the first entry of the answer list and
                        // saved to shared preferences before the history screen opens.
                        String ExamHistoryId = String.valueOf(answerResponse.getAnswer1().get(0).getId());
                        editor.putString("EXAM_HISTORY_ID_KEY", ExamHistoryId);
                        editor.apply();
                        Toast.makeText(RankExamActivity.this, answerResponse.getMsg(), Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(RankExamActivity.this, ExamHistoryViewActivity.class);
                        startActivity(intent);
                        finish();
                        Toast.makeText(RankExamActivity.this, answerResponse.getMsg(), Toast.LENGTH_SHORT).show();

                    } else {
                        Toast.makeText(RankExamActivity.this, answerResponse.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<AnswerResponse> call, Throwable t) {
                // Re-enables the submit button that onClick disabled before sending, so the user
                // can try again after a network failure.
                submitSolutionButton.setClickable(true);
                Toast.makeText(RankExamActivity.this, "Check Internet Connection", Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // setCancelable(false) means only the Yes or No button closes the dialog. Yes submits when
        // at least one answer has been recorded and otherwise returns to the exam list without
        // sending anything.
        exitDialogBuilder.setMessage("Do you want to close Exam")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        exitFlag = "1";
                        if (selectedAnswers.size() != 0) {
                            submitAnswers();
                        } else {
                            Intent intent = new Intent(RankExamActivity.this, RankExamListActivity.class);
                            startActivity(intent);
                            finish();
                        }

                    }
                })

                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

        final AlertDialog alert = exitDialogBuilder.create();
        alert.setTitle("Back Alert");
        alert.show();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            // The button is disabled before the request goes out, so repeated taps cannot send the
            // answers twice; onFailure turns it back on.
            case R.id.btn_SumitSolution:
                submitSolutionButton.setClickable(false);
                submitAnswers();
                break;
            case R.id.btn_nextQuestion:
                // Maps the checked option to "1" to "4"; when none is checked, currentAnswer keeps
                // its single-space value.
                if (option1Radio.isChecked()) {
                    currentAnswer = "1";
                } else if (option2Radio.isChecked()) {
                    currentAnswer = "2";
                } else if (option3Radio.isChecked()) {
                    currentAnswer = "3";
                } else if (option4Radio.isChecked()) {
                    currentAnswer = "4";
                }
                // Each press inserts at questionIndex, which equals the current list size, so the
                // entry is appended and the two lists stay aligned.
                selectedAnswers.add(questionIndex, currentAnswer);
                questionIds.add(questionIndex, examList.get(questionIndex).getId());
                // Reset so that an unanswered next question is recorded as a space rather than as
                // this question's answer.
                currentAnswer = " ";
                // Example with 3 questions: the third press raises the index to 3, which equals
                // the size, so it drops back to 2 and submission is offered.
                if (questionIndex < examList.size()) {
                    questionIndex++;
                    if (questionIndex == examList.size()) {
                        // Last question answered: stay on it and offer submission
                        quitButton.setVisibility(View.GONE);
                        // Brought back into range so that questionIndex still points at the last
                        // question, which stays on screen.
                        questionIndex--;
                        submitSolutionButton.setVisibility(View.VISIBLE);
                        nextButton.setVisibility(View.GONE);
                        // Stopping the timer here keeps onFinish from firing after the last answer
                        // has been recorded.
                        examTimer.cancel();
                        break;
                    }
                }
                // Shows the next question and restarts the countdown from the time left.
                showQuestion();
                break;

            case R.id.Quite_Exam:
                // Disabling the button stops repeated taps from opening the list screen more than
                // once; quitting returns to the list without submitting.
                quitButton.setClickable(false);
                Intent intent = new Intent(RankExamActivity.this, RankExamListActivity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.ivExamBannerBack1:
                // The banner back button goes through the same confirmation dialog as the system
                // back key.
                RankExamActivity.this.onBackPressed();
                break;
        }
    }
}
