/*
 * Shows a multiple-choice assignment one question at a time. onCreate reads the day, subject,
 * topic and subject name from shared preferences and wires the views in init. If the network is
 * up, it requests the questions through UrlsApi, passing this activity to an
 * AssignmentModuleCallback. The assignments list and currentIndex drive every screen: onClick
 * moves the index for Next and Previous and redraws, showQuestion resets the answer state before
 * drawing, and the radio group listener colours the options once one is checked. Question text and
 * options are parsed as HTML, and images are loaded with Glide from a fixed upload base URL plus a
 * file name.
 */
package com.lorvovik;

import android.content.Intent;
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

import app.callback.AssignmentModuleCallback;
import app.callback.Option1ClickListener;
import app.callback.Option2ClickListener;
import app.callback.Option3ClickListener;
import app.callback.Option4ClickListener;

import com.lorvovik.FreeAccessmodule.FAAssigment.Assigment;
import com.lorvovik.utils.AppsContants;
import com.lorvovik.utils.Utility;
import com.lorvovik.utilsNetwork.RetrofitClient;
import com.lorvovik.utilsNetwork.UrlsApi;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class AssignmentViewActivity extends AppCompatActivity implements View.OnClickListener {

    public String subjectName;
    public String assignmentDay, assignmentSubject, assignmentTopic;

    public UrlsApi urlsApi;

    public ImageView questionImageView,option1Image,option2Image,option3Image,option4Image,solutionImage;
    public RadioGroup optionGroup;
    public RadioButton option1Button, option2Button, option3Button, option4Button;
    public Button previousButton, nextButton, showSolutionButton;
    public TextView assignmentTitle, questionText, answerText,questionNumber;
    public LinearLayout questionLayout;
    /**
     * Position of the shown question in assignments. Once the list has items, Next and Previous
     * keep it between 0 and size - 1; while the list is empty it stays 0.
     */
    public int currentIndex = 0;
    /**
     * A single space means no choice has been made. The radio listener and the resets in
     * showQuestion and Previous all compare against this exact value, so a different marker would
     * have to change in every one of those places.
     */
    public String selectedAnswer=" ";
    /**
     * Starts empty in init and is public, so it can be filled from outside this class before
     * showQuestion has anything to draw.
     */
    public List<Assigment> assignments;
    public View optionDivider;

    @Override
    public void onBackPressed() {
        // Back always opens TopicOfClassActivity and finishes this screen instead of returning to
        // whatever was below it; the ivBack button routes here too.
        startActivity(new Intent(AssignmentViewActivity.this,TopicOfClassActivity.class));
        finish();
    }


    @Override
    @RequiresApi(api = 21)
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assignment_view);

        urlsApi = RetrofitClient.getClient().create(UrlsApi.class);

        // Missing keys fall back to empty strings, and those are sent as they are in the question
        // request.
        assignmentDay=  AppsContants.sharedpreferences.getString("ASSIGNMENT_DAY_KEY","");
        assignmentSubject= AppsContants.sharedpreferences.getString("ASSIGNMENT_SUBJECT_KEY","");
        assignmentTopic= AppsContants.sharedpreferences.getString("ASSIGNMENT_TOPIC_KEY","");
        subjectName=AppsContants.sharedpreferences.getString("ASSIGNMENT_SUBJECT_NAME_KEY","");

        // Keeps the screen awake, marks the window secure so screenshots and screen recording are
        // blocked, and lets the layout extend past the screen bounds.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        /**
         * C A L L  I N I T  F U N C T I O N
         * */
        init();

        /**
         ** from this method get assignement api data
         * */
        if (Utility.isNetAvailable(this)){
            // Sends the three preference values; the reply is handled by AssignmentModuleCallback,
            // which receives this activity. Without a network only a toast appears and assignments
            // stays empty, so Next and Show Solution draw nothing.
            urlsApi.assigment_module(assignmentDay,assignmentSubject,assignmentTopic)
                    .enqueue(new AssignmentModuleCallback(AssignmentViewActivity.this));

        }else {
            Toast.makeText(this, "Check Internet Connection", Toast.LENGTH_LONG).show();
        }


        // Fires on every check change, including the one that clearCheck triggers. showQuestion
        // and Previous set selectedAnswer back to a space before calling clearCheck, so that reset
        // leaves no button checked and the colouring below is skipped.
        optionGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                // Maps the checked button to the answer code "1" to "4"; if none is checked,
                // selectedAnswer keeps its earlier value.
                if(option1Button.isChecked()){
                    selectedAnswer="1";
                }else if(option2Button.isChecked()){
                    selectedAnswer="2";
                }else if(option3Button.isChecked()){
                    selectedAnswer="3";
                }else if(option4Button.isChecked()){
                    selectedAnswer="4";
                }
                // The index check keeps an empty list from being read.
                if(!selectedAnswer.equals(" ") && currentIndex < assignments.size()){
                    if(selectedAnswer.equals(assignments.get(currentIndex).getAnswer())){

                    }
                    if(!selectedAnswer.equals(" ")){
                        // Colours by the stored correct answer, not by the user's pick: the
                        // correct option turns green and the other three red. For example, an
                        // answer of "3" makes C green and A, B and D red, whichever option was
                        // chosen. An answer outside "1" to "4" leaves the backgrounds unchanged.
                        String anwerNumber=assignments.get(currentIndex).getAnswer();

                        if(anwerNumber.equals("1")){
                            option1Button.setBackgroundResource(R.drawable.green_cardview);
                            option2Button.setBackgroundResource(R.drawable.red_cardview);
                            option3Button.setBackgroundResource(R.drawable.red_cardview);
                            option4Button.setBackgroundResource(R.drawable.red_cardview);
                        }else if(anwerNumber.equals("2")){
                            option1Button.setBackgroundResource(R.drawable.red_cardview);
                            option2Button.setBackgroundResource(R.drawable.green_cardview);
                            option3Button.setBackgroundResource(R.drawable.red_cardview);
                            option4Button.setBackgroundResource(R.drawable.red_cardview);

                        }else if(anwerNumber.equals("3")){
                            option1Button.setBackgroundResource(R.drawable.red_cardview);
                            option2Button.setBackgroundResource(R.drawable.red_cardview);
                            option3Button.setBackgroundResource(R.drawable.green_cardview);
                            option4Button.setBackgroundResource(R.drawable.red_cardview);
                        }else if(anwerNumber.equals("4")){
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
     * Binds the views, registers this activity as the click handler for Show Solution, Previous,
     * Next and ivBack, and gives the option images and radio buttons a fixed size. It must run
     * after setContentView and after subjectName is read, because it sets the title from that
     * value.
     */
    public void init(){

        assignments=new ArrayList<>();
        questionLayout = findViewById(R.id.llAssinTestMCQQuestion);
        assignmentTitle = findViewById(R.id.assigment_title);
        LinearLayout linearLayout = findViewById(R.id.qAnswer_layout);
        questionText = findViewById(R.id.tv_question);
        answerText = findViewById(R.id.tv_show_answer);
        questionNumber = findViewById(R.id.tv_Question_number);
        showSolutionButton = findViewById(R.id.btnShowSolution);
        showSolutionButton.setOnClickListener(this);

        previousButton = findViewById(R.id.btnPrevious);
        previousButton.setOnClickListener(this);
        findViewById(R.id.ivBack).setOnClickListener(this);
        optionGroup = findViewById(R.id.radioGroup);

        option1Button = findViewById(R.id.radio1);
        option2Button = findViewById(R.id.radio2);
        option3Button = findViewById(R.id.radio3);
        option4Button = findViewById(R.id.radio4);

        option1Image = findViewById(R.id.im_Option1);
        option2Image = findViewById(R.id.im_Option2);
        option3Image = findViewById(R.id.im_Option3);
        option4Image = findViewById(R.id.im_Option4);

        // These locals look up the same views already stored in the option image fields.
        // LayoutParams sizes are raw pixels, so 965 by 175 renders at different physical sizes on
        // screens of different density.
        ImageView option1Image=findViewById(R.id.im_Option1);
        ViewGroup.LayoutParams params = option1Image.getLayoutParams();
        params.height = 175;
        params.width = 965;
        option1Image.setLayoutParams(params);

        ImageView option2Image=findViewById(R.id.im_Option2);
        ViewGroup.LayoutParams params2 = option2Image.getLayoutParams();
        params2.height = 175;
        params2.width = 965;
        option2Image.setLayoutParams(params2);

        ImageView option3Image=findViewById(R.id.im_Option3);
        ViewGroup.LayoutParams params3 = option3Image.getLayoutParams();
        params3.height = 175;
        params3.width = 965;
        option3Image.setLayoutParams(params3);

        ImageView option4Image=findViewById(R.id.im_Option4);
        ViewGroup.LayoutParams params4 = option4Image.getLayoutParams();
        params4.height = 175;
        params4.width = 965;
        option4Image.setLayoutParams(params4);

        solutionImage = findViewById(R.id.im_solution);

        questionImageView = findViewById(R.id.im_Question);
        optionDivider = findViewById(R.id.optionDivider);

        nextButton = findViewById(R.id.btnNext);
        nextButton.setOnClickListener(this);
        assignmentTitle.setText(subjectName);




        // The four radio buttons receive the same 965 by 175 pixel size as the option images.
        RadioButton radioButton = findViewById(R.id.radio1);
        ViewGroup.LayoutParams params1 = radioButton.getLayoutParams();
        params1.height = 175;
        params1.width = 965;
        radioButton.setLayoutParams(params1);

        RadioButton radioButton2 = findViewById(R.id.radio2);
        ViewGroup.LayoutParams radioParams2 = radioButton2.getLayoutParams();
        radioParams2.height = 175;
        radioParams2.width = 965;
        radioButton2.setLayoutParams(radioParams2);

        RadioButton radioButton3 = findViewById(R.id.radio3);
        ViewGroup.LayoutParams radioParams3 = radioButton3.getLayoutParams();
        radioParams3.height = 175;
        radioParams3.width = 965;
        radioButton3.setLayoutParams(radioParams3);

        RadioButton radioButton4 = findViewById(R.id.radio4);
        ViewGroup.LayoutParams radioParams4 = radioButton4.getLayoutParams();
        radioParams4.height = 175;
        radioParams4.width = 965;
        radioButton4.setLayoutParams(radioParams4);

    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id; the views registered to this handler in init are Next, Previous,
        // ivBack and Show Solution.
        switch (v.getId()) {


            case R.id.btnNext:
                // Next advances and clamps. With 5 questions and currentIndex 4, the index goes to
                // 5, equals the size and drops back to 4; a completion toast shows and Next is
                // hidden, then showQuestion redraws question 5 with a cleared answer. With an
                // empty list the index stays 0.
                if (currentIndex < assignments.size()) {
                    currentIndex++;

                    if (currentIndex == assignments.size()) {
                        currentIndex--;
                        Toast.makeText(this, "Assignment Is Complete", Toast.LENGTH_SHORT).show();
                        nextButton.setVisibility(View.GONE);
                    }
                }

                showQuestion();
                break;

            case R.id.btnPrevious:
                // Previous hides any shown solution image and brings Next back, since Next may
                // have been hidden at the last question.
                solutionImage.setVisibility(View.GONE);
                nextButton.setVisibility(View.VISIBLE);
                // At the first question nothing else changes. Otherwise Previous repeats the reset
                // and drawing of showQuestion inline, with two differences: the option buttons get
                // the Option1 to Option4 listener classes, and the two image branches also hide
                // the divider.
                if (currentIndex != 0) {
                    --currentIndex;
                    // selectedAnswer is reset before clearCheck so the change listener sees no
                    // pick and does not recolour the options.
                    selectedAnswer = " ";
                    answerText.setText(" ");
                    optionGroup.clearCheck();

                    option1Button.setBackgroundResource(R.drawable.cardview);
                    option2Button.setBackgroundResource(R.drawable.cardview);
                    option3Button.setBackgroundResource(R.drawable.cardview);
                    option4Button.setBackgroundResource(R.drawable.cardview);


                    option1Button.setOnClickListener(new Option1ClickListener(AssignmentViewActivity.this));
                    option2Button.setOnClickListener(new Option2ClickListener(AssignmentViewActivity.this));
                    option3Button.setOnClickListener(new Option3ClickListener(AssignmentViewActivity.this));
                    option4Button.setOnClickListener(new Option4ClickListener(AssignmentViewActivity.this));

                    if (currentIndex < assignments.size()) {
                        // Shown numbers are one-based: index 2 reads "Q.3 ".
                        String num1 = String.valueOf(currentIndex + 1);
                        questionNumber.setText("Q." + num1 + " ");
                        questionText.setText(Html.fromHtml(assignments.get(currentIndex).getQuestion()));

                        // Concatenating the parsed HTML into a string keeps only its text, so tags
                        // are dropped and no styling carries over; each option gets a letter
                        // prefix from A to D.
                        option1Button .setText("  A." + "    " + Html.fromHtml(assignments.get(currentIndex).getOption1()));
                        option2Button .setText("  B." + "    " + Html.fromHtml(assignments.get(currentIndex).getOption2()));
                        option3Button .setText("  C." + "    " + Html.fromHtml(assignments.get(currentIndex).getOption3()));
                        option4Button .setText("  D." + "    " + Html.fromHtml(assignments.get(currentIndex).getOption4()));
                    }
                    // Picks one of three layouts. A non-empty first option image shows the
                    // question image and all four option images. Otherwise a non-empty question
                    // image shows only that image. Otherwise the question is text-only: Next reads
                    // "Skip" and the divider is shown. Only option image 1 decides the first case.
                    if (!assignments.get(currentIndex).getOptionImg1().equals("")){

                        optionDivider.setVisibility(View.GONE);
                        option1Image.setVisibility(View.VISIBLE);
                        option2Image.setVisibility(View.VISIBLE);
                        option3Image.setVisibility(View.VISIBLE);
                        option4Image.setVisibility(View.VISIBLE);
                        questionImageView.setVisibility(View.VISIBLE);
                        Glide.with(this).load("https://app.learning-portal.example/admin/gov_upload/" + assignments.get(currentIndex).getQuestionImage()).into(questionImageView);
                        Glide.with(this).load("https://app.learning-portal.example/admin/gov_upload/" + assignments.get(currentIndex).getOptionImg1()).into(option1Image);
                        Glide.with(this).load("https://app.learning-portal.example/admin/gov_upload/" + assignments.get(currentIndex).getOptionImg12()).into(option2Image);
                        Glide.with(this).load("https://app.learning-portal.example/admin/gov_upload/" + assignments.get(currentIndex).getOptionImg3()).into(option3Image);
                        Glide.with(this).load("https://app.learning-portal.example/admin/gov_upload/" + assignments.get(currentIndex).getOptionImg4()).into(option4Image);
                    }
                    else if(!assignments.get(currentIndex).getQuestionImage().equals("")){
                        optionDivider.setVisibility(View.GONE);
                        option1Image.setVisibility(View.GONE);
                        option2Image.setVisibility(View.GONE);
                        option3Image.setVisibility(View.GONE);
                        option4Image.setVisibility(View.GONE);
                        questionImageView.setVisibility(View.VISIBLE);

                        Glide.with(this).load("https://app.learning-portal.example/admin/gov_upload/" + assignments.get(currentIndex).getQuestionImage()).into(questionImageView);
                        Glide.with(this).load("https://app.learning-portal.example/admin/gov_upload/" + assignments.get(currentIndex).getOptionImg1()).into(option1Image);
                        Glide.with(this).load("https://app.learning-portal.example/admin/gov_upload/" + assignments.get(currentIndex).getOptionImg12()).into(option2Image);
                        Glide.with(this).load("https://app.learning-portal.example/admin/gov_upload/" + assignments.get(currentIndex).getOptionImg3()).into(option3Image);
                        Glide.with(this).load("https://app.learning-portal.example/admin/gov_upload/" + assignments.get(currentIndex).getOptionImg4()).into(option4Image);
                    }
                    else {
                        nextButton.setText("Skip");
                        optionDivider.setVisibility(View.VISIBLE);
                        questionImageView.setVisibility(View.GONE);
                        option1Image.setVisibility(View.GONE);
                        option2Image.setVisibility(View.GONE);
                        option3Image.setVisibility(View.GONE);
                        option4Image.setVisibility(View.GONE);
                    }
                }

                break;
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.btnShowSolution:

                // Shows the solution text parsed as HTML and redraws the option labels. The
                // solution image appears only when its file name is non-empty, and Previous or
                // showQuestion hides it again.
                if (currentIndex < assignments.size()) {
                    answerText.setText(assignments.get(currentIndex).getSoluction());
                    answerText.setText(Html.fromHtml(assignments.get(currentIndex).getSoluction()));

                    option1Button .setText("  A." + "    " + Html.fromHtml(assignments.get(currentIndex).getOption1()));
                    option2Button .setText("  B." + "    " + Html.fromHtml(assignments.get(currentIndex).getOption2()));
                    option3Button .setText("  C." + "    " + Html.fromHtml(assignments.get(currentIndex).getOption3()));
                    option4Button .setText("  D." + "    " + Html.fromHtml(assignments.get(currentIndex).getOption4()));

                    if(!assignments.get(currentIndex).getSoluctionImg().equals("")){
                        solutionImage.setVisibility(View.VISIBLE);
                        Glide.with(this).load("https://app.learning-portal.example/admin/gov_upload/"+assignments.get(currentIndex).getSoluctionImg()).into(solutionImage);
                    }
                }

                break;
        }
    }
    /**
     * Redraws the question at currentIndex from a clean state. It hides the solution, clears the
     * answer text, the pick and the colours, and resets each option's click handler so that
     * tapping an option relabels Next from "Skip" back to "Next". Nothing is drawn when the index
     * is outside the list, which covers an empty list.
     */
    public final void showQuestion() {

        solutionImage.setVisibility(View.GONE);
        // Cleared before clearCheck so the change listener finds the space marker and skips
        // colouring.
        selectedAnswer = " ";
        answerText.setText(" ");
        optionGroup.clearCheck();

        option1Button.setBackgroundResource(R.drawable.cardview);
        option2Button.setBackgroundResource(R.drawable.cardview);
        option3Button.setBackgroundResource(R.drawable.cardview);
        option4Button.setBackgroundResource(R.drawable.cardview);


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

        if (currentIndex < assignments.size()) {
            String num1 = String.valueOf(currentIndex + 1);
            questionNumber.setText("Q." + num1 + " ");
            questionText.setText(Html.fromHtml(assignments.get(currentIndex).getQuestion()));

            option1Button .setText("  A." + "    " + Html.fromHtml(assignments.get(currentIndex).getOption1()));
            option2Button .setText("  B." + "    " + Html.fromHtml(assignments.get(currentIndex).getOption2()));
            option3Button .setText("  C." + "    " + Html.fromHtml(assignments.get(currentIndex).getOption3()));
            option4Button .setText("  D." + "    " + Html.fromHtml(assignments.get(currentIndex).getOption4()));

            // Same three-way choice as in Previous, but here the divider changes only in the
            // text-only case, so for image questions it keeps whatever visibility it had before.
            if (!assignments.get(currentIndex).getOptionImg1().equals("")){

                option1Image.setVisibility(View.VISIBLE);
                option2Image.setVisibility(View.VISIBLE);
                option3Image.setVisibility(View.VISIBLE);
                option4Image.setVisibility(View.VISIBLE);
                questionImageView.setVisibility(View.VISIBLE);

                Glide.with(this).load("https://app.learning-portal.example/admin/gov_upload/" + assignments.get(currentIndex).getQuestionImage()).into(questionImageView);
                Glide.with(this).load("https://app.learning-portal.example/admin/gov_upload/" + assignments.get(currentIndex).getOptionImg1()).into(option1Image);
                Glide.with(this).load("https://app.learning-portal.example/admin/gov_upload/" + assignments.get(currentIndex).getOptionImg12()).into(option2Image);
                Glide.with(this).load("https://app.learning-portal.example/admin/gov_upload/" + assignments.get(currentIndex).getOptionImg3()).into(option3Image);
                Glide.with(this).load("https://app.learning-portal.example/admin/gov_upload/" + assignments.get(currentIndex).getOptionImg4()).into(option4Image);
            }
            else if(!assignments.get(currentIndex).getQuestionImage().equals("")){
                option1Image.setVisibility(View.GONE);
                option2Image.setVisibility(View.GONE);
                option3Image.setVisibility(View.GONE);
                option4Image.setVisibility(View.GONE);
                questionImageView.setVisibility(View.VISIBLE);

                Glide.with(this).load("https://app.learning-portal.example/admin/gov_upload/" + assignments.get(currentIndex).getQuestionImage()).into(questionImageView);
                Glide.with(this).load("https://app.learning-portal.example/admin/gov_upload/" + assignments.get(currentIndex).getOptionImg1()).into(option1Image);
                Glide.with(this).load("https://app.learning-portal.example/admin/gov_upload/" + assignments.get(currentIndex).getOptionImg12()).into(option2Image);
                Glide.with(this).load("https://app.learning-portal.example/admin/gov_upload/" + assignments.get(currentIndex).getOptionImg3()).into(option3Image);
                Glide.with(this).load("https://app.learning-portal.example/admin/gov_upload/" + assignments.get(currentIndex).getOptionImg4()).into(option4Image);
            }
            else {
                // Text-only questions label Next as "Skip"; tapping any option sets it back to
                // "Next" through the listeners set above.
                nextButton.setText("Skip");
                optionDivider.setVisibility(View.VISIBLE);
                questionImageView.setVisibility(View.GONE);
                option1Image.setVisibility(View.GONE);
                option2Image.setVisibility(View.GONE);
                option3Image.setVisibility(View.GONE);
                option4Image.setVisibility(View.GONE);
            }
        }

    }


}
