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

/**
 * Moves the assignment to the next question once the current answer has been checked, rebuilding
 * every option view for the new question.
 */
public class AssignmentNextClickListener implements View.OnClickListener {
    public final AssignmentSecondFragment fragment;

    public AssignmentNextClickListener(AssignmentSecondFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View nextView) {
        // optionGroup is null until a question's options exist, and a tap does nothing before
        // then.
        if (fragment.optionGroup != null) {
            // When checkAnswer returns false, the index and the views stay unchanged.
            if (AssignmentSecondFragment.checkAnswer(fragment)) {

                // Advances only while another question remains. With 5 questions, index 3 moves to
                // 4, and a tap on index 4 shows the score instead.
                if (fragment.currentIndex < fragment.questionList.size() - 1) {
                    fragment.currentIndex += 1;
                    int i = fragment.currentIndex;
                    fragment.questionText.setText(fragment.questionList.get(i).getQuestion());
                    fragment.questionText.setTag(fragment.questionList.get(i));

                    // The previous question's options are cleared first so that they never stack
                    // with the new ones.
                    fragment.optionContainer.removeAllViews();
                    // New layouts are created for each question, and the old ones were detached by
                    // removeAllViews above.
                    fragment.horizontalLayout = new LinearLayout(fragment.getActivity());
                    fragment.optionImageLayout = new LinearLayout(fragment.getActivity());
                    fragment.optionGroupLayout = new LinearLayout(fragment.getActivity());
                    fragment.horizontalLayout.setOrientation(LinearLayout.HORIZONTAL);
                    fragment.optionImageLayout.setOrientation(LinearLayout.VERTICAL);
                    // Type "2" questions show images beside the radio buttons instead of option texts
                    if (fragment.questionList.get(i).getType().equals("2")) {
                        // All four buttons share this one params object with a fixed 150-pixel
                        // height.
                        fragment.optionButtonParams = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, 150);

                        fragment.questionImage.setVisibility(View.VISIBLE);
                        Picasso.get().load("https://uploads.example/admin/gov_upload/"
                                + fragment.questionList.get(i).getOptionImg1())
                                .into(fragment.questionImage);
                        fragment.optionGroup = new RadioGroup(fragment.getActivity());
                        // The group's id is the question index, so each question's group has its
                        // own id.
                        fragment.optionGroup.setId(i);
                        fragment.optionGroup.setOrientation(RadioGroup.VERTICAL);

                        fragment.optionButton1 = new RadioButton(fragment.getActivity());
                        fragment.optionButton1.setPadding(5, 10, 5, 10);
                        fragment.optionButton1.setLayoutParams(fragment.optionButtonParams);

                        fragment.optionImage1 = new ImageView(fragment.getActivity());
                        // All four option images share these 400×100-pixel params, which add
                        // 4-pixel top and bottom margins.
                        fragment.optionImageParams = new LinearLayout.LayoutParams(
                                400,
                                100);
                        fragment.optionImageParams.setMargins(0, 4, 0, 4);
                        fragment.optionImage1.setLayoutParams(fragment.optionImageParams);
                        fragment.optionImage1.setScaleType(ImageView.ScaleType.FIT_XY);
                        Picasso.get().load("https://uploads.example/admin/gov_upload/"
                                + fragment.questionList.get(i).getOptionImg1())
                                .into(fragment.optionImage1);
                        // Buttons go into the radio group and images into a separate column, so
                        // button n and image n match only by the order they are added. Keep the
                        // two orders in step.
                        fragment.optionGroup.addView(fragment.optionButton1);
                        fragment.optionImageLayout.addView(fragment.optionImage1);


                        fragment.optionButton2 = new RadioButton(fragment.getActivity());
                        fragment.optionButton2.setPadding(5, 10, 5, 10);
                        fragment.optionButton2.setLayoutParams(fragment.optionButtonParams);

                        fragment.optionImage2 = new ImageView(fragment.getActivity());
                        fragment.optionImage2.setLayoutParams(fragment.optionImageParams);
                        fragment.optionImage2.setScaleType(ImageView.ScaleType.FIT_XY);
                        Picasso.get().load("https://uploads.example/admin/gov_upload/"
                                + fragment.questionList.get(i).getOptionImg12())
                                .into(fragment.optionImage2);
                        fragment.optionGroup.addView(fragment.optionButton2);
                        fragment.optionImageLayout.addView(fragment.optionImage2);


                        fragment.optionButton3 = new RadioButton(fragment.getActivity());
                        fragment.optionButton3.setPadding(5, 10, 5, 10);
                        fragment.optionButton3.setLayoutParams(fragment.optionButtonParams);
                        fragment.optionImage3 = new ImageView(fragment.getActivity());
                        fragment.optionImage3.setLayoutParams(fragment.optionImageParams);
                        fragment.optionImage3.setScaleType(ImageView.ScaleType.FIT_XY);
                        Picasso.get().load("https://uploads.example/admin/gov_upload/"
                                + fragment.questionList.get(i).getOptionImg3())
                                .into(fragment.optionImage3);

                        // Adding the image before the button is harmless here, because only the
                        // order within each container has to match.
                        fragment.optionImageLayout.addView(fragment.optionImage3);
                        fragment.optionGroup.addView(fragment.optionButton3);

                        fragment.optionButton4 = new RadioButton(fragment.getActivity());
                        fragment.optionButton4.setPadding(5, 10, 5, 10);
                        fragment.optionButton4.setLayoutParams(fragment.optionButtonParams);

                        fragment.optionImage4 = new ImageView(fragment.getActivity());
                        fragment.optionImage4.setLayoutParams(fragment.optionImageParams);
                        fragment.optionImage4.setScaleType(ImageView.ScaleType.FIT_XY);
                        Picasso.get().load("https://uploads.example/admin/gov_upload/"
                                + fragment.questionList.get(i).getOptionImg4())
                                .into(fragment.optionImage4);

                        fragment.optionImageLayout.addView(fragment.optionImage4);
                        fragment.optionGroup.addView(fragment.optionButton4);


                        // The radio buttons sit on the left and the image column on the right,
                        // side by side in the horizontal container.
                        fragment.optionGroupLayout.addView(fragment.optionGroup);
                        fragment.optionContainer.setOrientation(LinearLayout.HORIZONTAL);
                        fragment.optionContainer.addView(fragment.optionGroupLayout);
                        fragment.optionContainer.addView(fragment.optionImageLayout);

                        // Labels follow position: "next" on the first question and "check" after
                        // it. The last-question test runs last, so "submit" wins on the final
                        // question.
                        if (fragment.currentIndex == 0) {
                            fragment.nextButton.setText(fragment.getResources().getString(R.string.next));

                        }
                        if (fragment.currentIndex > 0) {
                            fragment.checkButton.setText(fragment.getResources().getString(R.string.check));
                        }
                        if (fragment.currentIndex == fragment.questionList.size() - 1) {
                            fragment.nextButton.setText(fragment.getResources().getString(R.string.submit));

                        }

                    } else {
                        // Text questions hide the question image and switch the container back to
                        // vertical, undoing the horizontal layout an image question may have set.
                        fragment.questionImage.setVisibility(View.GONE);
                        fragment.optionContainer.setOrientation(LinearLayout.VERTICAL);
                        fragment.optionGroup = new RadioGroup(fragment.getActivity());
                        fragment.optionGroup.setOrientation(RadioGroup.VERTICAL);
                        fragment.optionButton1 = new RadioButton(fragment.getActivity());
                        fragment.optionButton1.setText(fragment.questionList.get(i).getOption1());
                        fragment.optionButton1.setPadding(10, 10, 10, 10);
                        fragment.optionGroup.addView(fragment.optionButton1);
                        fragment.optionButton2 = new RadioButton(fragment.getActivity());
                        fragment.optionButton2.setText(fragment.questionList.get(i).getOption2());
                        fragment.optionButton2.setPadding(10, 10, 10, 10);
                        fragment.optionGroup.addView(fragment.optionButton2);
                        fragment.optionButton3 = new RadioButton(fragment.getActivity());
                        fragment.optionButton3.setText(fragment.questionList.get(i).getOption3());
                        fragment.optionButton3.setPadding(10, 10, 10, 10);
                        fragment.optionGroup.addView(fragment.optionButton3);
                        fragment.optionButton4 = new RadioButton(fragment.getActivity());
                        fragment.optionButton4.setText(fragment.questionList.get(i).getOption4());
                        fragment.optionButton4.setPadding(10, 10, 10, 10);
                        fragment.optionGroup.addView(fragment.optionButton4);

                        fragment.optionContainer.addView(fragment.optionGroup);
                        // The same label rules as the image branch apply, but the last question
                        // uses the submit_ string here.
                        if (fragment.currentIndex == 0) {
                            fragment.nextButton.setText(fragment.getActivity().getResources().getString(R.string.next));

                        }
                        if (fragment.currentIndex > 0) {
                            fragment.checkButton.setText(fragment.getActivity().getResources().getString(R.string.check));

                        }
                        if (fragment.currentIndex == fragment.questionList.size() - 1) {
                            fragment.nextButton.setText(fragment.getActivity().getResources().getString(R.string.submit_));

                        }
                    }

                } else if (fragment.currentIndex == fragment.questionList.size() - 1) {
                    // Reached only on the last question, where it shows the result as "score out
                    // of total", e.g. 7 out of 10.
                    Toast.makeText(fragment.getActivity(), fragment.getActivity().getResources().getString(R.string.your_score_is) + "  " + fragment.score + " out of " + fragment.questionList.size(), Toast.LENGTH_LONG).show();

                }

            }
        }
    }
}
