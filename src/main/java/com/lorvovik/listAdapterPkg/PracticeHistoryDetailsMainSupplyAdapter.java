/*
 * Shows the review of a finished practice exam, one row per question, in one of two modes. Text
 * mode shows HTML-rendered question, your answer, right answer and solution, with your answer
 * coloured by whether it was right. Image mode starts when the record has a question image: the
 * four texts are hidden and four server images are shown instead. onBindViewHolder copies the
 * holder's views into adapter fields and works only through those fields, so after binding they
 * refer to the last bound row.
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
import com.lorvovik.modlePkg.PracticeHistoryModule.Dhistory;
import com.bumptech.glide.Glide;

import java.util.List;

public class PracticeHistoryDetailsMainSupplyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<Dhistory> histories;
    public Context context;
    /**
     * These fields hold no state of their own between rows; each bind overwrites them with the
     * current holder's views before any of them are used.
     */
    public TextView questionText;
    public TextView answerText;
    public TextView rightAnswerText;
    public TextView solutionText;
    public ImageView questionImage;
    public ImageView yourAnswerImage;
    public ImageView rightAnswerImage;
    public ImageView solutionImage;
    public LinearLayout imageLayout;
    public RelativeLayout correctAnswerLayout;




    public PracticeHistoryDetailsMainSupplyAdapter(Context context, List<Dhistory> histories) {
        this.histories = histories;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return histories == null ? 0 : histories.size();
    }

    @Override
    public int getItemViewType(int position) {
        return histories.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.exam_history_details_row, viewGroup, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        final ItemViewHolder holder = (ItemViewHolder) viewHolder;
        questionText = holder.questionText;
        answerText = holder.answerText;
        rightAnswerText = holder.rightAnswerText;
        solutionText = holder.solutionText;
        questionImage = holder.questionImage;
        yourAnswerImage = holder.yourAnswerImage;
        rightAnswerImage = holder.rightAnswerImage;
        solutionImage = holder.solutionImage;
        imageLayout = holder.imageLayout;
        correctAnswerLayout = holder.correctAnswerLayout;
        // Colours, borders and visibilities are set only in some branches and never reset. Making
        // holders non-recyclable gives every row fresh views, so one question's mode or colour
        // does not show on another.
        holder.setIsRecyclable(false);
        // Text mode is the starting state of every bind; the image block becomes visible only when
        // a question image is present.
        imageLayout.setVisibility(View.GONE);
        final Dhistory dhistory = histories.get(i);
        // Html.fromHtml parses the labelled string, so markup in the stored question, answers and
        // solution is rendered rather than shown as tags.
        questionText.setText(Html.fromHtml("Question:- "+dhistory.getQuestion()));
        answerText.setText(Html.fromHtml("Your Answer:- "+dhistory.getYourAnswer()));
        rightAnswerText.setText(Html.fromHtml("Right Answer:- "+dhistory.getRightAnswer()));
        solutionText.setText(Html.fromHtml("Solution:- "+dhistory.getSolution()));

        String answerStatus=dhistory.getAnswerStatus();
        // "right" turns your answer green and "rong" turns it red. Any other status leaves the
        // background as inflated, and a null status throws.
        if (answerStatus.equals("right")){
            answerText.setBackgroundColor(Color.GREEN);
        }
        else if(answerStatus.equals("rong")){
            answerText.setBackgroundColor(Color.RED);
        }

        String img_url=dhistory.getQuestionImage();
        // An empty question image keeps text mode, any non-empty value switches to image mode, and
        // null throws in equals.
        if(!img_url.equals("")){
            correctAnswerLayout.setBackgroundResource(R.drawable.green_border);
            imageLayout.setVisibility(View.VISIBLE);
            questionText.setVisibility(View.GONE);
            answerText.setVisibility(View.GONE);
            rightAnswerText.setVisibility(View.GONE);
            solutionText.setVisibility(View.GONE);
            questionImage.setVisibility(View.VISIBLE);
            yourAnswerImage.setVisibility(View.VISIBLE);
            rightAnswerImage.setVisibility(View.VISIBLE);
            solutionImage.setVisibility(View.VISIBLE);
            // Each image value is a file name appended to the same upload folder. The solution
            // image comes from getSolution1, not from getSolution.
            Glide.with(context).load("https://app.learnsite.example/admin/gov_upload/"+dhistory.getQuestionImage()).into(questionImage);
            Glide.with(context).load("https://app.learnsite.example/admin/gov_upload/"+dhistory.getYourAnswerimg()).into(yourAnswerImage);
            Glide.with(context).load("https://app.learnsite.example/admin/gov_upload/"+dhistory.getRightAnswerimg()).into(rightAnswerImage);
            Glide.with(context).load("https://app.learnsite.example/admin/gov_upload/"+dhistory.getSolution1()).into(solutionImage);
        }

    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView questionText, answerText, rightAnswerText, solutionText;
        public ImageView questionImage, yourAnswerImage, rightAnswerImage, solutionImage;
        public LinearLayout imageLayout;
        public RelativeLayout correctAnswerLayout;

        /**
         * Looks up the row's ten views once per inflated row; these are the views that
         * onBindViewHolder copies into the adapter fields.
         */
        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            correctAnswerLayout=itemView.findViewById(R.id.tv_correctAns);
            questionText=itemView.findViewById(R.id.tv_question);
            answerText=itemView.findViewById(R.id.tv_Answer);
            rightAnswerText=itemView.findViewById(R.id.tv_RightAnswer);
            solutionText=itemView.findViewById(R.id.tv_Solution);
            questionImage=itemView.findViewById(R.id.question);
            yourAnswerImage=itemView.findViewById(R.id.your_answerimg);
            rightAnswerImage=itemView.findViewById(R.id.right_answerimg);
            solutionImage=itemView.findViewById(R.id.solution1);
            imageLayout=itemView.findViewById(R.id.lienrLayout_image);
        }
    }

}
