/*
 * Lists Day entries as rows labelled "Day " followed by the day value, with a lock icon shown when
 * the status is "0" and hidden otherwise. Only rows whose status is "1" get a click handler. That
 * handler disables the row, saves the day's id under EBOOK_DAY_KEY in the shared preferences held
 * by AppsContants, starts SubjectOfEbookActivity and finishes the hosting activity. The next
 * screen therefore finds the chosen day in preferences rather than in intent extras, and the
 * context passed in must be an Activity for the finish cast to succeed.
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
import com.lorvovik.SubjectOfEbookActivity;
import com.lorvovik.modlePkg.videoclassDay.Day;
import com.lorvovik.utils.AppsContants;

import java.util.List;

public class EbookDaySupplyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<Day>days;
    public Context context;
    /**
     * Shared by all rows and reassigned by every holder constructor and every bind; the bind sets
     * it from its own row just before using it, so each row's icon is still the one changed.
     */
    public ImageView lockIcon;
    public EbookDaySupplyAdapter(Context context,List<Day>days) {

         this.days=days;
         this.context=context;
    }

    @Override
    public int getItemCount() {

        if (days==null)
            return 0;
        else
            return days.size();
    }

    @Override
    public int getItemViewType(int position) {
        return days.size();

    }




    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ItemViewHolder itemHolder = (ItemViewHolder) holder;
        // With recycling off, a holder is not reused for another position, so the lock state and
        // click listener set here stay with this row.
        itemHolder.setIsRecyclable(false);
        final Day day = days.get(position);
        itemHolder.dayText.setText("Day "+day.getDays());
        // A status other than "0" or "1" hides the lock but adds no click handler; a null status
        // throws a NullPointerException on equals.
        String status = day.getStatus();
        lockIcon = itemHolder.itemView.findViewById(R.id.iv_lock);
        if (status.equals("0")){
            lockIcon.setVisibility(View.VISIBLE);
        }else {
            lockIcon.setVisibility(View.GONE);
        }






        if (status.equals("1")) {



                itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Disabling the row first stops a second tap from starting the activity
                        // again before this one finishes.
                        itemHolder.itemView.setEnabled(false);

                        Intent subjectOfEbookActivity = new Intent(context, SubjectOfEbookActivity.class);
                        // The day id is passed through shared preferences instead of the intent,
                        // so the intent carries no extras.
                        SharedPreferences.Editor editor = AppsContants.sharedpreferences.edit();

                        editor.putString("EBOOK_DAY_KEY", day.getId());
                        // apply writes to disk in the background but updates the in-memory
                        // preferences at once, so the started activity can read the id straight
                        // away.
                        editor.apply();
                        context.startActivity(subjectOfEbookActivity);
                        ((Activity) context).finish();


                    }
                });


        }



    }



    @Override
    public  RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.class_day_row, parent, false);

        ItemViewHolder qviewHolder = new ItemViewHolder(v);

        return qviewHolder;
    }




    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public TextView dayText;

        public ItemViewHolder(View itemView) {
            super(itemView);

            TextView dayHeding = itemView.findViewById(R.id.tvDay);
            dayText= itemView.findViewById(R.id.tv_date);
            lockIcon=itemView.findViewById(R.id.iv_lock);

        }
    }
}
