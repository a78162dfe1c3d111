/*
 * Runs a timed practice exam. onCreate reads the exam id and time limit from the launching intent,
 * sizes the option views, and passes the question request to PracticeExamCallback with this
 * activity. loadQuestion shows the question at questionIndex and restarts a countdown from
 * remainingMillis, so the time left carries over from one question to the next. Next records the
 * checked option and the question id at questionIndex, then either loads the following question
 * or, after the last one, stops the timer and reveals the submit button. submitAnswers posts both
 * lists, stores the returned history id in shared preferences and opens
 * PracticeExamHistoryViewActivity, which reads that id.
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

import app.callback.PracticeExamCallback;

import com.lorvovik.modlePkg.answerModule.AnswerResponse;
import com.lorvovik.modlePkg.examQApkg.Exam;
import com.lorvovik.utils.AppsContants;
import com.lorvovik.utils.Utility;
import com.lorvovik.utilsNetwork.RetrofitClient;
import com.lorvovik.utilsNetwork.UrlsApi;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PracticeExamActivity extends AppCompatActivity implements View.OnClickListener {
    public List<Exam> questions;
    public UrlsApi urlsApi;
    /**
     * selectedAnswers and questionIds are kept parallel: entry i of each holds the chosen option
     * and the id of question i. Both are filled together on Next and sent in the same order by
     * submitAnswers.
     */
    public ArrayList selectedAnswers;
    public ArrayList questionIds;
    public AlertDialog.Builder exitDialogBuilder;
    public Button submitSolutionButton,nextButton,submitButton;
    public TextView questionText,countdownText,questionCountdownText;
    public RadioGroup answerGroup;
    public LinearLayout answerLayout;
    public RadioButton answerRadio1,answerRadio2,answerRadio3,answerRadio4;
    public CountDownTimer examTimer;
    public boolean timerActive;
    /**
     * totalTimeMillis is the full limit from the intent. remainingMillis is overwritten on each
     * tick, so every new timer built in loadQuestion resumes from the time left rather than from
     * the full limit.
     */
    public long totalTimeMillis, remainingMillis;
    /**
     * questionIndex picks the question on screen and is also the position at which Next inserts
     * into the two answer lists.
     */
    public int questionIndex = 0;
    /**
     * selectedAnswer holds "1" to "4" for the checked option and goes back to a single space after
     * each Next, so an unanswered question is recorded as " ". examClosed is set to "1" when exit
     * is confirmed.
     */
    public String examId, examTimeMinutes, examUserId,userId,examClosed,selectedAnswer=" ";
    /**
     * Stays " " until the first tick formats a time; the back handler uses this to tell whether a
     * countdown has run before it cancels examTimer.
     */
    public String remainingTimeText = " ";
    public ImageView questionImage,optionImage1,optionImage2,optionImage3,optionImage4;

    /**
     * Resets all option highlights, restarts the countdown, fills the texts, wires the option
     * listeners and switches image mode on or off. When questionIndex is past the end, only the
     * timer restart and highlight reset happen. Needs questions and all views set up first.
     */
    public final void loadQuestion() {

        nextButton.setVisibility(View.VISIBLE);
        answerLayout.setVisibility(View.VISIBLE);
        questionCountdownText.setVisibility(View.VISIBLE);
        // only one countdown may run at a time
        if (examTimer != null) {
            examTimer.cancel();
        }
        // Ticks every 1000 ms. For example, remainingMillis 754000 gives 754 s, which is 12 min 34
        // s, and shows "12:34".
        examTimer = new CountDownTimer(remainingMillis, 1000) {

            @Override
            public void onTick(long millis_until_finish) {
                remainingMillis = millis_until_finish;
                // Integer division truncates, so 59999 ms shows as "00:59".
                int exam_SecondsLeft =(int)(remainingMillis/1000);
                int exam_minutes = exam_SecondsLeft/60;
                int exam_seconds = exam_SecondsLeft%60;
                remainingTimeText = String.format(Locale.getDefault(),"%02d:%02d",exam_minutes,exam_seconds);
                countdownText.setText(remainingTimeText);
            }
            @Override
            public void onFinish() {
                Toast.makeText(PracticeExamActivity.this, "Exam Time is Over", Toast.LENGTH_SHORT).show();
                // On expiry, submit is revealed and Next is hidden; answers are only sent when the
                // user taps submit.
                showExamComplete();
            }
        }.start();
        // Clears the check so the previous question's choice is not carried over to the new one.
        answerGroup.clearCheck();
        answerRadio1.setBackgroundResource(R.drawable.cardview);
        answerRadio2.setBackgroundResource(R.drawable.cardview);
        answerRadio3.setBackgroundResource(R.drawable.cardview);
        answerRadio4.setBackgroundResource(R.drawable.cardview);
        optionImage1.setBackgroundResource(R.drawable.cardview);
        optionImage2.setBackgroundResource(R.drawable.cardview);
        optionImage3.setBackgroundResource(R.drawable.cardview);
        optionImage4.setBackgroundResource(R.drawable.cardview);
        // The counter shows the total first, then the 1-based position; with 10 questions at index
        // 2 it reads "10 / 3".
        if(questionIndex<questions.size()) {

            questionCountdownText.setText(questions.size() + " / " + (String.valueOf(questionIndex + 1)));
            questionText.setText(Html.fromHtml(questions.get(questionIndex).getQuestion()));
            answerRadio1.setText("  A.    " + Html.fromHtml(questions.get(questionIndex).getOption1()));
            answerRadio2.setText("  B.    " + Html.fromHtml(questions.get(questionIndex).getOption2()));
            answerRadio3.setText("  C.    " + Html.fromHtml(questions.get(questionIndex).getOption3()));
            answerRadio4.setText("  D.    " + Html.fromHtml(questions.get(questionIndex).getOption4()));
            // Each option listener only changes appearance: its own button turns green, the other
            // three and all option images are reset, and Next changes from "Skip" to "Next". The
            // recorded choice is read later from isChecked in onClick.
            answerRadio1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    answerRadio1.setBackgroundResource(R.drawable.green_cardview);
                    answerRadio2.setBackgroundResource(R.drawable.cardview);
                    answerRadio3.setBackgroundResource(R.drawable.cardview);
                    answerRadio4.setBackgroundResource(R.drawable.cardview);
                    optionImage1.setBackgroundResource(R.drawable.transparent_border);
                    optionImage2.setBackgroundResource(R.drawable.transparent_border);
                    optionImage3.setBackgroundResource(R.drawable.transparent_border);
                    optionImage4.setBackgroundResource(R.drawable.transparent_border);
                    nextButton.setText("Next");
                }
            });
            answerRadio2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    answerRadio2.setBackgroundResource(R.drawable.green_cardview);
                    answerRadio1.setBackgroundResource(R.drawable.cardview);
                    answerRadio3.setBackgroundResource(R.drawable.cardview);
                    answerRadio4.setBackgroundResource(R.drawable.cardview);
                    optionImage2.setBackgroundResource(R.drawable.transparent_border);
                    optionImage1.setBackgroundResource(R.drawable.transparent_border);
                    optionImage3.setBackgroundResource(R.drawable.transparent_border);
                    optionImage4.setBackgroundResource(R.drawable.transparent_border);
                    nextButton.setText("Next");
                }
            });
            answerRadio3.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    answerRadio3.setBackgroundResource(R.drawable.green_cardview);
                    answerRadio1.setBackgroundResource(R.drawable.cardview);
                    answerRadio2.setBackgroundResource(R.drawable.cardview);
                    answerRadio4.setBackgroundResource(R.drawable.cardview);
                    optionImage3.setBackgroundResource(R.drawable.transparent_border);
                    optionImage2.setBackgroundResource(R.drawable.transparent_border);
                    optionImage1.setBackgroundResource(R.drawable.transparent_border);
                    optionImage4.setBackgroundResource(R.drawable.transparent_border);
                    nextButton.setText("Next");
                }
            });

            answerRadio4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    answerRadio4.setBackgroundResource(R.drawable.green_cardview);
                    answerRadio1.setBackgroundResource(R.drawable.cardview);
                    answerRadio2.setBackgroundResource(R.drawable.cardview);
                    answerRadio3.setBackgroundResource(R.drawable.cardview);
                    optionImage4.setBackgroundResource(R.drawable.transparent_border);
                    optionImage2.setBackgroundResource(R.drawable.transparent_border);
                    optionImage3.setBackgroundResource(R.drawable.transparent_border);
                    optionImage1.setBackgroundResource(R.drawable.transparent_border);
                    nextButton.setText("Next");
                }
            });
            // A non-empty question image name switches to image mode, which shows the question
            // image and all four option images loaded by Glide. After the repeated assignments
            // below, the radio buttons end on cardview and the option images on
            // transparent_border. equals is called on the name, so it must not be null.
            if(!questions.get(questionIndex).getQuestionImage().equals(""))
            {
                nextButton.setText("Skip");

                optionImage1.setVisibility(View.VISIBLE);

                answerRadio1.setBackgroundResource(R.drawable.transparent_border);
                answerRadio2.setBackgroundResource(R.drawable.transparent_border);
                answerRadio3.setBackgroundResource(R.drawable.transparent_border);
                answerRadio4.setBackgroundResource(R.drawable.transparent_border);

                optionImage1.setBackgroundResource(R.drawable.cardview);
                optionImage3.setBackgroundResource(R.drawable.cardview);
                optionImage2.setBackgroundResource(R.drawable.cardview);
                optionImage4.setBackgroundResource(R.drawable.cardview);

                optionImage2.setVisibility(View.VISIBLE);
                answerRadio2.setBackgroundResource(R.drawable.transparent_border);
                answerRadio1.setBackgroundResource(R.drawable.transparent_border);
                answerRadio3.setBackgroundResource(R.drawable.transparent_border);
                answerRadio4.setBackgroundResource(R.drawable.transparent_border);
                optionImage1.setBackgroundResource(R.drawable.cardview);
                optionImage3.setBackgroundResource(R.drawable.cardview);
                optionImage2.setBackgroundResource(R.drawable.cardview);
                optionImage4.setBackgroundResource(R.drawable.cardview);

                optionImage3.setVisibility(View.VISIBLE);
                answerRadio3.setBackgroundResource(R.drawable.cardview);
                answerRadio2.setBackgroundResource(R.drawable.cardview);
                answerRadio1.setBackgroundResource(R.drawable.cardview);
                answerRadio3.setBackgroundResource(R.drawable.cardview);
                optionImage1.setBackgroundResource(R.drawable.transparent_border);
                optionImage3.setBackgroundResource(R.drawable.transparent_border);
                optionImage2.setBackgroundResource(R.drawable.transparent_border);
                optionImage4.setBackgroundResource(R.drawable.transparent_border);

                optionImage4.setVisibility(View.VISIBLE);
                answerRadio4.setBackgroundResource(R.drawable.cardview);
                answerRadio1.setBackgroundResource(R.drawable.cardview);
                answerRadio2.setBackgroundResource(R.drawable.cardview);
                answerRadio3.setBackgroundResource(R.drawable.cardview);
                optionImage1.setBackgroundResource(R.drawable.transparent_border);
                optionImage3.setBackgroundResource(R.drawable.transparent_border);
                optionImage2.setBackgroundResource(R.drawable.transparent_border);
                optionImage4.setBackgroundResource(R.drawable.transparent_border);


                questionImage.setVisibility(View.VISIBLE);
                Glide.with(this).load("https://app.quizportal.example/admin/gov_upload/"+questions.get(questionIndex).getQuestionImage()).into(questionImage);
                Glide.with(this).load("https://app.quizportal.example/admin/gov_upload/"+questions.get(questionIndex).getOptionImg1()).into(optionImage1);
                Glide.with(this).load("https://app.quizportal.example/admin/gov_upload/"+questions.get(questionIndex).getOptionImg3()).into(optionImage3);
                // optionImage2 takes its file name from getOptionImg12.
                Glide.with(this).load("https://app.quizportal.example/admin/gov_upload/"+questions.get(questionIndex).getOptionImg12()).into(optionImage2);
                Glide.with(this).load("https://app.quizportal.example/admin/gov_upload/"+questions.get(questionIndex).getOptionImg4()).into(optionImage4);

            }
            else
            {
                // Text-only questions hide all five image views, so images from an earlier
                // question do not stay on screen.
                nextButton.setText("Skip");
                questionImage.setVisibility(View.GONE);
                optionImage1.setVisibility(View.GONE);
                optionImage2.setVisibility(View.GONE);
                optionImage3.setVisibility(View.GONE);
                optionImage4.setVisibility(View.GONE);

            }
        }
    }


    /**
     * Copies both lists into JSONArrays in index order and posts them with userId, examId and a
     * fixed "1". On success 1, stores the id of the first returned answer entry, shows the
     * message, opens the history screen and finishes this one. On failure, it re-enables the
     * submit button.
     */
    public final void submitAnswers() {
        JSONArray questions = new JSONArray();
        for(int i=0;i<questionIds.size();i++)
        {
            questions.put(questionIds.get(i));
        }
        JSONArray options = new JSONArray();
        for(int i=0;i<selectedAnswers.size();i++)
        {
            options.put(selectedAnswers.get(i));
        }

        Call<AnswerResponse> call=urlsApi.answer_Submit(userId,examId,"1",questions,options);

        call.enqueue(new Callback<AnswerResponse>() {
            @Override
            public void onResponse(Call<AnswerResponse> call, Response<AnswerResponse> response) {
                if (response.isSuccessful()){

                    AnswerResponse answerResponse=response.body();


                    if (answerResponse.getSuccess()==1){

                        SharedPreferences.Editor editor = AppsContants.sharedpreferences.edit();
                        // apply updates the in-memory preferences at once, so
                        // PracticeExamHistoryViewActivity's getString sees the new id even if the
                        // disk write has not finished.
                        editor.putString("EXAM_HISTORY_ID_KEY",String.valueOf(answerResponse.getAnswer1().get(0).getId()));
                        editor.apply();

                        Toast.makeText(PracticeExamActivity.this,answerResponse.getMsg(),Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(PracticeExamActivity.this, PracticeExamHistoryViewActivity.class);

                        startActivity(intent);

                        finish();

                    }
                    else {

                        Toast.makeText(PracticeExamActivity.this,answerResponse.getMsg(),Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<AnswerResponse> call, Throwable t) {
                // onClick disabled this button before the call to block repeated taps, so it is
                // made tappable again here to allow a retry.
                submitSolutionButton.setClickable(true);
                Toast.makeText(PracticeExamActivity.this,"Error",Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Swaps Next for the submit button; called when the countdown runs out.
     */
    public final void showExamComplete()
    {
        Toast.makeText(this, "Exam Is Complete", Toast.LENGTH_SHORT).show();
        submitSolutionButton.setVisibility(View.VISIBLE);
        nextButton.setVisibility(View.GONE);
    }


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_practice_exam);

        // Keeps the screen on for the length of the exam. FLAG_SECURE blocks screenshots and
        // showing the window on non-secure displays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        urlsApi=RetrofitClient.getClient().create(UrlsApi.class);
        // userId and examUserId are both read from USERID_KEY. The first is sent with the
        // submission, the second with the question request. Both are empty if nothing is stored.
        userId=AppsContants.sharedpreferences.getString("USERID_KEY","");
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        exitDialogBuilder = new AlertDialog.Builder(this);

        selectedAnswers = new ArrayList();
        questionIds = new ArrayList();
        examUserId=AppsContants.sharedpreferences.getString("USERID_KEY","");
        Intent intent = getIntent();
        examId = intent.getStringExtra("exam_id");
        // exam_time is minutes as a string. It must be present, because equals is called on it.
        examTimeMinutes = intent.getStringExtra("exam_time");



        if(!examTimeMinutes.equals("")) {
            // The multiplication is done in int before widening; for example, "15" gives 15 *
            // 60000 = 900000 ms. An empty value leaves both fields at zero.
            totalTimeMillis = Long.valueOf(Integer.valueOf(examTimeMinutes) * 60000);
            remainingMillis = totalTimeMillis;
        }

        questions = new ArrayList<Exam>();
        countdownText = findViewById(R.id.text_view_countdown);
        questionText = findViewById(R.id.tv_question);
        submitSolutionButton = findViewById(R.id.btn_SumitSolution);
        submitButton = findViewById(R.id.btn_submit);
        nextButton = findViewById(R.id.btn_nextQuestion);
        questionCountdownText = findViewById(R.id.text_view_Question_countdown);
        answerLayout = findViewById(R.id.qAnswer_layout);

        answerGroup = findViewById(R.id.radioGroup);
        answerRadio1 = findViewById(R.id.radio_answer1);
        answerRadio2 = findViewById(R.id.radio_answer2);
        answerRadio3 = findViewById(R.id.radio_answer3);
        answerRadio4 = findViewById(R.id.radio_answer4);

        // Every radio button and option image gets a fixed size of 175 by 965. LayoutParams sizes
        // are raw pixels, not dp.
        RadioButton r1=findViewById(R.id.radio_answer1);
        ViewGroup.LayoutParams params = r1.getLayoutParams();
        params.height = 175;
        params.width = 965;
        r1.setLayoutParams(params);

        RadioButton r2=findViewById(R.id.radio_answer2);
        ViewGroup.LayoutParams params2 = r2.getLayoutParams();
        params2.height = 175;
        params2.width = 965;
        r2.setLayoutParams(params2);

        RadioButton r3=findViewById(R.id.radio_answer3);
        ViewGroup.LayoutParams params3 = r3.getLayoutParams();
        params3.height = 175;
        params3.width = 965;
        r3.setLayoutParams(params3);

        RadioButton r4=findViewById(R.id.radio_answer4);
        ViewGroup.LayoutParams params4 = r4.getLayoutParams();
        params4.height = 175;
        params4.width = 965;
        r4.setLayoutParams(params4);


        optionImage1 = findViewById(R.id.im_Option1);
        optionImage2 = findViewById(R.id.im_Option2);
        optionImage3 = findViewById(R.id.im_Option3);
        optionImage4 = findViewById(R.id.im_Option4);
        ImageView r11=findViewById(R.id.im_Option1);
        ViewGroup.LayoutParams param = r11.getLayoutParams();
        param.height = 175;
        param.width = 965;
        r11.setLayoutParams(param);

        ImageView r5=findViewById(R.id.im_Option2);
        ViewGroup.LayoutParams params5 = r5.getLayoutParams();
        params5.height = 175;
        params5.width = 965;
        r5.setLayoutParams(params5);

        ImageView r6=findViewById(R.id.im_Option3);
        ViewGroup.LayoutParams params6 = r6.getLayoutParams();
        params6.height = 175;
        params6.width = 965;
        r6.setLayoutParams(params6);

        ImageView r7=findViewById(R.id.im_Option4);
        ViewGroup.LayoutParams params7 = r7.getLayoutParams();
        params7.height = 175;
        params7.width = 965;
        r7.setLayoutParams(params7);

        questionImage = findViewById(R.id.im_Question);

        // Next, submit-solution and the banner back arrow are handled by this activity's onClick.
        nextButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        submitSolutionButton.setOnClickListener(this);
        findViewById(R.id.ivExamBannerBack2).setOnClickListener(this);
        // onCreate never calls loadQuestion itself. Without a network, no request is made and
        // questions stays empty.
        if (Utility.isNetAvailable(PracticeExamActivity.this)) {

            urlsApi.exam_qustion(examId,examUserId).enqueue(new PracticeExamCallback(this));
        } else {
            Toast.makeText(PracticeExamActivity.this, "Check Internet Connection", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Asks for confirmation. Yes with at least one recorded answer stops the timer and submits,
     * and the screen stays until the response arrives. Yes with no answers stops the timer and
     * goes to PExamActivity. examTimer is only cancelled once a tick has changed
     * remainingTimeText, because before loadQuestion runs it is null.
     */
    @Override
    public void onBackPressed() {
        // The same builder is reused on every back press; each setter overwrites the previous
        // settings before a new dialog is created.
        exitDialogBuilder.setMessage("Do you want to close Exam").setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i)
                    {
                        examClosed = "1";
                        if(selectedAnswers.size()!=0)
                        {
                            if(!remainingTimeText.equals(" ")) {

                                examTimer.cancel();
                                timerActive = false;
                            }
                          submitAnswers();
                        }
                        else {

                            if(!remainingTimeText.equals(" ")) {

                                examTimer.cancel();
                                timerActive = false;
                            }
                            Intent intent_home = new Intent(PracticeExamActivity.this,PExamActivity.class);
                            startActivity(intent_home);
                            finish();
                        }
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                        dialogInterface.cancel();
                    }
                });
        AlertDialog alert = exitDialogBuilder.create();
        alert.setTitle("Back Alert");
        alert.show();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_nextQuestion:
                // If no option is checked, selectedAnswer keeps the " " set after the previous
                // Next.
                if (answerRadio1.isChecked())
                {
                    selectedAnswer = "1";
                }
                else if(answerRadio2.isChecked())
                {
                    selectedAnswer = "2";
                }
                else if(answerRadio3.isChecked())
                {
                    selectedAnswer = "3";
                }
                else if(answerRadio4.isChecked())
                {
                    selectedAnswer = "4";
                }
                // Inserting at questionIndex works as an append, because each Next moves the index
                // forward by one; after questions 0 and 1, both lists have size 2 and the next
                // insert goes to position 2.
                selectedAnswers.add(questionIndex,selectedAnswer);
                questionIds.add(questionIndex,questions.get(questionIndex).getId());
                selectedAnswer = " ";
                // After the last question the index is stepped back so it stays valid. With 5
                // questions, answering index 4 makes it 5, which equals the size, so it returns to
                // 4. Next is hidden, submit is shown, the timer stops, and break skips
                // loadQuestion.
                if(questionIndex<questions.size())
                {
                    questionIndex++;
                    if(questionIndex == questions.size())
                    {
                        questionIndex--;
                        submitSolutionButton.setVisibility(View.VISIBLE);
                        nextButton.setVisibility(View.GONE);
                        examTimer.cancel();
                        break;
                    }
                }
                loadQuestion();
                break;
            case R.id.btn_SumitSolution:
                // Disabled before the asynchronous call so a second tap cannot send the answers
                // twice; only the failure path re-enables it.
                submitSolutionButton.setClickable(false);
                submitAnswers();
                break;
            case R.id.ivExamBannerBack2:
                onBackPressed();
                break;
        }
    }





}
