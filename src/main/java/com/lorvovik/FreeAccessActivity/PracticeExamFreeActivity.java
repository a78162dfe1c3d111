/*
 * Runs a timed free practice exam. onCreate binds the views, sets a two-minute time limit and
 * queues a request for the question list; showQuestion then shows the question at currentQuestion
 * with four radio options and, for image questions, five images. The shared remainingMillis
 * carries the clock across questions, because each showQuestion call replaces the timer with one
 * started from the time left. Pressing next records the chosen option and the question id at the
 * same index of two parallel lists, and on the last question it reveals the submit button, which
 * sends both lists as JSON arrays with the user id.
 */
package com.lorvovik.FreeAccessActivity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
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

import app.callbacks.freeaccess.PracticeExamSubmitCallback;
import app.callbacks.freeaccess.PracticeExamCallback;

import com.lorvovik.modlePkg.examQApkg.Exam;
import com.lorvovik.R;
import com.lorvovik.utils.AppsContants;
import com.lorvovik.utils.Utility;
import com.lorvovik.utilsNetwork.RetrofitClient;
import com.lorvovik.utilsNetwork.UrlsApi;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;

public class PracticeExamFreeActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Questions read by index currentQuestion; created empty in onCreate, so showQuestion's size
     * check skips rendering while it has no entries.
     */
    public List<Exam> avialableFreeExamListEx;
    /**
     * Time left in the exam. It is seeded from examDurationMillis, overwritten on every tick, and
     * used as the start value whenever showQuestion builds a new timer.
     */
    public long remainingMillis;
    public TextView questionCountText, countdownText, questionText;
    /**
     * Zero-based index of the question on screen. btn_nextQuestion steps it back after passing the
     * last entry, so it stays a valid index into the list.
     */
    public int currentQuestion = 0;
    public Button nextButton, submitButton, submitSolutionButton;
    public RadioGroup answerGroup;
    public UrlsApi api;
    public RadioButton answer1Button, answer2Button, answer3Button, answer4Button;
    public boolean timerRunning;
    public LinearLayout answerLayout;
    /**
     * Total exam length in milliseconds, derived once in onCreate from examDurationString minutes.
     */
    public long examDurationMillis;
    public AlertDialog.Builder exitDialogBuilder;
    /**
     * Option number "1" to "4" for the current answer. A single space means nothing was chosen,
     * and that space is recorded for a skipped question.
     */
    public String selectedOption = " ";
    /**
     * Parallel lists filled by btn_nextQuestion: entry i of selectedAnswers is the option chosen
     * for the question whose id is entry i of answeredIds, and submission keeps that order.
     */
    public ArrayList selectedAnswers, answeredIds;
    public ImageView questionImage, option1Image, option2Image, option3Image, option4Image;
    /**
     * Stays a single space until the first onTick runs. Since ticks only come from a timer built
     * by showQuestion, the back dialog uses it to tell whether examTimer exists.
     */
    public String timeText = " ";
    public CountDownTimer examTimer;
    /**
     * Id read from shared preferences in onCreate, empty when the key is absent; sent with the
     * submission.
     */
    public String userId;
    public String examDurationString;

    /**
     * Called from the timer's onFinish so the activity switches to its finished state when time
     * runs out.
     */
    public static void onTimeExpired(PracticeExamFreeActivity practiceExamFreeActivity) {
        practiceExamFreeActivity.showExamComplete();
    }

    /**
     * Renders the question at currentQuestion and restarts the countdown from remainingMillis.
     * Each call resets the highlights and reinstalls the click listeners, so it can be called once
     * per question in sequence.
     */
    public final void showQuestion() {
        nextButton.setVisibility(View.VISIBLE);
        answerLayout.setVisibility(View.VISIBLE);
        questionCountText.setVisibility(View.VISIBLE);
        // Cancelling the previous timer before replacing it stops two timers from ticking and both
        // calling onFinish.
        if (examTimer != null) {
            examTimer.cancel();
        }
        // Ticks every 1000 ms from the time left, not the full duration, so moving to the next
        // question does not refill the clock.
        examTimer = new CountDownTimer(remainingMillis, 1000) {
            @Override
            public void onFinish() {
                Toast.makeText(PracticeExamFreeActivity.this, "Exam Time is Over", Toast.LENGTH_SHORT).show();
                onTimeExpired(PracticeExamFreeActivity.this);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                remainingMillis = millisUntilFinished;
                // Formats the time left as minutes and seconds; for example 95000 ms gives 95 s,
                // minute 1, second 35, shown as "01:35".
                int time = (int) (remainingMillis / 1000);
                int minute = time / 60;
                int second = time % 60;
                timeText = String.format(Locale.getDefault(), "%02d:%02d", minute, second);
                countdownText.setText(timeText);
            }
        }.start();

        // Clears the previous question's choice; without it btn_nextQuestion could record the old
        // option for a question the user never answered.
        answerGroup.clearCheck();

        // Every option starts with the plain card background; only the clicked one is turned green
        // by the listeners below.
        answer1Button.setBackgroundResource(R.drawable.cardview);
        answer2Button.setBackgroundResource(R.drawable.cardview);
        answer3Button.setBackgroundResource(R.drawable.cardview);
        answer4Button.setBackgroundResource(R.drawable.cardview);

        option1Image.setBackgroundResource(R.drawable.cardview);
        option2Image.setBackgroundResource(R.drawable.cardview);
        option3Image.setBackgroundResource(R.drawable.cardview);
        option4Image.setBackgroundResource(R.drawable.cardview);

        // Each radio listener highlights only its own button and flattens all option images to a
        // transparent border, so text and image highlights never show together; the label changes
        // to "Next" because an answer now exists.
        answer1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                answer1Button.setBackgroundResource(R.drawable.green_cardview);
                answer2Button.setBackgroundResource(R.drawable.cardview);
                answer3Button.setBackgroundResource(R.drawable.cardview);
                answer4Button.setBackgroundResource(R.drawable.cardview);

                option1Image.setBackgroundResource(R.drawable.transparent_border);
                option2Image.setBackgroundResource(R.drawable.transparent_border);
                option3Image.setBackgroundResource(R.drawable.transparent_border);
                option4Image.setBackgroundResource(R.drawable.transparent_border);

                nextButton.setText("Next");

            }
        });

        answer2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                answer2Button.setBackgroundResource(R.drawable.green_cardview);
                answer1Button.setBackgroundResource(R.drawable.cardview);
                answer3Button.setBackgroundResource(R.drawable.cardview);
                answer4Button.setBackgroundResource(R.drawable.cardview);

                option2Image.setBackgroundResource(R.drawable.transparent_border);
                option1Image.setBackgroundResource(R.drawable.transparent_border);
                option3Image.setBackgroundResource(R.drawable.transparent_border);
                option4Image.setBackgroundResource(R.drawable.transparent_border);

                nextButton.setText("Next");

            }
        });

        answer3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                answer3Button.setBackgroundResource(R.drawable.green_cardview);
                answer1Button.setBackgroundResource(R.drawable.cardview);
                answer2Button.setBackgroundResource(R.drawable.cardview);
                answer4Button.setBackgroundResource(R.drawable.cardview);

                option3Image.setBackgroundResource(R.drawable.transparent_border);
                option2Image.setBackgroundResource(R.drawable.transparent_border);
                option1Image.setBackgroundResource(R.drawable.transparent_border);
                option4Image.setBackgroundResource(R.drawable.transparent_border);

                nextButton.setText("Next");

            }
        });

        answer4Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                answer4Button.setBackgroundResource(R.drawable.green_cardview);
                answer1Button.setBackgroundResource(R.drawable.cardview);
                answer2Button.setBackgroundResource(R.drawable.cardview);
                answer3Button.setBackgroundResource(R.drawable.cardview);

                option4Image.setBackgroundResource(R.drawable.transparent_border);
                option2Image.setBackgroundResource(R.drawable.transparent_border);
                option3Image.setBackgroundResource(R.drawable.transparent_border);
                option1Image.setBackgroundResource(R.drawable.transparent_border);

                nextButton.setText("Next");

            }
        });

        // Clicking an image option checks its radio button, which is what btn_nextQuestion records.
        option1Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checking the radio button lets the RadioGroup uncheck the others, so at most one
                // option is recorded even when answers are chosen through images.
                answer1Button.setChecked(true);
                option1Image.setBackgroundResource(R.drawable.green_cardview);
                option2Image.setBackgroundResource(R.drawable.cardview);
                option3Image.setBackgroundResource(R.drawable.cardview);
                option4Image.setBackgroundResource(R.drawable.cardview);

                answer1Button.setBackgroundResource(R.drawable.transparent_border);
                answer2Button.setBackgroundResource(R.drawable.transparent_border);
                answer3Button.setBackgroundResource(R.drawable.transparent_border);
                answer4Button.setBackgroundResource(R.drawable.transparent_border);

                nextButton.setText("Next");

            }
        });
        option2Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                answer2Button.setChecked(true);
                option2Image.setBackgroundResource(R.drawable.green_cardview);
                option1Image.setBackgroundResource(R.drawable.cardview);
                option3Image.setBackgroundResource(R.drawable.cardview);
                option4Image.setBackgroundResource(R.drawable.cardview);

                answer1Button.setBackgroundResource(R.drawable.transparent_border);
                answer2Button.setBackgroundResource(R.drawable.transparent_border);
                answer3Button.setBackgroundResource(R.drawable.transparent_border);
                answer4Button.setBackgroundResource(R.drawable.transparent_border);

                nextButton.setText("Next");

            }
        });
        option3Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                answer3Button.setChecked(true);
                option3Image.setBackgroundResource(R.drawable.green_cardview);
                option1Image.setBackgroundResource(R.drawable.cardview);
                option2Image.setBackgroundResource(R.drawable.cardview);
                option4Image.setBackgroundResource(R.drawable.cardview);

                answer1Button.setBackgroundResource(R.drawable.transparent_border);
                answer2Button.setBackgroundResource(R.drawable.transparent_border);
                answer3Button.setBackgroundResource(R.drawable.transparent_border);
                answer4Button.setBackgroundResource(R.drawable.transparent_border);

                nextButton.setText("Next");

            }
        });
        option4Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                answer4Button.setChecked(true);
                option4Image.setBackgroundResource(R.drawable.green_cardview);
                option1Image.setBackgroundResource(R.drawable.cardview);
                option2Image.setBackgroundResource(R.drawable.cardview);
                option3Image.setBackgroundResource(R.drawable.cardview);

                answer1Button.setBackgroundResource(R.drawable.transparent_border);
                answer2Button.setBackgroundResource(R.drawable.transparent_border);
                answer3Button.setBackgroundResource(R.drawable.transparent_border);
                answer4Button.setBackgroundResource(R.drawable.transparent_border);

                nextButton.setText("Next");

            }
        });

        // Renders only when the index is inside the list; with an empty list the timer still
        // starts but no question text or options are set.
        if (currentQuestion < avialableFreeExamListEx.size()) {
            String currentQuestionNo = String.valueOf(currentQuestion + 1);
            // Shows total first, then position: with 10 questions at index 0 the text is "10 / 1".
            questionCountText.setText(avialableFreeExamListEx.size() + " / " + currentQuestionNo);
            questionText.setText(avialableFreeExamListEx.get(currentQuestion).getQuestion());
            // Html.fromHtml strips tags from the option text, and joining it with the label string
            // turns it into plain text; for example "<b>42</b>" is shown as "  A.    42".
            answer1Button.setText("  A.    " + Html.fromHtml(avialableFreeExamListEx.get(currentQuestion).getOption1()));
            answer2Button.setText("  B.    " + Html.fromHtml(avialableFreeExamListEx.get(currentQuestion).getOption2()));
            answer3Button.setText("  C.    " + Html.fromHtml(avialableFreeExamListEx.get(currentQuestion).getOption3()));
            answer4Button.setText("  D.    " + Html.fromHtml(avialableFreeExamListEx.get(currentQuestion).getOption4()));

            // Check if the question is an image question.
            if (!avialableFreeExamListEx.get(currentQuestion).getQuestionImage().equals("")) {
                // If it is an image question, show the image views.
                option1Image.setVisibility(View.VISIBLE);

                answer1Button.setBackgroundResource(R.drawable.transparent_border);
                answer2Button.setBackgroundResource(R.drawable.transparent_border);
                answer3Button.setBackgroundResource(R.drawable.transparent_border);
                answer4Button.setBackgroundResource(R.drawable.transparent_border);
                option1Image.setBackgroundResource(R.drawable.transparent_border);
                option2Image.setBackgroundResource(R.drawable.transparent_border);
                option3Image.setBackgroundResource(R.drawable.transparent_border);
                option4Image.setBackgroundResource(R.drawable.transparent_border);


                option2Image.setVisibility(View.VISIBLE);

                answer1Button.setBackgroundResource(R.drawable.transparent_border);
                answer2Button.setBackgroundResource(R.drawable.transparent_border);
                answer3Button.setBackgroundResource(R.drawable.transparent_border);
                answer4Button.setBackgroundResource(R.drawable.transparent_border);
                option1Image.setBackgroundResource(R.drawable.transparent_border);
                option2Image.setBackgroundResource(R.drawable.transparent_border);
                option3Image.setBackgroundResource(R.drawable.transparent_border);
                option4Image.setBackgroundResource(R.drawable.transparent_border);

                option3Image.setVisibility(View.VISIBLE);

                answer1Button.setBackgroundResource(R.drawable.transparent_border);
                answer2Button.setBackgroundResource(R.drawable.transparent_border);
                answer3Button.setBackgroundResource(R.drawable.transparent_border);
                answer4Button.setBackgroundResource(R.drawable.transparent_border);
                option1Image.setBackgroundResource(R.drawable.transparent_border);
                option2Image.setBackgroundResource(R.drawable.transparent_border);
                option3Image.setBackgroundResource(R.drawable.transparent_border);
                option4Image.setBackgroundResource(R.drawable.transparent_border);
                option4Image.setVisibility(View.VISIBLE);

                answer1Button.setBackgroundResource(R.drawable.transparent_border);
                answer2Button.setBackgroundResource(R.drawable.transparent_border);
                answer3Button.setBackgroundResource(R.drawable.transparent_border);
                answer4Button.setBackgroundResource(R.drawable.transparent_border);
                option1Image.setBackgroundResource(R.drawable.transparent_border);
                option2Image.setBackgroundResource(R.drawable.transparent_border);
                option3Image.setBackgroundResource(R.drawable.transparent_border);
                option4Image.setBackgroundResource(R.drawable.transparent_border);

                questionImage.setVisibility(View.VISIBLE);

                // Glide fetches each image asynchronously by appending the stored file name to the
                // server upload path and places it into the matching view.
                Glide.with(this)
                        .load("https://app.examprep.example/admin/gov_upload/" +
                                avialableFreeExamListEx.get(currentQuestion).getQuestionImage())
                        .into(questionImage);
                Glide.with(this)
                        .load("https://app.examprep.example/admin/gov_upload/" +
                                avialableFreeExamListEx.get(currentQuestion).getOptionImg1())
                        .into(option1Image);
                Glide.with(this)
                        .load("https://app.examprep.example/admin/gov_upload/" +
                                avialableFreeExamListEx.get(currentQuestion).getOptionImg3())
                        .into(option3Image);
                Glide.with(this)
                        .load("https://app.examprep.example/admin/gov_upload/" +
                                avialableFreeExamListEx.get(currentQuestion).getOptionImg12())
                        .into(option2Image);
                Glide.with(this)
                        .load("https://app.examprep.example/admin/gov_upload/" +
                                avialableFreeExamListEx.get(currentQuestion).getOptionImg4())
                        .into(option4Image);

            } else {
                // A text-only question starts with "Skip", since pressing the button before
                // choosing records the blank option; the option listeners change it back to
                // "Next".
                nextButton.setText("Skip");
                // If it is not an image question, hide the image views.
                questionImage.setVisibility(View.GONE);
                option1Image.setVisibility(View.GONE);
                option2Image.setVisibility(View.GONE);
                option3Image.setVisibility(View.GONE);
                option4Image.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Finishes the exam on time-out: it shows the submit-solution button and hides next so no more
     * answers can be recorded.
     */
    public final void showExamComplete() {
        Toast.makeText(this, "Exam Is Compelte", Toast.LENGTH_SHORT).show();

        submitSolutionButton.setVisibility(View.VISIBLE);
        nextButton.setVisibility(View.GONE);
    }

    /**
     * Both the system back key and the banner back icon end up here. Leaving is confirmed through
     * a dialog, so an accidental press does not throw away an exam in progress.
     */
    @Override
    public void onBackPressed() {
        exitDialogBuilder.setMessage("Do you want to close Exam").setCancelable(true).
                setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //if the user presses yes the timer is stopped and OnlineExamfreeActivity is shown
                        if(selectedAnswers.size() != 0){
                            // The timer is cancelled only if a tick has changed timeText, because
                            // before showQuestion runs examTimer is still null.
                            if(!timeText.equals(" ")){
                                examTimer.cancel();
                                timerRunning = false;
                            }
                            // Opens OnlineExamfreeActivity and finishes this one, so back from
                            // there does not return to the abandoned exam.
                            Intent backintent = new Intent(PracticeExamFreeActivity.this, OnlineExamfreeActivity.class);
                            startActivity(backintent);
                            finish();

                        }else {
                            if(!timeText.equals(" ")){
                                examTimer.cancel();
                                timerRunning = false;
                            }
                            Intent backintent = new Intent(PracticeExamFreeActivity.this, OnlineExamfreeActivity.class);
                            startActivity(backintent);
                            finish();

                        }
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //if the user stays in the exam the dialog is cancelled
                        dialog.cancel();
                    }
                });
        // The builder is reused on each back press, and create builds a new dialog from it each
        // time.
        AlertDialog alertDialog = exitDialogBuilder.create();
        alertDialog.setTitle("Back Alert");
        alertDialog.show();

    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id for the buttons registered in onCreate; an id with no matching
        // case does nothing.
        switch (v.getId()) {
            case R.id.btn_SumitSolution:
                // Process completed exams
                JSONArray answeredIdsJson = new JSONArray();
                // Copies the ids in list order so that index i of this array matches index i of
                // the answers array built next.
                for (int i = 0; i < answeredIds.size(); i++) {
                    answeredIdsJson.put(answeredIds.get(i));
                }
                // submit it to the server
                JSONArray selectedAnswersJson = new JSONArray();
                for (int i = 0; i < selectedAnswers.size(); i++) {
                    selectedAnswersJson.put(selectedAnswers.get(i));
                }

                // Sends both arrays and the user id; the request runs asynchronously and its
                // result is handled by PracticeExamSubmitCallback.
                api.exam_submit_free(answeredIdsJson, selectedAnswersJson, userId)
                        .enqueue(new PracticeExamSubmitCallback(PracticeExamFreeActivity.this));

                break;

            case R.id.ivExamBannerBack2:
                onBackPressed();
                break;

            case R.id.btn_nextQuestion:
                // Reads the choice from the radio buttons' checked state, which image clicks also
                // set; if none is checked, selectedOption keeps the single space set after the
                // previous question.
                if (answer1Button.isChecked()) {
                    selectedOption = "1";

                } else if (answer2Button.isChecked()) {
                    selectedOption = "2";

                } else if (answer3Button.isChecked()) {
                    selectedOption = "3";

                } else if (answer4Button.isChecked()) {
                    selectedOption = "4";

                }

                // Record the selected option and the question id
                selectedAnswers.add(currentQuestion, selectedOption);
                answeredIds.add(currentQuestion, avialableFreeExamListEx.get(currentQuestion).getId());

                // Resets the choice so the next question does not inherit this answer when the
                // user skips it.
                selectedOption = " ";

                if (currentQuestion < avialableFreeExamListEx.size()) {
                    currentQuestion++;
                    // Stepping back keeps currentQuestion a valid index into the list.
                    if (currentQuestion == avialableFreeExamListEx.size()) {
                        currentQuestion--;
                        Toast.makeText(this, "Exam Is Compelte", Toast.LENGTH_SHORT).show();
                        submitSolutionButton.setVisibility(View.VISIBLE);
                        nextButton.setVisibility(View.GONE);

                        // Stopping the timer here keeps onFinish from firing later on a completed
                        // exam.
                        examTimer.cancel();
                        break;
                    }
                }

                // Moves to the next question; the new timer continues from the time left.
                showQuestion();
                break;
        }


    }

    @Override
    @RequiresApi(api = 21)
    public void onCreate(Bundle savedInstanceState) {
        // Views must be bound after setContentView, since findViewById searches the inflated
        // layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_practice_exam_free);

        api = RetrofitClient.getClient().create(UrlsApi.class);

        // Depends on the static AppsContants.sharedpreferences having been set up before this
        // screen opens; an absent key gives an empty id.
        userId = AppsContants.sharedpreferences.getString("USERID_KEY", "");

        // Keep the screen on
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Disable screenshots
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        // Let the window extend beyond the screen bounds
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        //Initialize the dialogue builder
        exitDialogBuilder = new AlertDialog.Builder(this);

        // The answer lists start empty each time the activity is created, so a new exam never
        // carries over earlier answers.
        selectedAnswers = new ArrayList();
        answeredIds = new ArrayList();

        examDurationString = "2";

        if (!examDurationString.equals("")) {
            // Set the exam duration in milliseconds
            examDurationMillis = Long.valueOf(Integer.valueOf(examDurationString) * 60 * 1000);
            remainingMillis = examDurationMillis;

        }

        avialableFreeExamListEx = new ArrayList<>();
        countdownText = findViewById(R.id.text_view_countdown);
        questionText = findViewById(R.id.tv_question);
        submitSolutionButton = findViewById(R.id.btn_SumitSolution);
        submitButton = findViewById(R.id.btn_submit);
        nextButton = findViewById(R.id.btn_nextQuestion);
        questionCountText = findViewById(R.id.text_view_Question_countdown);
        answerLayout = findViewById(R.id.qAnswer_layout);

        answerGroup = findViewById(R.id.radioGroup);
        answer1Button = findViewById(R.id.radio_answer1);
        answer2Button = findViewById(R.id.radio_answer2);
        answer3Button = findViewById(R.id.radio_answer3);
        answer4Button = findViewById(R.id.radio_answer4);

        RadioButton ra1 = findViewById(R.id.radio_answer1);
        ViewGroup.LayoutParams params1 = ra1.getLayoutParams();
        // LayoutParams sizes are raw pixels, not density-independent units, so the visible size of
        // each option varies with screen density.
        params1.height = 175; // Set the height to 175 pixels
        params1.width = 965; // Set the width to 965 pixels
        ra1.setLayoutParams(params1);
        RadioButton ra2 = findViewById(R.id.radio_answer2);
        ViewGroup.LayoutParams params2 = ra2.getLayoutParams();
        params2.height = 175; // Set the height to 175 pixels
        params2.width = 965; // Set the width to 965 pixels
        ra2.setLayoutParams(params2);
        RadioButton ra3 = findViewById(R.id.radio_answer3);
        ViewGroup.LayoutParams params3 = ra3.getLayoutParams();
        params3.height = 175; // Set the height to 175 pixels
        params3.width = 965; // Set the width to 965 pixels
        ra3.setLayoutParams(params3);
        RadioButton ra4 = findViewById(R.id.radio_answer4);
        ViewGroup.LayoutParams params4 = ra4.getLayoutParams();
        params4.height = 175; // Set the height to 175 pixels
        params4.width = 965; // Set the width to 965 pixels
        ra4.setLayoutParams(params4);


        option1Image = findViewById(R.id.im_Option1_f);
        option2Image = findViewById(R.id.im_Option2_f);
        option3Image = findViewById(R.id.im_Option3_f);
        option4Image = findViewById(R.id.im_Option4_f);

        ImageView ia1 = findViewById(R.id.im_Option1_f);
        ViewGroup.LayoutParams iparams1 = ia1.getLayoutParams();
        // The image options get the same pixel size as the radio options, so both kinds fill the
        // same area.
        iparams1.height = 175; // Set the height to 175 pixels
        iparams1.width = 965; // Set the width to 965 pixels
        ia1.setLayoutParams(iparams1);
        ImageView ia2 = findViewById(R.id.im_Option2_f);
        ViewGroup.LayoutParams iparams2 = ia2.getLayoutParams();
        iparams2.height = 175; // Set the height to 175 pixels
        iparams2.width = 965; // Set the width to 965 pixels
        ia2.setLayoutParams(iparams2);
        ImageView ia3 = findViewById(R.id.im_Option3_f);
        ViewGroup.LayoutParams iparams3 = ia3.getLayoutParams();
        iparams3.height = 175; // Set the height to 175 pixels
        iparams3.width = 965; // Set the width to 965 pixels
        ia3.setLayoutParams(iparams3);
        ImageView ia4 = findViewById(R.id.im_Option4_f);
        ViewGroup.LayoutParams iparams4 = ia4.getLayoutParams();
        iparams4.height = 175; // Set the height to 175 pixels
        iparams4.width = 965; // Set the width to 965 pixels
        ia4.setLayoutParams(iparams4);

        questionImage = findViewById(R.id.im_Question_f);

        // The activity itself handles these clicks in onClick; the option buttons get their own
        // listeners in showQuestion.
        nextButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        submitSolutionButton.setOnClickListener(this);
        findViewById(R.id.ivExamBannerBack2).setOnClickListener(this);

        // The question list is requested last, after every view and listener is bound; with no
        // connection no request is made and only a toast is shown.
        if(Utility.isNetAvailable(this)){
            // PracticeExamCallback receives this activity together with the free-exam response.
            api.free_Exam().enqueue(new PracticeExamCallback(this));

        } else {
            Toast.makeText(this, "Check Internet Connection", Toast.LENGTH_LONG).show();
        }

    }
}
