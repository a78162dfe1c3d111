/*
 * Runs a multiple-choice assignment one question at a time. onCreate reads the subject key, topic
 * key and subject name from shared preferences, binds the views in init, and then enqueues the
 * assignment request with a callback that is handed this activity. The fields are shared by all
 * handlers. currentIndex selects the entry in questions that is drawn by showQuestion and by the
 * Previous branch of onClick. selectedAnswer is set by the radio-group listener, which colours the
 * correct option green and the others red. The Next, Previous and Show Solution buttons move the
 * index or reveal the stored solution text and image.
 */
package com.lorvovik.FreeAccessActivity;

import android.annotation.SuppressLint;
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

import app.callbacks.freeaccess.AssignmentDoCallback;
import app.callbacks.freeaccess.AssignmentDoNextClickListener;
import app.callbacks.freeaccess.AssignmentDoNextClickListenerB;
import app.callbacks.freeaccess.AssignmentDoNextClickListenerC;
import app.callbacks.freeaccess.AssignmentDoNextClickListenerD;

import app.util.UrlBuilder;

import com.lorvovik.FreeAccessmodule.FAAssigment.Assigment;
import com.lorvovik.R;
import com.lorvovik.utils.AppsContants;
import com.lorvovik.utils.Utility;
import com.lorvovik.utilsNetwork.UrlsApi;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Every field is public, so the callback and click-listener classes that receive this activity can
 * read and write them directly.
 */
@SuppressWarnings ("FieldCanBeLocal")
public class AssignmentDoFreeActivity extends AppCompatActivity implements View.OnClickListener {
    public String topicKey;
    public String subjectKey;
    public UrlsApi apiService;
    public LinearLayout questionLayout;
    // Zero-based position in questions, shown to the user as currentIndex + 1. With a non-empty
    // list, the Next branch keeps it between 0 and questions.size() - 1.
    public int currentIndex = 0;
    public List<Assigment> questions;
    public String subjectName;
    public TextView assignmentTitle, questionText, questionNumber, solutionText;
    public Button solutionButton, nextButton, previousButton;
    public RadioGroup optionGroup;
    public RadioButton optionOne, optionTwo, optionThree, optionFour;
    public ImageView optionImageOne, optionImageTwo, optionImageThree, optionImageFour, questionImage, solutionImage;
    // A single space means no option is chosen. The radio listener sets it to "1" through "4", and
    // showQuestion and the Previous branch reset it to the space before clearing the radio group.
    public String selectedAnswer = " ";
    // Hidden whenever the current question uses image options, and shown again for text options.
    public View optionTextContainer;

