/*
 * Lists rank exams with their availability window, each row either locked (greyed with a lock
 * icon) or open. Tapping an open row stores the exam id in shared preferences, starts
 * RExamActivity and closes this screen. The holder constructor writes the adapter's lockIcon and
 * examCard fields, but binding looks the lock icon and card up from each row directly.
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

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvovik.R;
import com.lorvovik.RExamActivity;
import com.lorvovik.modlePkg.RankListPkg.RankExamList;
import com.lorvovik.utils.AppsContants;

import java.util.List;

public class RankExamListSupplyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    public  List<RankExamList> exams;
    public Context context;
    public ImageView lockIcon;
    public CardView examCard;

    public RankExamListSupplyAdapter(Context context, List<RankExamList> listExams) {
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
        // Only open rows get a click listener and only locked rows are greyed, with neither undone
        // later. Keeping holders out of recycling stops either state from carrying over to another
        // exam.
        holder.setIsRecyclable(false);
        final RankExamList exam = exams.get(i);
        holder.examNameText.setText(exam.getExamName());
        // With a start of S and an end of E, this reads "Exam Available from Date:- S to E".
        holder.dateText.setText("Exam Available from Date:- "+exam.getStartTime()+" to "+exam.getEndTime());
        // String.valueOf turns the status into text whatever type the getter returns, so the check
        // works on the text form; only "0" locks the row.
        String showStatus = String.valueOf(exam.getShowStatus());
        if(showStatus.equals("0")){
            // Locked rows get no click listener, so tapping them does nothing.
            holder.itemView.findViewById(R.id.iv_lock).setVisibility(View.VISIBLE);
            holder.itemView.findViewById(R.id.llRowPopularVideos).setBackgroundColor(Color.LTGRAY);
        }else {
            holder.blockText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    holder.itemView.setEnabled(false);
                    Intent intent = new Intent(context, RExamActivity.class);
                    SharedPreferences.Editor preferencesEditor = AppsContants.sharedpreferences.edit();
                    // The key differs from the practice-exam key, so rank and practice flows keep
                    // separate stored ids.
                    preferencesEditor.putString("EXAM_HISTORY_ID_KEY",exam.getId());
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
        public TextView dateText;
        public TextView blockText;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            examNameText = itemView.findViewById(R.id.tvExamNameRowId);
            dateText=itemView.findViewById(R.id.tvDateRowId);
            blockText=itemView.findViewById(R.id.tvBockRowId);
            lockIcon=itemView.findViewById(R.id.iv_lock);
            examCard=itemView.findViewById(R.id.llRowPopularVideos);
        }
    }

}
