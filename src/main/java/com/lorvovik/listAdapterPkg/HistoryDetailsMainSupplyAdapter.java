/*
 * Fills each row of an exam-history list with one Dhistory record: the question, the learner's
 * answer, the right answer and the solution. onCreateViewHolder inflates a row and its
 * ItemViewHolder looks up the views once. onBindViewHolder then copies those views into the
 * adapter's own fields and works through them. Each row is shown either as formatted text or, when
 * the record has a question image, as four images loaded with Glide. The answer view is coloured
 * by the record's answer status.
 */
package com.lorvovik.listAdapterPkg;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvovik.R;
import com.lorvovik.modlePkg.ExamHistoryView.Dhistory;
import com.bumptech.glide.Glide;

import java.util.List;

public class HistoryDetailsMainSupplyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<Dhistory> items;
    public Context context;
    public RelativeLayout answerContainer;

    // Row views are kept on the adapter and pointed at the bound holder's views before each bind
    public TextView questionView, rightAnswerView, yourAnswerView, solutionView;
    public ImageView questionImage, yourAnswerImage, rightAnswerImage, solutionImage;
    public LinearLayout imageLayout;

    /**
     * Keeps the given list reference as it is; a null list gives an empty list view, because
     * getItemCount returns 0.
     */
    public HistoryDetailsMainSupplyAdapter(Context context, List<Dhistory> items) {
        this.items = items;
        this.context = context;

    }


    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    // Every position reports the list size as its view type
    @Override
    public int getItemViewType(int position) {
        return items.size();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ItemViewHolder mainSupplyHolder = (ItemViewHolder) holder;
        // A non-recyclable holder is not handed to another position, so the visibility and colour
        // changes made below stay with this row.
        mainSupplyHolder.setIsRecyclable(false);

        // From here on the method works through the adapter fields, so they always point at the
        // views of whichever row was bound most recently.
        answerContainer = mainSupplyHolder.answerContainer;
        questionView = mainSupplyHolder.questionView;
        yourAnswerView = mainSupplyHolder.yourAnswerView;
        rightAnswerView = mainSupplyHolder.rightAnswerView;
        solutionView = mainSupplyHolder.solutionView;
        questionImage = mainSupplyHolder.questionImage;
        yourAnswerImage = mainSupplyHolder.yourAnswerImage;
        rightAnswerImage = mainSupplyHolder.rightAnswerImage;
        solutionImage = mainSupplyHolder.solutionImage;
        imageLayout = mainSupplyHolder.imageLayout;



        // The image block starts hidden; only the image branch below makes it visible again.
        imageLayout.setVisibility(View.GONE);

        final Dhistory dhistory = items.get(position);

        // Html.fromHtml turns any markup in the stored text into styled text after the fixed
        // label; a null field shows as the word null, from string concatenation.
        questionView.setText(Html.fromHtml("Question:- "+dhistory.getQuestion()));
        yourAnswerView.setText(Html.fromHtml("Your Answer:- "+dhistory.getYourAnswer()));
        rightAnswerView.setText(Html.fromHtml("Right Answer:- "+dhistory.getRightAnswer()));
        solutionView.setText(Html.fromHtml("Solution:- "+dhistory.getSolution()));

        // Exact, case-sensitive match: "right" gives green and "rong" gives red, and any other
        // value keeps the layout's background. The status must not be null, because equals is
        // called on it.
        String checkAnswer=dhistory.getAnswerStatus();
            if (checkAnswer.equals("right")){
                yourAnswerView.setBackgroundColor(Color.GREEN);
            }else if(checkAnswer.equals("rong")){
                yourAnswerView.setBackgroundColor(Color.RED);
            }
                // A non-empty question image name switches the row to image mode: the container
                // gets the green border, the four text views are hidden and the four image views
                // are shown. The image name must not be null, for the same reason as the status.
                if (!dhistory.getQuestion_image().equals("")){
                    answerContainer.setBackgroundResource(R.drawable.green_border);
                    imageLayout.setVisibility(View.VISIBLE);
                    questionView.setVisibility(View.GONE);
                    yourAnswerView.setVisibility(View.GONE);
                    rightAnswerView.setVisibility(View.GONE);
                    solutionView.setVisibility(View.GONE);
                    questionImage.setVisibility(View.VISIBLE);
                    yourAnswerImage.setVisibility(View.VISIBLE);
                    rightAnswerImage.setVisibility(View.VISIBLE);
                    solutionImage.setVisibility(View.VISIBLE);

                    // Each image name is appended to the same upload base URL. Glide fetches each
                    // image asynchronously, tied to the adapter's context, and fills the image
                    // view when the image arrives.
                    Glide.with(context).load("https://app.learnwell.example/admin/gov_upload/"+dhistory.getQuestion_image()).into(questionImage);
                    Glide.with(context).load("https://app.learnwell.example/admin/gov_upload/"+dhistory.getYour_answerimg()).into(yourAnswerImage);
                    Glide.with(context).load("https://app.learnwell.example/admin/gov_upload/"+dhistory.getRight_answerimg()).into(rightAnswerImage);
                    Glide.with(context).load("https://app.learnwell.example/admin/gov_upload/"+dhistory.getSolution1()).into(solutionImage);

                }






    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View listView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.exam_history_details_row, parent, false);
        return new ItemViewHolder(listView);
    }

    /**
     * Looks up the row's views once per inflated row. Every ID must exist in
     * exam_history_details_row, otherwise the field is null and binding fails.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout answerContainer;
        public TextView questionView, rightAnswerView, yourAnswerView, solutionView;
        public ImageView questionImage, yourAnswerImage, rightAnswerImage, solutionImage;
        public LinearLayout imageLayout;

        public ItemViewHolder(View itemView) {
            super(itemView);
            answerContainer = itemView.findViewById(R.id.tv_correctAns);
            questionView = itemView.findViewById(R.id.tv_question);
            yourAnswerView = itemView.findViewById(R.id.tv_Answer);
            rightAnswerView = itemView.findViewById(R.id.tv_RightAnswer);
            solutionView = itemView.findViewById(R.id.tv_Solution);
            questionImage = itemView.findViewById(R.id.question);
            yourAnswerImage = itemView.findViewById(R.id.your_answerimg);
            rightAnswerImage = itemView.findViewById(R.id.right_answerimg);
            solutionImage = itemView.findViewById(R.id.solution1);
            imageLayout = itemView.findViewById(R.id.lienrLayout_image);
        }

    }
}
