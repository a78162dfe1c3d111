/*
 * Shows each History entry as a row with its exam name and date. Tapping a row disables it, stores
 * the entry's id under EXAM_HISTORY_ID_KEY in the AppsContants shared preferences, opens
 * ExamHistoryViewActivity and finishes the current activity. The id therefore travels through
 * preferences rather than intent extras, and the context must be an Activity for the final cast to
 * succeed.
 */
package com.lorvovik.listAdapterPkg;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvovik.ExamHistoryViewActivity;
import com.lorvovik.R;
import com.lorvovik.modlePkg.examHistoryModule.History;
import com.lorvovik.utils.AppsContants;

import java.util.List;

public class ExamHistorySupplyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>   {

    /**
     * May be null; getItemCount then reports zero, so onBindViewHolder is not reached.
     */
    public List<History> histories;
    public Context context;

    public ExamHistorySupplyAdapter(Context context,List<History> histories  ) {

           this.histories=histories;
           this.context=context;

    }

    @Override
    public int getItemCount() {

        if (histories==null)
            return 0;
        else
            return histories.size();
    }

    @Override
    public int getItemViewType(int position) {
        return histories.size();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.history_row, parent, false);
        ItemViewHolder qviewHolder = new ItemViewHolder(v);
        return qviewHolder;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final ItemViewHolder itemHolder = (ItemViewHolder) holder;
        // Recycling is off, so each holder keeps the listener and entry bound here and is not
        // rebound to another position.
        itemHolder.setIsRecyclable(false);
        // Final so that the click listener below captures this row's entry rather than one looked
        // up later by position.
        final History history= histories.get(position);
        itemHolder.examNameView.setText(history.getExamName());
        itemHolder.dateView.setText(history.getDate());

        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabling the row blocks repeated taps from opening several history screens
                // before this activity is finished.
                itemHolder.itemView.setEnabled(false);
                Intent examResultActivity = new Intent(context, ExamHistoryViewActivity.class);
                SharedPreferences.Editor editor = AppsContants.sharedpreferences.edit();

                editor.putString("EXAM_HISTORY_ID_KEY",history.getId());
                // apply updates the in-memory preferences immediately, so the id is already
                // readable when ExamHistoryViewActivity queries it.
                editor.apply();
                context.startActivity(examResultActivity);
                ((Activity) context).finish();


            }
        });



    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public TextView examNameView,dateView;
        public ItemViewHolder(View itemView) {
            super(itemView);
            examNameView=itemView.findViewById(R.id.tvExamNameRowId);
            dateView=itemView.findViewById(R.id.tvDateRowId);
        }
    }
}
