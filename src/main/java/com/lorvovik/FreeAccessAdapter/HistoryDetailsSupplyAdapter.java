/*
 * Shows an exam's answered questions in a RecyclerView, one row per Dhistory entry.
 * onCreateViewHolder inflates exam_history_details_row and ItemViewHolder looks up its views once.
 * onBindViewHolder copies those views into the adapter's shared fields, then writes through them.
 * A row shows the question, the user's answer, the right answer and the solution as labelled text,
 * coloured by answer status. When the entry carries a question image, the row switches to four
 * images loaded by Glide instead.
 */
package com.lorvovik.FreeAccessAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvovik.R;
import com.lorvovik.modlePkg.ExamHistoryDetailsFree.Dhistory;
import com.bumptech.glide.Glide;

import java.util.List;

public class HistoryDetailsSupplyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<Dhistory> items;
    /**
     * onBindViewHolder points these at the views of the holder being bound, which its constructor
     * looked up, before it writes through them.
     */
    public TextView questionText;
    public TextView yourAnswerText;
    public TextView rightAnswerText;
    public TextView solutionText;
    public ImageView questionImage;
    public ImageView yourAnswerImage;
    public ImageView rightAnswerImage;
    public ImageView solutionImage;
    public LinearLayout imageLayout;

    public HistoryDetailsSupplyAdapter(Context context, List<Dhistory>items){
        this.items=items;
        this.context = context;
    }


    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the view shows no rows rather than failing on the
        // count.
        return items == null ? 0 : items.size();

    }
    /**
     * Every position gets the same value, the list size. onCreateViewHolder ignores viewType and
     * always inflates one layout.
     */
    public int getItemViewType(int position) {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns ItemViewHolder.
        ItemViewHolder move=(ItemViewHolder) holder;
        // A holder that is not recyclable is never handed to another position. The visibility
        // switches and background colour set below therefore stay with this row.
        move.setIsRecyclable(false);
        questionText = move.questionText;
        yourAnswerText = move.yourAnswerText;
        rightAnswerText = move.rightAnswerText;
        solutionText = move.solutionText;
        questionImage = move.questionImage;
        yourAnswerImage = move.yourAnswerImage;
        rightAnswerImage = move.rightAnswerImage;
        solutionImage = move.solutionImage;
        imageLayout = move.imageLayout;
        // The image block starts hidden so text-only rows show just text. Only the image branch
        // below makes it visible again.
        imageLayout.setVisibility(View.GONE);
        Dhistory ht=items.get(position);
        questionText.setText("Question :- "+ht.getQuestion());
        yourAnswerText.setText("Your Answer :-"+ht.getYourAnswer());
        rightAnswerText.setText("Right Answer :- "+ht.getRightAnswer());
        solutionText.setText("Solution :- "+ht.getSolution());
        String va = ht.getAnswerStatus();
        // "right" paints the answer opaque green and "rong" paints it opaque red; the ARGB alpha
        // byte is FF. Any other status leaves the background as the layout set it.
        if (va.equals("right")){
            yourAnswerText.setBackgroundColor(0xFF00FF00);
        }else if (va.equals("rong")){
            yourAnswerText.setBackgroundColor(0xFFFF0000);
        }
        // A non-empty question image puts the row in image mode. The four text views are hidden
        // and the four image views shown. Each image is loaded by appending the entry's file name
        // to the same upload base URL, for example the question file into questionImage.
        if (!ht.getQuestion_image().equals("")){
            imageLayout.setVisibility(View.VISIBLE);

            questionText.setVisibility(View.GONE);
            yourAnswerText.setVisibility(View.GONE);
            rightAnswerText.setVisibility(View.GONE);
            solutionText.setVisibility(View.GONE);

            questionImage.setVisibility(View.VISIBLE);
            yourAnswerImage.setVisibility(View.VISIBLE);
            rightAnswerImage.setVisibility(View.VISIBLE);
            solutionImage.setVisibility(View.VISIBLE);

            Glide.with(context).load("https://app.exam-portal.example/admin/gov_upload/"+ht.getQuestion_image()).into(questionImage);
            Glide.with(context).load("https://app.exam-portal.example/admin/gov_upload/"+ht.getYour_answerimg()).into(yourAnswerImage);
            Glide.with(context).load("https://app.exam-portal.example/admin/gov_upload/"+ht.getRight_answerimg()).into(rightAnswerImage);
            Glide.with(context).load("https://app.exam-portal.example/admin/gov_upload/"+ht.getSolution1()).into(solutionImage);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.exam_history_details_row, parent, false);
        return new HistoryDetailsSupplyAdapter.ItemViewHolder(v);

    }
    /**
     * Holds the nine views of one row, found by id once when the holder is created, so binding
     * does no lookups.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView questionText, yourAnswerText, rightAnswerText, solutionText;
        public ImageView questionImage, yourAnswerImage, rightAnswerImage, solutionImage;
        public LinearLayout imageLayout;

        public ItemViewHolder(View itemView) {
            super(itemView);
            questionText = itemView.findViewById(R.id.tv_question);
            yourAnswerText = itemView.findViewById(R.id.tv_Answer);
            rightAnswerText = itemView.findViewById(R.id.tv_RightAnswer);
            solutionText = itemView.findViewById(R.id.tv_Solution);
            questionImage = itemView.findViewById(R.id.question);
            yourAnswerImage = itemView.findViewById(R.id.your_answerimg);
            rightAnswerImage = itemView.findViewById(R.id.right_answerimg);
            solutionImage = itemView.findViewById(R.id.solution1);
            imageLayout = itemView.findViewById(R.id.lienrLayout_image);



        }
    }
}