    @Override
    @RequiresApi (api = Build.VERSION_CODES.LOLLIPOP)
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assignment_do_free);
        // Keeps the screen on while the activity is visible. FLAG_SECURE blocks screenshots and
        // blanks the task preview.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        apiService = (UrlsApi) UrlBuilder.applyFlagsAndCreate(this.getWindow(), WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, UrlsApi.class);

        // A missing key yields an empty string, and the request below is then sent with that empty
        // value.
        this.topicKey = AppsContants.sharedpreferences.getString("FREE_ACCESS_TOPIC_KEY", "");
        this.subjectKey = AppsContants.sharedpreferences.getString("FREE_ACCESS_SUBJECT_KEY", "");
        subjectName = AppsContants.sharedpreferences.getString("FREE_ACCESS_SUBJECT_NAME_KEY", "");


        // init must run here. It creates the questions list and binds optionGroup, which the
        // listener below dereferences. It also reads subjectName, which has just been loaded.
        init();


        // When offline, only a toast is shown and questions stays empty, so Next shows the
        // completion toast.
        if (Utility.isNetAvailable(AssignmentDoFreeActivity.this)) {
            // The request runs asynchronously, so questions may still be empty when the user first
            // taps a button.
            apiService.FA_assignmet(this.subjectKey, this.topicKey).enqueue(new AssignmentDoCallback(AssignmentDoFreeActivity.this));
        } else {
            Toast.makeText(AssignmentDoFreeActivity.this, "Check Internet Connection", Toast.LENGTH_LONG).show();
        }


        // RadioGroup also calls this with checkedId -1 on clearCheck(). By then selectedAnswer has
        // already been reset to the space, so the guard below skips the colouring.
        optionGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Maps the checked button to the same "1" to "4" strings that getAnswer() is
                // compared against.
                if (optionOne.isChecked()) {
                    selectedAnswer = "1";
                } else if (optionTwo.isChecked()) {
                    selectedAnswer = "2";
                } else if (optionThree.isChecked()) {
                    selectedAnswer = "3";
                } else if (optionFour.isChecked()) {
                    selectedAnswer = "4";
                }

                // Colours options only after a real choice, and only while currentIndex points
                // into the list.
                if (!selectedAnswer.equals(" ") && currentIndex < questions.size()) {
                    selectedAnswer.equals(questions.get(currentIndex).getAnswer());
                    if (!selectedAnswer.equals(" ")) {
                        // The colouring depends only on the stored answer, not on the user's pick.
                        // For an answer of "3", option C turns green and A, B and D turn red. Any
                        // other answer value leaves the backgrounds unchanged.
                        String getans = questions.get(currentIndex).getAnswer();

                        // mark the correct option green and the others red
                        if (getans.equals("1")) {
                            optionOne.setBackgroundResource(R.drawable.green_cardview);
                            optionTwo.setBackgroundResource(R.drawable.red_cardview);
                            optionThree.setBackgroundResource(R.drawable.red_cardview);
                            optionFour.setBackgroundResource(R.drawable.red_cardview);
                        } else if (getans.equals("2")) {
                            optionOne.setBackgroundResource(R.drawable.red_cardview);
                            optionTwo.setBackgroundResource(R.drawable.green_cardview);
                            optionThree.setBackgroundResource(R.drawable.red_cardview);
                            optionFour.setBackgroundResource(R.drawable.red_cardview);
                        } else if (getans.equals("3")) {
                            optionOne.setBackgroundResource(R.drawable.red_cardview);
                            optionTwo.setBackgroundResource(R.drawable.red_cardview);
                            optionThree.setBackgroundResource(R.drawable.green_cardview);
                            optionFour.setBackgroundResource(R.drawable.red_cardview);
                        } else if (getans.equals("4")) {
                            optionOne.setBackgroundResource(R.drawable.red_cardview);
                            optionTwo.setBackgroundResource(R.drawable.red_cardview);
                            optionThree.setBackgroundResource(R.drawable.red_cardview);
                            optionFour.setBackgroundResource(R.drawable.green_cardview);
                        }
                    }
                }
            }
        });
    }

    // Opens the topic list and finishes this activity, so the assignment is not left on the back
    // stack.
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(AssignmentDoFreeActivity.this, TopicOfAssignmentFreeActivity.class);
        startActivity(intent);
        finish();
    }

    // Creates the empty question list, binds every view, and registers this activity as the click
    // handler for the Previous, Show Solution and Next buttons.
    public void init() {
        questions = new ArrayList<>();
        questionLayout = findViewById(R.id.llAssinTestMCQQuestion);
        assignmentTitle = findViewById(R.id.assigment_title);
        questionText = findViewById(R.id.tv_question);
        questionNumber = findViewById(R.id.tv_Question_number);
        solutionText = findViewById(R.id.tv_show_answer);
        previousButton = findViewById(R.id.btnPrevious);
        previousButton.setOnClickListener(this);
        solutionButton = findViewById(R.id.btnShowSolution);
        solutionButton.setOnClickListener(this);
        optionGroup = findViewById(R.id.radioGroup);
        optionOne = findViewById(R.id.radio1);
        optionTwo = findViewById(R.id.radio2);
        optionThree = findViewById(R.id.radio3);
        optionFour = findViewById(R.id.radio4);
        optionOne = findViewById(R.id.radio1);
        ViewGroup.LayoutParams params = optionOne.getLayoutParams();
        // The values are raw pixels, because LayoutParams sizes are in px. Each radio button and
        // each option image is fixed at 965 by 175 px.
        params.height = 175;
        params.width = 965;
        // The changed params object is set back on the view so a new layout pass uses the new
        // size.
        optionOne.setLayoutParams(params);
        optionTwo = findViewById(R.id.radio2);
        ViewGroup.LayoutParams params_2 = optionTwo.getLayoutParams();
        params_2.height = 175;
        params_2.width = 965;
        optionTwo.setLayoutParams(params_2);
        optionThree = findViewById(R.id.radio3);
        ViewGroup.LayoutParams params_3 = optionThree.getLayoutParams();
        params_3.height = 175;
        params_3.width = 965;
        optionThree.setLayoutParams(params_3);
        optionFour = findViewById(R.id.radio4);
        ViewGroup.LayoutParams params_4 = optionFour.getLayoutParams();
        params_4.height = 175;
        params_4.width = 965;
        optionFour.setLayoutParams(params_4);


        optionImageOne = findViewById(R.id.im_Option1);
        optionImageTwo = findViewById(R.id.im_Option2);
        optionImageThree = findViewById(R.id.im_Option3);
        optionImageFour = findViewById(R.id.im_Option4);
        optionImageOne = findViewById(R.id.im_Option1);
        ViewGroup.LayoutParams params_5 = optionImageOne.getLayoutParams();
        params_5.height = 175;
        params_5.width = 965;
        optionImageOne.setLayoutParams(params_5);
        optionImageTwo = findViewById(R.id.im_Option2);
        ViewGroup.LayoutParams params_6 = optionImageTwo.getLayoutParams();
        params_6.height = 175;
        params_6.width = 965;
        optionImageTwo.setLayoutParams(params_6);
        optionImageThree = findViewById(R.id.im_Option3);
        ViewGroup.LayoutParams params_7 = optionImageThree.getLayoutParams();
        params_7.height = 175;
        params_7.width = 965;
        optionImageThree.setLayoutParams(params_7);
        optionImageFour = findViewById(R.id.im_Option4);
        ViewGroup.LayoutParams params_8 = optionImageFour.getLayoutParams();
        params_8.height = 175;
        params_8.width = 965;
        optionImageFour.setLayoutParams(params_8);

        solutionImage = findViewById(R.id.im_solution);
        questionImage = findViewById(R.id.im_Question);
        optionTextContainer = findViewById(R.id.optionTextContainer);
        nextButton = findViewById(R.id.btnNext);
        nextButton.setOnClickListener(this);
        // Depends on onCreate loading subjectName before it calls init.
        assignmentTitle.setText(subjectName);
    }

    @SuppressLint ({"NewApi", "SetTextI18n"})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnNext:
                // With 5 questions at index 4, Next raises the index to 5, sees that it equals the
                // size, and steps back to 4. It then shows the completion toast and hides Next.
                // With an empty list, the index stays 0.
                if (currentIndex < questions.size()) {
                    currentIndex++;
                    if (currentIndex == questions.size()) {
                        currentIndex--;
                        Toast.makeText(AssignmentDoFreeActivity.this, "Assigment Is Compelte", Toast.LENGTH_SHORT).show();
                        nextButton.setVisibility(View.GONE);

                    }

                }
                // Runs even at the last question, which redraws it and clears the current choice.
                showQuestion();
                break;

            case R.id.btnPrevious:
                // Both views are shown on every Previous tap, including at the first question,
                // where nothing else changes.
                optionTextContainer.setVisibility(View.VISIBLE);
                nextButton.setVisibility(View.VISIBLE);

                if (currentIndex != 0) {
                    currentIndex--;
                    // Reset before clearCheck() so the radio listener sees no choice and skips the
                    // colouring.
                    selectedAnswer = " ";
                    solutionText.setText(" ");
                    optionGroup.clearCheck();
                    optionOne.setBackgroundResource(R.drawable.cardview);
                    optionTwo.setBackgroundResource(R.drawable.cardview);
                    optionThree.setBackgroundResource(R.drawable.cardview);
                    optionFour.setBackgroundResource(R.drawable.cardview);
                    solutionImage.setVisibility(View.GONE);
                    // Replaces the option click listeners that showQuestion installed with
                    // listener objects that are handed this activity.
                    optionOne.setOnClickListener(new AssignmentDoNextClickListener(AssignmentDoFreeActivity.this));
                    optionTwo.setOnClickListener(new AssignmentDoNextClickListenerB(AssignmentDoFreeActivity.this));
                    optionThree.setOnClickListener(new AssignmentDoNextClickListenerC(AssignmentDoFreeActivity.this));
                    optionFour.setOnClickListener(new AssignmentDoNextClickListenerD(AssignmentDoFreeActivity.this));

                    if (currentIndex < questions.size()) {
                        String number = String.valueOf(currentIndex + 1);
                        questionNumber.setText("Q." + number + " ");
                        questionText.setText(questions.get(currentIndex).getQuestion());
                        // Html.fromHtml parses the option's markup, and the string concatenation
                        // keeps only its plain text.
                        optionOne.setText("  A.    " + (Html.fromHtml(questions.get(currentIndex).getOption1())));
                        optionTwo.setText("  B.    " + (Html.fromHtml(questions.get(currentIndex).getOption2())));
                        optionThree.setText("  C.    " + (Html.fromHtml(questions.get(currentIndex).getOption3())));
                        optionFour.setText("  D.    " + (Html.fromHtml(questions.get(currentIndex).getOption4())));

                        // A non-empty first option image path marks an image question. The
                        // question and all four options are then loaded with Glide from the upload
                        // path plus each stored file name. These loads finish asynchronously after
                        // this method returns.
                        if (!questions.get(currentIndex).getOptionImg1().equals("")) {
                            optionTextContainer.setVisibility(View.GONE);
                            optionImageOne.setVisibility(View.VISIBLE);
                            optionImageTwo.setVisibility(View.VISIBLE);
                            optionImageThree.setVisibility(View.VISIBLE);
                            optionImageFour.setVisibility(View.VISIBLE);
                            questionImage.setVisibility(View.VISIBLE);
                            Glide.with(AssignmentDoFreeActivity.this).load("https://app.learning-portal.example/admin/gov_upload/" +
                                    questions.get(currentIndex).getQuestionImage()).into(questionImage);
                            Glide.with(AssignmentDoFreeActivity.this).load("https://app.learning-portal.example/admin/gov_upload/" +
                                    questions.get(currentIndex).getOptionImg1()).into(optionImageOne);
                            Glide.with(AssignmentDoFreeActivity.this).load("https://app.learning-portal.example/admin/gov_upload/" +
                                    questions.get(currentIndex).getOptionImg12()).into(optionImageTwo);
                            Glide.with(AssignmentDoFreeActivity.this).load("https://app.learning-portal.example/admin/gov_upload/" +
                                    questions.get(currentIndex).getOptionImg3()).into(optionImageThree);
                            Glide.with(AssignmentDoFreeActivity.this).load("https://app.learning-portal.example/admin/gov_upload/" +
                                    questions.get(currentIndex).getOptionImg4()).into(optionImageFour);
                        } else {

                            // Text question: the images are hidden, and the text container stays
                            // visible from the start of this branch.
                            questionImage.setVisibility(View.GONE);
                            optionImageOne.setVisibility(View.GONE);
                            optionImageTwo.setVisibility(View.GONE);
                            optionImageThree.setVisibility(View.GONE);
                            optionImageFour.setVisibility(View.GONE);
                        }
                    }
                }
                break;
            case R.id.btnShowSolution:
                // The solution is shown only while the index is valid. The option texts are
                // written again, and the solution image is made visible before Glide starts
                // loading into it.
                if (currentIndex < questions.size()) {

                    solutionText.setText(questions.get(currentIndex).getSoluction());
                    optionOne.setText("  A.    " + (Html.fromHtml(questions.get(currentIndex).getOption1())));
                    optionTwo.setText("  B.    " + (Html.fromHtml(questions.get(currentIndex).getOption2())));
                    optionThree.setText("  C.    " + (Html.fromHtml(questions.get(currentIndex).getOption3())));
                    optionFour.setText("  D.    " + (Html.fromHtml(questions.get(currentIndex).getOption4())));
                    solutionImage.setVisibility(View.VISIBLE);

                    Glide.with(AssignmentDoFreeActivity.this).load("https://app.learning-portal.example/admin/gov_upload/" + questions.get(currentIndex).getSoluctionImg()).into(solutionImage);
                }
                break;
        }

    }


    // Clears the choice, the solution and the option colours, then draws questions[currentIndex].
    // If the index is out of range, which happens only with an empty list, it shows the completion
    // toast instead.
    public final void showQuestion() {
        // The solution image stays hidden until Show Solution is pressed for this question.
        solutionImage.setVisibility(View.GONE);
        selectedAnswer = " ";
        solutionText.setText(" ");
        optionGroup.clearCheck();
        optionOne.setBackgroundResource(R.drawable.cardview);
        optionTwo.setBackgroundResource(R.drawable.cardview);
        optionThree.setBackgroundResource(R.drawable.cardview);
        optionFour.setBackgroundResource(R.drawable.cardview);


        // Each option listener only relabels Next. For text questions, the button therefore reads
        // "Skip" until any option is tapped.
        optionOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextButton.setText("Next");
            }
        });

        optionTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextButton.setText("Next");
            }
        });

        optionThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextButton.setText("Next");
            }
        });

        optionFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextButton.setText("Next");
            }
        });


        if (currentIndex < questions.size()) {
            String number = String.valueOf(currentIndex + 1);
            questionNumber.setText("Q." + number + " ");
            questionText.setText(questions.get(currentIndex).getQuestion());
            optionOne.setText("  A.    " + (Html.fromHtml(questions.get(currentIndex).getOption1())));
            optionTwo.setText("  B.    " + (Html.fromHtml(questions.get(currentIndex).getOption2())));
            optionThree.setText("  C.    " + (Html.fromHtml(questions.get(currentIndex).getOption3())));
            optionFour.setText("  D.    " + (Html.fromHtml(questions.get(currentIndex).getOption4())));
            // Image questions leave the Next label unchanged. Its text is set only by the text
            // branch below or by the option listeners.
            if (!questions.get(currentIndex).getOptionImg1().equals("")) {
                optionTextContainer.setVisibility(View.GONE);
                optionImageOne.setVisibility(View.VISIBLE);
                optionImageTwo.setVisibility(View.VISIBLE);
                optionImageThree.setVisibility(View.VISIBLE);
                optionImageFour.setVisibility(View.VISIBLE);
                questionImage.setVisibility(View.VISIBLE);
                Glide.with(AssignmentDoFreeActivity.this).load("https://app.learning-portal.example/admin/gov_upload/" + questions.get(currentIndex).getQuestionImage()).into(questionImage);
                Glide.with(AssignmentDoFreeActivity.this).load("https://app.learning-portal.example/admin/gov_upload/" + questions.get(currentIndex).getOptionImg1()).into(optionImageOne);
                Glide.with(AssignmentDoFreeActivity.this).load("https://app.learning-portal.example/admin/gov_upload/" + questions.get(currentIndex).getOptionImg3()).into(optionImageThree);
                Glide.with(AssignmentDoFreeActivity.this).load("https://app.learning-portal.example/admin/gov_upload/" + questions.get(currentIndex).getOptionImg12()).into(optionImageTwo);

                Glide.with(AssignmentDoFreeActivity.this).load("https://app.learning-portal.example/admin/gov_upload/" + questions.get(currentIndex).getOptionImg4()).into(optionImageFour);

            } else {
                // Text question: the label becomes "Skip", the text options are shown and every
                // image view is hidden.
                nextButton.setText("Skip");
                optionTextContainer.setVisibility(View.VISIBLE);
                questionImage.setVisibility(View.GONE);
                optionImageOne.setVisibility(View.GONE);
                optionImageTwo.setVisibility(View.GONE);
                optionImageThree.setVisibility(View.GONE);
                optionImageFour.setVisibility(View.GONE);
            }
        } else {
            Toast.makeText(AssignmentDoFreeActivity.this, "Assigment Is Compelte", Toast.LENGTH_SHORT).show();
        }
    }


}
