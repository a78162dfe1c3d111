/*
 * Runs a quiz screen that shows a list of four-option questions one at a time. onCreate sets the
 * window flags, reads the topic and subject from shared preferences, binds the views in init, then
 * sends an assignment request whose CurrentAffairAssignmentCallback2 is given this activity. Next
 * and Previous move questionIndex and redraw that question, either through showQuestion or an
 * inline copy of its steps. A group listener colours the options green or red by the stored
 * answer. The listener, the buttons and showQuestion all share questions, questionIndex and
 * selectedAnswer.
 */
package com.lorvovik;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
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
import androidx.appcompat.widget.AppCompatImageView;

import app.callback.CurrentAffairAssignmentCallback2;
import app.callback.ExtraAssignmentNextClickListener;
import app.callback.ExtraAssignmentNextClickListenerTwo;
import app.callback.ExtraAssignmentNextClickListenerThree;
import app.callback.ExtraAssignmentNextClickListener2;

import com.lorvovik.FreeAccessmodule.FAAssigment.Assigment;
import com.lorvovik.utils.AppsContants;
import com.lorvovik.utils.Utility;
import com.lorvovik.utilsNetwork.RetrofitClient;
import com.lorvovik.utilsNetwork.UrlsApi;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles its own button clicks through onClick, so every button bound in init with
 * setOnClickListener(this) is routed through one switch on the view id.
 */
