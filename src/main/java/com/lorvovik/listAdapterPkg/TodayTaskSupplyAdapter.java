/*
 * Shows each Todaytask's subject as one line of text in a today_task_row. No click handling is
 * attached, and the list is fixed at construction.
 */
package com.lorvovik.listAdapterPkg;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.UrlBuilder;

import com.lorvovik.R;
import com.lorvovik.modlePkg.TodayTaskModule.Todaytask;

import java.util.List;

public class TodayTaskSupplyAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    public List<Todaytask> items;

    public TodayTaskSupplyAdapter(Context context, List<Todaytask> items) {

        // The list is kept by reference. Null gives zero rows in getItemCount.
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {

        return items.size();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // today_task_row is inflated without attaching it, and RecyclerView adds it.
        View v1 = UrlBuilder.inflateLayout(viewGroup, R.layout.today_task_row, viewGroup, false);
        RecyclerView.ViewHolder viewHolder = new ItemViewHolder(v1);

        return viewHolder;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        // Every holder is created by onCreateViewHolder as an ItemViewHolder, so this cast holds.
        final ItemViewHolder user_viewHolder = (ItemViewHolder) viewHolder;

        final Todaytask item = items.get(i);

        // Only the task's subject is shown, and no other field of the task is displayed.
        user_viewHolder.titleText.setText(item.getSubject());


    }





     public class ItemViewHolder extends RecyclerView.ViewHolder {


        public TextView titleText;

        public ItemViewHolder(View itemView) {
            super(itemView);

           titleText = itemView.findViewById(R.id.tv_task_view);


        }

    }






}
