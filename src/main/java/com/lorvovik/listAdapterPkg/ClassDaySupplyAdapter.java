/*
 * Lists numbered days as "Day N" rows from routine_recyclerview_ui. Days with status "0" get a
 * lock icon and a light gray background, and days with status "1" open SubjectOfVideoActivity when
 * tapped. A tap first saves the day's id under VIDEO_CLASS_DAY_KEY in the AppsContants shared
 * preferences, then starts the activity and finishes the host, so the Context must be an Activity.
 * Recycling is switched off on each bound row so that per-row colors and listeners stay with their
 * own day.
 */
package com.lorvovik.listAdapterPkg;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvovik.R;
import com.lorvovik.SubjectOfVideoActivity;
import com.lorvovik.modlePkg.videoclassDay.Day;
import com.lorvovik.utils.AppsContants;

import java.util.List;

public class ClassDaySupplyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<Day> days;
    public Context context;
    // Lock icon and row layout of the most recently created row
    public ImageView lockIcon;
    public LinearLayout classesLayout;

    public ClassDaySupplyAdapter(Context context, List<Day> day) {
        this.days = day;
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position returns the list size, so every row shares one view type;
        // onCreateViewHolder does not use it.
        return days.size();
    }

    @Override
    public int getItemCount() {
        return days == null ? 0 : days.size();
    }

    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        final ItemViewHolder viewHolder = (ItemViewHolder) holder;
        // Needed because the else branch below hides only the lock and leaves the background
        // alone; a reused holder could otherwise keep a locked day's gray color or an unlocked
        // day's click handler.
        viewHolder.setIsRecyclable(false);
        final Day day = days.get(position);
        viewHolder.dateText.setText("Day " + day.getDays());
        String status=day.getStatus();
        ImageView lockIcon = viewHolder.itemView.findViewById(R.id.iv_lock);
        LinearLayout classesLayout = viewHolder.itemView.findViewById(R.id.ll_Classes);
        // Example: "0" shows the lock on gray, "1" hides the lock and becomes clickable, and "2"
        // hides the lock on the default background with no click handler.
        if(status.equals("0")){
            lockIcon.setVisibility(View.VISIBLE);
            classesLayout.setBackgroundColor(Color.LTGRAY);
        }else{
            lockIcon.setVisibility(View.GONE);
        }

        if (status.equals("1")) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Disabled on the first tap so a second tap cannot start the activity again
                    // before the host finishes.
                    viewHolder.itemView.setEnabled(false);
                    Intent intent=new Intent(context, SubjectOfVideoActivity.class);
                    SharedPreferences.Editor editor= AppsContants.sharedpreferences.edit();
                    editor.putString("VIDEO_CLASS_DAY_KEY",day.getId());
                    editor.apply();
                    context.startActivity(intent);
                    ((Activity) context).finish();
                }
            });
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.routine_recyclerview_ui, parent, false);
        ItemViewHolder itemViewHolder = new ItemViewHolder(view);
        return itemViewHolder;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public TextView dateText;

        public ItemViewHolder(View itemView) {
            super(itemView);
            TextView dayText = itemView.findViewById(R.id.tvDay);
            dateText = itemView.findViewById(R.id.tv_date);
            // These write the adapter-wide fields; binding looks up each row's own views from
            // itemView instead of relying on them.
            lockIcon = itemView.findViewById(R.id.iv_lock);
            classesLayout=itemView.findViewById(R.id.ll_Classes);

        }
    }
}