public class ExtraAssigmentActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Starts as an empty list in init. It is only read by index through questionIndex, and the
     * code checks it against questions.size() before most reads.
     */
    public List<Assigment> questions;
    public Button showSolutionButton, nextButton;
    public Button previousButton;
    public RadioGroup optionsGroup;
    public RadioButton option1Button,
            option2Button,
            option3Button,
            option4Button;
    public TextView questionNumberText, showAnswerText, questionText;
    public ImageView option1Image, option2Image, option3Image, option4Image, questionImage;
    public UrlsApi api;
    public String topic;
    public String subject;
    /**
     * Zero-based position of the question on screen. Next steps back when it reaches
     * questions.size(), so it stays below the size once the list has items.
     */
    public int questionIndex = 0;
    public LinearLayout questionLayout;
    public View imageContainer;
    public ImageView solutionImage;
    /**
     * A single space means no option is picked. The group listener sets it to "1" through "4", and
     * showQuestion and Previous reset it to " ".
     */
    public String selectedAnswer = " ";

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_extra_assigment);
        // Keeps the screen on during the quiz. FLAG_SECURE blocks screenshots and blanks the task
        // preview, and FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen edges.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
        );
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        );


        api = RetrofitClient.getClient().create(UrlsApi.class);
        // Both keys fall back to an empty string when they are missing.
        // AppsContants.sharedpreferences is a static field that LoginActivity assigns, so it must
        // already be set before this screen starts.
        topic = AppsContants.sharedpreferences.getString("CURRENT_AFFAIR_TOPIC_ASSIGMNET_KEY", "");
        subject = AppsContants.sharedpreferences.getString("CURRENT_AFFAIR_SUBJECT_ASSIGMNET_KEY", "");

        // Must run before the request and the listener registration below, because optionsGroup
        // and the empty questions list only exist after init.
        init();

        // When offline no request is sent and questions stays empty. In that case Next skips
        // showQuestion, Show Solution fails its index check and Previous does nothing at index 0.
        if (Utility.isNetAvailable(this)) {
            api.ca_assignment(topic,
                    subject).enqueue(new CurrentAffairAssignmentCallback2(this));
        } else {
            Toast.makeText(this, "Check Internet Connection", Toast.LENGTH_LONG).show();
        }

        // Fires on every change of the checked button, including the change to no selection when
        // clearCheck runs in showQuestion or Previous.
        optionsGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the checked button to its answer string. When no button is checked, none of
                // the branches match and selectedAnswer keeps whatever value it had.
                if (option1Button.isChecked()) {
                    selectedAnswer = "1";
                } else if (option2Button.isChecked()) {
                    selectedAnswer = "2";
                } else if (option3Button.isChecked()) {
                    selectedAnswer = "3";
                } else if (option4Button.isChecked()) {
                    selectedAnswer = "4";
                }

                // Recolours only when an option is picked and the index is in range. Because
                // showQuestion resets selectedAnswer to " " before calling clearCheck, clearing
                // the group never repaints the old colours.
                if (!selectedAnswer.equals(" ") && questionIndex < questions.size()) {
                    selectedAnswer.equals(questions.get(questionIndex).getAnswer());

                    // Once an option is picked, the correct one turns green and the rest red
                    if (!selectedAnswer.equals(" ")) {
                        // The colouring depends only on the stored answer, not on the option
                        // picked. For example, with ans "3", C turns green and A, B and D turn red
                        // whichever was chosen. Any value other than "1" to "4" leaves the
                        // backgrounds unchanged.
                        String ans = questions.get(questionIndex).getAnswer();
                        if (ans.equals("1")) {
                            option1Button.setBackgroundResource(R.drawable.green_cardview);
                            option2Button.setBackgroundResource(R.drawable.red_cardview);
                            option3Button.setBackgroundResource(R.drawable.red_cardview);
                            option4Button.setBackgroundResource(R.drawable.red_cardview);
                        } else if (ans.equals("2")) {
                            option1Button.setBackgroundResource(R.drawable.red_cardview);
                            option2Button.setBackgroundResource(R.drawable.green_cardview);
                            option3Button.setBackgroundResource(R.drawable.red_cardview);
                            option4Button.setBackgroundResource(R.drawable.red_cardview);

                        } else if (ans.equals("3")) {
                            option1Button.setBackgroundResource(R.drawable.red_cardview);
                            option2Button.setBackgroundResource(R.drawable.red_cardview);
                            option3Button.setBackgroundResource(R.drawable.green_cardview);
                            option4Button.setBackgroundResource(R.drawable.red_cardview);

                        } else if (ans.equals("4")) {
                            option1Button.setBackgroundResource(R.drawable.red_cardview);
                            option2Button.setBackgroundResource(R.drawable.red_cardview);
                            option3Button.setBackgroundResource(R.drawable.red_cardview);
                            option4Button.setBackgroundResource(R.drawable.green_cardview);
                        }
                    }
                }
            }
        });


    }

    /**
     * Binds every view field and registers this activity as the click handler for Previous, Show
     * Solution, the back icon and Next.
     */
    public void init() {
        questions = new ArrayList<>();

        questionLayout = findViewById(R.id.llAssinTestMCQQuestion);
        TextView assigmentTitle = findViewById(R.id.assigment_title);
        AppCompatImageView subjectBanner = findViewById(R.id.iv_Subject_Banner);
        questionText = findViewById(R.id.tv_question);
        questionNumberText = findViewById(R.id.tv_Question_number);
        showAnswerText = findViewById(R.id.tv_show_answer);
        previousButton = findViewById(R.id.btnPrevious);
        previousButton.setOnClickListener(this);
        showSolutionButton = findViewById(R.id.btnShowSolution);
        showSolutionButton.setOnClickListener(this);
        findViewById(R.id.ivBack).setOnClickListener(this);

        optionsGroup = findViewById(R.id.radioGroup);
        option1Button = findViewById(R.id.radio1);
        option2Button = findViewById(R.id.radio2);
        option3Button = findViewById(R.id.radio3);
        option4Button = findViewById(R.id.radio4);
        // Looks up the same view as option1Button again. It then sets a fixed size of 175 by 965
        // pixels (LayoutParams take raw pixels), which overrides the layout file. The next three
        // buttons repeat this.
        RadioButton radio1 = findViewById(R.id.radio1);
        ViewGroup.LayoutParams radio1Params = radio1.getLayoutParams();
        radio1Params.height = 175;
        radio1Params.width = 965;
        radio1.setLayoutParams(radio1Params);
        RadioButton radio2 = findViewById(R.id.radio2);
        ViewGroup.LayoutParams radio2Params = radio2.getLayoutParams();
        radio2Params.height = 175;
        radio2Params.width = 965;
        radio2.setLayoutParams(radio2Params);

        RadioButton radio3 = findViewById(R.id.radio3);
        ViewGroup.LayoutParams radio3Params = radio3.getLayoutParams();
        radio3Params.height = 175;
        radio3Params.width = 965;
        radio3.setLayoutParams(radio3Params);

        RadioButton radio4 = findViewById(R.id.radio4);
        ViewGroup.LayoutParams radio4Params = radio4.getLayoutParams();
        radio4Params.height = 175;
        radio4Params.width = 965;
        radio4.setLayoutParams(radio4Params);

        option1Image = findViewById(R.id.im_Option1);
        option2Image = findViewById(R.id.im_Option2);
        option3Image = findViewById(R.id.im_Option3);
        option4Image = findViewById(R.id.im_Option4);

        // Gives each option image the same fixed pixel size as the radio buttons, so image answers
        // fill the same space as text answers.
        ImageView im_Option1 = findViewById(R.id.im_Option1);
        ViewGroup.LayoutParams im_Option1Params = im_Option1.getLayoutParams();
        im_Option1Params.height = 175;
        im_Option1Params.width = 965;
        im_Option1.setLayoutParams(im_Option1Params);


        ImageView im_Option2 = findViewById(R.id.im_Option2);
        ViewGroup.LayoutParams im_Option2Params = im_Option2.getLayoutParams();
        im_Option2Params.height = 175;
        im_Option2Params.width = 965;
        im_Option2.setLayoutParams(im_Option2Params);


        ImageView im_Option3 = findViewById(R.id.im_Option3);
        ViewGroup.LayoutParams im_Option3Params = im_Option3.getLayoutParams();
        im_Option3Params.height = 175;
        im_Option3Params.width = 965;
        im_Option3.setLayoutParams(im_Option3Params);


        ImageView im_Option4 = findViewById(R.id.im_Option4);
        ViewGroup.LayoutParams im_Option4Params = im_Option4.getLayoutParams();
        im_Option4Params.height = 175;
        im_Option4Params.width = 965;
        im_Option4.setLayoutParams(im_Option4Params);


        solutionImage = findViewById(R.id.im_solution);
        questionImage = findViewById(R.id.im_Question);
        imageContainer = findViewById(R.id.imageContainer);
        nextButton = findViewById(R.id.btnNext);
        nextButton.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(ExtraAssigmentActivity.this, TopicOfCurrentAffairAssignmentActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnNext:
                // Example with 3 questions at index 2: the index rises to 3, which equals the
                // size, so it steps back to 2 and Next is hidden. The last question is then
                // redrawn. From index 1 it simply moves to 2.
                if (questionIndex < questions.size()) {
                    questionIndex++;
                    if (questionIndex == questions.size()) {
                        questionIndex--;
                        nextButton.setVisibility(View.GONE);
                    }
                }
                // showQuestion reads questions.get(questionIndex) at its image check without a
                // range check, so an empty list must not reach it.
                if (!questions.isEmpty()) {
                    showQuestion();
                }
                break;
            case R.id.btnPrevious:
                // Going back always leaves a later question to reach, so Next is shown again even
                // when the index is already 0.
                nextButton.setVisibility(View.VISIBLE);
                if (questionIndex != 0) {

                    questionIndex--;
                    solutionImage.setVisibility(View.GONE);
                    // Resetting the answer before clearCheck stops the group listener from
                    // recolouring while the selection is cleared.
                    selectedAnswer = " ";
                    showAnswerText.setText(" ");
                    optionsGroup.clearCheck();
                    option1Button.setBackgroundResource(R.drawable.cardview);
                    option2Button.setBackgroundResource(R.drawable.cardview);
                    option3Button.setBackgroundResource(R.drawable.cardview);
                    option4Button.setBackgroundResource(R.drawable.cardview);
                    // Previous installs the ExtraAssignmentNextClickListener ones, while showQuestion
                    // installs inline ones. Which set is active depends on the last navigation.
                    option1Button.setOnClickListener(new ExtraAssignmentNextClickListener(this));
                    option2Button.setOnClickListener(new ExtraAssignmentNextClickListenerTwo(this));
                    option3Button.setOnClickListener(new ExtraAssignmentNextClickListenerThree(this));
                    option4Button.setOnClickListener(new ExtraAssignmentNextClickListener2(this));
                    // Writes the question number as questionIndex + 1, so index 0 shows "Q.1". The
                    // HTML in the question and option texts is rendered through Html.fromHtml.
                    if (questionIndex < questions.size()) {
                        String qCount = String.valueOf(questionIndex + 1);
                        questionNumberText.setText("Q." + qCount + " ");
                        questionText.setText(Html.fromHtml(questions.get(questionIndex).getQuestion()));
                        option1Button.setText("  A.    " + Html.fromHtml(questions.get(questionIndex).getOption1()));
                        option2Button.setText("  B.    " + Html.fromHtml(questions.get(questionIndex).getOption2()));
                        option3Button.setText("  C.    " + Html.fromHtml(questions.get(questionIndex).getOption3()));
                        option4Button.setText("  D.    " + Html.fromHtml(questions.get(questionIndex).getOption4()));
                    }
                    // An empty first option image picks text mode. Otherwise image mode hides
                    // imageContainer and loads the question image and all four option images.
                    if (!questions.get(questionIndex).getOptionImg1().equals("")) {
                        imageContainer.setVisibility(View.GONE);
                        option1Image.setVisibility(View.VISIBLE);
                        option2Image.setVisibility(View.VISIBLE);
                        option3Image.setVisibility(View.VISIBLE);
                        option4Image.setVisibility(View.VISIBLE);
                        questionImage.setVisibility(View.VISIBLE);

                        // Each image URL is the upload base path followed by the file name stored
                        // on the question. Glide loads it asynchronously into the target view.
                        Glide.with(this).load("https://app.exam-portal.example/admin/gov_upload/" + questions.get(questionIndex).getQuestionImage()).into(questionImage);
                        Glide.with(this).load("https://app.exam-portal.example/admin/gov_upload/" + questions.get(questionIndex).getOptionImg1()).into(option1Image);
                        Glide.with(this).load("https://app.exam-portal.example/admin/gov_upload/" + questions.get(questionIndex).getOptionImg12()).into(option2Image);
                        Glide.with(this).load("https://app.exam-portal.example/admin/gov_upload/" + questions.get(questionIndex).getOptionImg3()).into(option3Image);
                        Glide.with(this).load("https://app.exam-portal.example/admin/gov_upload/" + questions.get(questionIndex).getOptionImg4()).into(option4Image);
                    } else {
                        // In text mode Next reads "Skip" until one of the option click listeners
                        // sets it back to "Next". Image mode leaves the label as it was.
                        nextButton.setText("Skip");
                        imageContainer.setVisibility(View.VISIBLE);
                        questionImage.setVisibility(View.GONE);
                        option1Image.setVisibility(View.GONE);
                        option2Image.setVisibility(View.GONE);
                        option3Image.setVisibility(View.GONE);
                        option4Image.setVisibility(View.GONE);
                    }
                }
                break;
            case R.id.btnShowSolution:
                // Shows the solution text and image for the current question and rewrites the
                // option labels. The solution image stays visible until showQuestion or Previous
                // hides it again.
                if (questionIndex < questions.size()) {
                    showAnswerText.setText(Html.fromHtml(questions.get(questionIndex).getSoluction()));
                    option1Button.setText("  A.    " + Html.fromHtml(questions.get(questionIndex).getOption1()));
                    option2Button.setText("  B.    " + Html.fromHtml(questions.get(questionIndex).getOption2()));
                    option3Button.setText("  C.    " + Html.fromHtml(questions.get(questionIndex).getOption3()));
                    option4Button.setText("  D.    " + Html.fromHtml(questions.get(questionIndex).getOption4()));
                    solutionImage.setVisibility(View.VISIBLE);
                    Glide.with(this).load("https://app.exam-portal.example/admin/gov_upload/" + questions.get(questionIndex).getSoluctionImg()).into(solutionImage);
                }
                break;
            case R.id.ivBack:
                onBackPressed();
                break;
        }
    }


    /**
     * Redraws the question at questionIndex from a clean state: it hides the solution, clears the
     * selection and colours, and installs click listeners on the four options. It then fills in
     * the text and picks text or image mode. Callers must make sure questions is not empty.
     */
    public final void showQuestion() {
        solutionImage.setVisibility(View.GONE);
        // The answer must be reset before clearCheck, for the same reason as in Previous.
        selectedAnswer = " ";
        showAnswerText.setText(" ");
        optionsGroup.clearCheck();
        option1Button.setBackgroundResource(R.drawable.cardview);
        option2Button.setBackgroundResource(R.drawable.cardview);
        option3Button.setBackgroundResource(R.drawable.cardview);
        option4Button.setBackgroundResource(R.drawable.cardview);
        // Clicking any option changes the Next label from "Skip" back to "Next". The radio button
        // is still checked, and the group listener still runs as usual.
        option1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextButton.setText("Next");
            }
        });


        option2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextButton.setText("Next");
            }
        });

        option3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextButton.setText("Next");
            }
        });


        option4Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextButton.setText("Next");
            }
        });
        // Only the text is guarded here. The image check below reads questionIndex without this
        // range check.
        if (questionIndex < questions.size()) {
            String qCount = String.valueOf(questionIndex + 1);
            questionNumberText.setText("Q." + qCount + " ");
            questionText.setText(Html.fromHtml(questions.get(questionIndex).getQuestion()));
            option1Button.setText("  A.    " + Html.fromHtml(questions.get(questionIndex).getOption1()));
            option2Button.setText("  B.    " + Html.fromHtml(questions.get(questionIndex).getOption2()));
            option3Button.setText("  C.    " + Html.fromHtml(questions.get(questionIndex).getOption3()));
            option4Button.setText("  D.    " + Html.fromHtml(questions.get(questionIndex).getOption4()));
        }
        // Example: a question whose first option image is "" shows imageContainer, hides the five
        // images and labels Next "Skip". Any non-empty name loads all five images instead.
        if (!questions.get(questionIndex).getOptionImg1().equals("")) {
            imageContainer.setVisibility(View.GONE);
            option1Image.setVisibility(View.VISIBLE);
            option2Image.setVisibility(View.VISIBLE);
            option3Image.setVisibility(View.VISIBLE);
            option4Image.setVisibility(View.VISIBLE);
            questionImage.setVisibility(View.VISIBLE);

            Glide.with(this).load("https://app.exam-portal.example/admin/gov_upload/" + questions.get(questionIndex).getQuestionImage()).into(questionImage);
            Glide.with(this).load("https://app.exam-portal.example/admin/gov_upload/" + questions.get(questionIndex).getOptionImg1()).into(option1Image);
            Glide.with(this).load("https://app.exam-portal.example/admin/gov_upload/" + questions.get(questionIndex).getOptionImg12()).into(option2Image);
            Glide.with(this).load("https://app.exam-portal.example/admin/gov_upload/" + questions.get(questionIndex).getOptionImg3()).into(option3Image);
            Glide.with(this).load("https://app.exam-portal.example/admin/gov_upload/" + questions.get(questionIndex).getOptionImg4()).into(option4Image);
        } else {
            nextButton.setText("Skip");
            imageContainer.setVisibility(View.VISIBLE);
            questionImage.setVisibility(View.GONE);
            option1Image.setVisibility(View.GONE);
            option2Image.setVisibility(View.GONE);
            option3Image.setVisibility(View.GONE);
            option4Image.setVisibility(View.GONE);
        }
    }

}
