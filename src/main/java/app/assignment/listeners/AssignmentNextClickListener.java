/*
 * Moves the assignment screen on by one question and rebuilds its option views in fields shared
 * with the fragment and its other listeners. A tap goes ahead when currentIndex is negative, which
 * the question callback sets before clicking this button, or when a radio group exists and
 * checkAnswer returns true. It then increments currentIndex, shows the question text, tags the
 * text view with the question, and clears optionsLayout. Next it builds four radio buttons, either
 * beside a column of option images or labelled with option texts. On the last question, a tap that
 * passes the check shows the score as a toast instead.
 */
package app.assignment.listeners;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.lorvovik.R;
import com.lorvovik.navFragmentPkg.assignmentInnerFragmentPkg.AssignmentSecondFragment;
import com.squareup.picasso.Picasso;

public class AssignmentNextClickListener implements View.OnClickListener {
    public final AssignmentSecondFragment fragment;

    public AssignmentNextClickListener(AssignmentSecondFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View nextView) {
        // optionGroup is null until a question's options exist, and a tap does nothing before
        // then, unless the question callback asks for the first question (index -1).
        if (fragment.currentIndex < 0 || fragment.optionGroup != null) {
            // The order of the two tests matters: at index -1 there is no current question, so
            // checkAnswer is skipped. Otherwise the next question is drawn only when checkAnswer
            // returns true, and a false result leaves the screen as it is.
            if (fragment.currentIndex < 0 || AssignmentSecondFragment.checkAnswer(fragment)) {

                // The screen advances only while a later question exists. For example, with 5
                // questions, indices 0 to 3 advance and index 4 goes to the score branch. With an
                // empty list and index -1, size()-1 is also -1, so this test fails and the score
                // branch runs.
                if (fragment.currentIndex < fragment.questions.size() - 1) {
                    fragment.currentIndex += 1;
                    int i = fragment.currentIndex;
                    fragment.questionText.setText(fragment.questions.get(i).getQuestion());
                    fragment.questionText.setTag(fragment.questions.get(i));

                    // Removes the previous question's views first; without this, each question's
                    // options would pile up under the last one's.
                    fragment.optionsLayout.removeAllViews();
                    // New layouts are made for every question. In the image case secondLayout
                    // becomes the image column and thirdLayout the radio column; the text case
                    // adds neither to the screen.
                    fragment.firstLayout = new LinearLayout(fragment.getActivity());
                    fragment.secondLayout = new LinearLayout(fragment.getActivity());
                    fragment.thirdLayout = new LinearLayout(fragment.getActivity());
                    fragment.firstLayout.setOrientation(LinearLayout.HORIZONTAL);
                    fragment.secondLayout.setOrientation(LinearLayout.VERTICAL);
                    // Type "2" questions show images beside the radio buttons instead of option texts
                    if (fragment.questions.get(i).getType().equals("2")) {
                        // Every radio button in the image case gets a fixed height of 150 pixels;
                        // in the text case buttons keep their default size.
                        fragment.optionParams = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, 150);

                        // The question image is visible only for type "2". The text case sets it
                        // to GONE, so it takes no space there.
                        fragment.questionImage.setVisibility(View.VISIBLE);
                        // Picasso fetches the image, named by the file name added to the upload
                        // path, in the background and sets it on the view when it arrives, so the
                        // text can appear before the picture.
                        Picasso.get().load("https://uploads.example/admin/gov_upload/"
                                + fragment.questions.get(i).getQuestionImage())
                                .into(fragment.questionImage);
                        fragment.optionGroup = new RadioGroup(fragment.getActivity());
                        // Only the image case gives the group an id, and that id equals the
                        // question index.
                        fragment.optionGroup.setId(i);
                        fragment.optionGroup.setOrientation(RadioGroup.VERTICAL);

                        // These buttons have no text; the option is the picture in the same row of
                        // secondLayout.
                        fragment.optionRadioOne = new RadioButton(fragment.getActivity());
                        fragment.optionRadioOne.setPadding(5, 10, 5, 10);
                        fragment.optionRadioOne.setLayoutParams(fragment.optionParams);

                        fragment.optionImageOne = new ImageView(fragment.getActivity());
                        // All four option images share these 400×100-pixel params, which add
                        // 25-pixel top and bottom margins so each image row is 150 pixels tall,
                        // like its button.
                        fragment.answerParams = new LinearLayout.LayoutParams(
                                400,
                                100);
                        fragment.answerParams.setMargins(0, 25, 0, 25);
                        fragment.optionImageOne.setLayoutParams(fragment.answerParams);
                        fragment.optionImageOne.setScaleType(ImageView.ScaleType.FIT_XY);
                        Picasso.get().load("https://uploads.example/admin/gov_upload/"
                                + fragment.questions.get(i).getOptionImg1())
                                .into(fragment.optionImageOne);
                        // Each button and its image go into separate columns in the same order, so
                        // row n of the radios sits beside image n. For the third and fourth
                        // options the image is added first, which keeps that pairing.
                        fragment.optionGroup.addView(fragment.optionRadioOne);
                        fragment.secondLayout.addView(fragment.optionImageOne);


                        fragment.optionRadioTwo = new RadioButton(fragment.getActivity());
                        fragment.optionRadioTwo.setPadding(5, 10, 5, 10);
                        fragment.optionRadioTwo.setLayoutParams(fragment.optionParams);

                        fragment.optionImageTwo = new ImageView(fragment.getActivity());
                        fragment.optionImageTwo.setLayoutParams(fragment.answerParams);
                        fragment.optionImageTwo.setScaleType(ImageView.ScaleType.FIT_XY);
                        Picasso.get().load("https://uploads.example/admin/gov_upload/"
                                + fragment.questions.get(i).getOptionImg12())
                                .into(fragment.optionImageTwo);
                        fragment.optionGroup.addView(fragment.optionRadioTwo);
                        fragment.secondLayout.addView(fragment.optionImageTwo);


                        fragment.optionRadioThree = new RadioButton(fragment.getActivity());
                        fragment.optionRadioThree.setPadding(5, 10, 5, 10);
                        fragment.optionRadioThree.setLayoutParams(fragment.optionParams);
                        fragment.optionImageThree = new ImageView(fragment.getActivity());
                        fragment.optionImageThree.setLayoutParams(fragment.answerParams);
                        fragment.optionImageThree.setScaleType(ImageView.ScaleType.FIT_XY);
                        Picasso.get().load("https://uploads.example/admin/gov_upload/"
                                + fragment.questions.get(i).getOptionImg3())
                                .into(fragment.optionImageThree);

                        fragment.secondLayout.addView(fragment.optionImageThree);
                        fragment.optionGroup.addView(fragment.optionRadioThree);

                        fragment.optionRadioFour = new RadioButton(fragment.getActivity());
                        fragment.optionRadioFour.setPadding(5, 10, 5, 10);
                        fragment.optionRadioFour.setLayoutParams(fragment.optionParams);

                        fragment.optionImageFour = new ImageView(fragment.getActivity());
                        fragment.optionImageFour.setLayoutParams(fragment.answerParams);
                        fragment.optionImageFour.setScaleType(ImageView.ScaleType.FIT_XY);
                        Picasso.get().load("https://uploads.example/admin/gov_upload/"
                                + fragment.questions.get(i).getOptionImg4())
                                .into(fragment.optionImageFour);

                        fragment.secondLayout.addView(fragment.optionImageFour);
                        fragment.optionGroup.addView(fragment.optionRadioFour);


                        // The radio column is added first, so the buttons sit to the left of the
                        // images in the horizontal optionsLayout.
                        fragment.thirdLayout.addView(fragment.optionGroup);
                        // The orientation is set for each question because the same container is
                        // horizontal here and vertical in the text case.
                        fragment.optionsLayout.setOrientation(LinearLayout.HORIZONTAL);
                        fragment.optionsLayout.addView(fragment.thirdLayout);
                        fragment.optionsLayout.addView(fragment.secondLayout);

                        // The first question sets the next label, later ones reset the check
                        // label, and the last one sets submit. With a single question, index 0 is
                        // both first and last, so submit wins because it is set after next.
                        if (fragment.currentIndex == 0) {
                            fragment.nextButton.setText(fragment.getResources().getString(R.string.next));

                        }
                        if (fragment.currentIndex > 0) {
                            fragment.checkButton.setText(fragment.getResources().getString(R.string.check));
                        }
                        if (fragment.currentIndex == fragment.questions.size() - 1) {
                            fragment.nextButton.setText(fragment.getResources().getString(R.string.submit));

                        }

                    } else {
                        // Text case: the group holds four buttons labelled option1 to option4 and
                        // is the only child of the vertical optionsLayout.
                        fragment.questionImage.setVisibility(View.GONE);
                        fragment.optionsLayout.setOrientation(LinearLayout.VERTICAL);
                        // Unlike the image case, this group gets no id.
                        fragment.optionGroup = new RadioGroup(fragment.getActivity());
                        fragment.optionGroup.setOrientation(RadioGroup.VERTICAL);
                        fragment.optionRadioOne = new RadioButton(fragment.getActivity());
                        fragment.optionRadioOne.setText(fragment.questions.get(i).getOption1());
                        fragment.optionRadioOne.setPadding(10, 10, 10, 10);
                        fragment.optionGroup.addView(fragment.optionRadioOne);
                        fragment.optionRadioTwo = new RadioButton(fragment.getActivity());
                        fragment.optionRadioTwo.setText(fragment.questions.get(i).getOption2());
                        fragment.optionRadioTwo.setPadding(10, 10, 10, 10);
                        fragment.optionGroup.addView(fragment.optionRadioTwo);
                        fragment.optionRadioThree = new RadioButton(fragment.getActivity());
                        fragment.optionRadioThree.setText(fragment.questions.get(i).getOption3());
                        fragment.optionRadioThree.setPadding(10, 10, 10, 10);
                        fragment.optionGroup.addView(fragment.optionRadioThree);
                        fragment.optionRadioFour = new RadioButton(fragment.getActivity());
                        fragment.optionRadioFour.setText(fragment.questions.get(i).getOption4());
                        fragment.optionRadioFour.setPadding(10, 10, 10, 10);
                        fragment.optionGroup.addView(fragment.optionRadioFour);

                        fragment.optionsLayout.addView(fragment.optionGroup);
                        if (fragment.currentIndex == 0) {
                            fragment.nextButton.setText(fragment.getActivity().getResources().getString(R.string.next));

                        }
                        if (fragment.currentIndex > 0) {
                            fragment.checkButton.setText(fragment.getActivity().getResources().getString(R.string.check));

                        }
                        if (fragment.currentIndex == fragment.questions.size() - 1) {
                            // Here the label comes from the submit_ resource, not the submit
                            // resource used in the image case.
                            fragment.nextButton.setText(fragment.getActivity().getResources().getString(R.string.submit_));

                        }
                    }

                } else if (fragment.currentIndex == fragment.questions.size() - 1) {
                    // This runs after checkAnswer has accepted the last question. It joins the
                    // score and the count, so a score of 3 with 5 questions ends "3 out of 5".
                    Toast.makeText(fragment.getActivity(), fragment.getActivity().getResources().getString(R.string.your_score_is) + "  " + fragment.score + " out of " + fragment.questions.size(), Toast.LENGTH_LONG).show();

                }

            }
        }
    }
}
