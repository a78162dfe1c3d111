/*
 * Lists Daywise topics by title, and on a tap opens the assignment view for the chosen topic. The
 * tap stores the topic's id under the assignment topic key in the shared preferences, starts
 * AssignmentViewActivity with no extras, and finishes the current activity. The list comes only
 * from the constructor.
 */
package com.lorvovik.listAdapterPkg;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.UrlBuilder;

import com.lorvovik.AssignmentViewActivity;
import com.lorvovik.R;
import com.lorvovik.modlePkg.SubjectTopicModule.Daywise;
import com.lorvovik.utils.AppsContants;

import java.util.List;

public class TopicOfAssigmentSupplyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    public Context context;
    public List<Daywise> items;

    public TopicOfAssigmentSupplyAdapter(Context context, List<Daywise> items) {

        // The list is stored by reference. Null gives zero rows in getItemCount.
        this.items = items;
        this.context = context;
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

        // topic_of_subject_new_row is inflated unattached, and RecyclerView adds the row itself.
        View v1 = UrlBuilder.inflateLayout(viewGroup, R.layout.topic_of_subject_new_row, viewGroup, false);
        RecyclerView.ViewHolder viewHolder = new ItemViewHolder(v1);

        return viewHolder;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        // onCreateViewHolder only creates ItemViewHolder, so the cast holds.
        final ItemViewHolder user_viewHolder = (ItemViewHolder) viewHolder;

        // Keeping the holder out of recycling means it is not reused for another topic, and its
        // click listener stays bound to this item.
        user_viewHolder.setIsRecyclable(false);

        final Daywise item = items.get(i);

        // Only the topic text is shown in the row.
        user_viewHolder.titleText.setText(item.getTopic());


        user_viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The row is disabled first, so more taps on it are not handled while the
                // assignment screen starts.
                user_viewHolder.itemView.setEnabled(false);

                Intent intent = new Intent(context, AssignmentViewActivity.class);
                // The static AppsContants.sharedpreferences must already be set up before this tap
                // runs.
                SharedPreferences.Editor editor = AppsContants.
                        sharedpreferences.edit();
               // Only the topic id is handed forward, through the preferences rather than the
               // Intent.
               editor.putString("ASSIGNMENT_TOPIC_KEY",item.getId());
                editor.apply();
                // Starts the next screen, then casts the context to Activity to finish it. Any
                // other kind of Context makes that cast throw.
                context.startActivity(intent);
                ((Activity) context).finish();

            }
        });



    }





     /**
      * Finds the title view once when the row is inflated.
      */
     public class ItemViewHolder extends RecyclerView.ViewHolder {


        public TextView titleText;

        public ItemViewHolder(View itemView) {
            super(itemView);

           titleText = itemView.findViewById(R.id.tvTopicId);


        }

    }






}
