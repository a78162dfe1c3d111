/*
 * Lists numbered days as "Day N" rows. A lock icon appears on days whose status is "0", and only
 * days with status "1" respond to taps. A tap stores the day's id in the AppsContants shared
 * preferences under ASSIGNMENT_DAY_KEY, starts SubjectOfAssignmentActivity and finishes the
 * current screen, so the Context must be an Activity. The day list is taken at construction and
 * read directly; nothing replaces it afterwards.
 */
package com.lorvovik.listAdapterPkg;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvovik.R;
import com.lorvovik.SubjectOfAssignmentActivity;
import com.lorvovik.modlePkg.videoclassDay.Day;
import com.lorvovik.utils.AppsContants;

import java.util.List;

public class AssignmentDaySupplyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Shared with the caller rather than copied; a null list gives zero rows.
     */
    public List<Day> days;
    public Context context;
    // Lock icon of the most recently created row
    public ImageView lockIcon;

    public AssignmentDaySupplyAdapter(Context context, List<Day> day) {
        this.days = day;
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position returns the same value, the list size, so all rows share one view type,
        // and onCreateViewHolder ignores the type anyway.
        return days.size();
    }

    @Override
    public int getItemCount() {
        return days == null ? 0 : days.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        final ItemViewHolder viewHolder = (ItemViewHolder) holder;
        // With recycling off each holder stays with its own row, so a click listener attached for
        // a status "1" day can never carry over to a locked day through reuse.
        viewHolder.setIsRecyclable(false);
        final Day day = days.get(position);
        viewHolder.dateText.setText("Day " + day.getDays());
        String status=day.getStatus();
        ImageView lockIcon = viewHolder.itemView.findViewById(R.id.iv_lock);
        // The status must be non-null or equals throws. Example: "0" shows the lock, "1" hides it
        // and makes the row clickable, and any other value such as "2" hides the lock and leaves
        // the row inert.
        if(status.equals("0")){
            lockIcon.setVisibility(View.VISIBLE);
        }else{
            lockIcon.setVisibility(View.GONE);
        }

        if (status.equals("1")) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Disabling the row first stops a quick second tap from launching the activity
                    // again before finish takes effect.
                    viewHolder.itemView.setEnabled(false);
                    Intent intent=new Intent(context, SubjectOfAssignmentActivity.class);
                    SharedPreferences.Editor editor= AppsContants.sharedpreferences.edit();
                    editor.putString("ASSIGNMENT_DAY_KEY",day.getId());
                    // apply writes to disk in the background, but the new value is visible at once
                    // to readers of the same SharedPreferences in this process, so the next screen
                    // can read it on start.
                    editor.apply();
                    context.startActivity(intent);
                    ((Activity) context).finish();
                }
            });
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.class_day_row, parent, false);
        ItemViewHolder itemViewHolder = new ItemViewHolder(view);
        return itemViewHolder;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public TextView dateText;

        public ItemViewHolder(View itemView) {
            super(itemView);

            dateText = itemView.findViewById(R.id.tv_date);
            lockIcon = itemView.findViewById(R.id.iv_lock);

        }
    }
}
