/*
 * Lists practice exams, drawing each row as either locked or open. A locked row is greyed, shows a
 * lock icon and raises a toast naming its unlock day. Tapping an open row stores the exam id in
 * shared preferences and hands over to PExamActivity, closing this screen. Both the holder
 * constructor and onBindViewHolder write the adapter's lockIcon and examCard fields, so after
 * binding these point at the views of the last bound row.
 */
package com.lorvovik.listAdapterPkg;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvovik.PExamActivity;
import com.lorvovik.R;
import com.lorvovik.modlePkg.PracticeExamListModule.ExamDay;
import com.lorvovik.utils.AppsContants;

import java.util.List;

public class PracticeExamListSupplyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public  List<ExamDay> exams;
    public Context context;
    /**
     * Shared across all rows. onBindViewHolder looks it up again from the row before using it, so
     * each row changes its own lock icon.
     */
    public ImageView lockIcon;
    public CardView examCard;

    public PracticeExamListSupplyAdapter(Context context, List<ExamDay> listExams) {
        this.exams = listExams;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return exams == null ? 0 : exams.size();
    }

    @Override
    public int getItemViewType(int position) {
        return exams.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.history_row1, viewGroup, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        final ItemViewHolder holder = (ItemViewHolder) viewHolder;
        lockIcon = holder.itemView.findViewById(R.id.iv_lock);
        examCard = holder.itemView.findViewById(R.id.llRowPopularVideos);
        // The locked branch greys the card and the open branch never resets that colour. Turning
        // off recycling keeps a greyed holder from being reused for an open exam.
        holder.setIsRecyclable(false);
        final ExamDay exam = exams.get(i);
        holder.examNameText.setText(exam.getExamName());
        String showStatus=exam.getShowStatus();
        final String hours=exam.getDays();
        // Only the exact string "0" locks the exam and any other value opens it. A null status
        // throws in equals.
        if(showStatus.equals("0")){
            lockIcon.setVisibility(View.VISIBLE);
            examCard.setBackgroundColor(Color.LTGRAY);
            holder.blockText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With a days value of 5, the toast reads "This Exam Unlock at Day 5".
                    Toast.makeText(context,"This Exam Unlock at Day "+hours,Toast.LENGTH_SHORT).show();
                }
            });
        }else {
            lockIcon.setVisibility(View.GONE);
            // The listener sits on blockText rather than the whole row, so only that text reacts
            // to taps.
            holder.blockText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    holder.itemView.setEnabled(false);
                    Intent intent = new Intent(context, PExamActivity.class);
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background, so the id is already readable from the same preferences object
                    // when the next activity starts.
                    SharedPreferences.Editor preferencesEditor = AppsContants.sharedpreferences.edit();
                    preferencesEditor.putString("PRACTICE_EXAM_HISTORY_ID_KEY",exam.getId());
                    preferencesEditor.apply();
                    // The context must be an Activity, or the cast on the next line throws;
                    // finishing it removes this list from the back stack.
                    context.startActivity(intent);
                    ((Activity) context).finish();
                }
            });

        }

    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView examNameText;
        public TextView blockText;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            examNameText = itemView.findViewById(R.id.tvExamNameRowId);
            blockText=itemView.findViewById(R.id.tvBockRowId);
            lockIcon=itemView.findViewById(R.id.iv_lock);
            examCard=itemView.findViewById(R.id.llRowPopularVideos);
        }
    }

}
