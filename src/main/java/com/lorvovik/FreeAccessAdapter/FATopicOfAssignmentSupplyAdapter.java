/*
 * Lists the topics of a subject as text rows, and opens the free assignment screen for the topic
 * that is tapped. onCreateViewHolder inflates a topic row and ItemViewHolder finds its title view.
 * onBindViewHolder sets the topic name and a tap listener. The listener stores the topic's id
 * under FREE_ACCESS_TOPIC_KEY in the shared preferences, starts AssignmentDoFreeActivity and
 * finishes the current activity. The subject keys written by the subject list are left untouched,
 * so both values remain available.
 */
package com.lorvovik.FreeAccessAdapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvovik.FreeAccessActivity.AssignmentDoFreeActivity;
import com.lorvovik.FreeAccessmodule.FATopicofsubject.Fatopic;
import com.lorvovik.R;
import com.lorvovik.utils.AppsContants;

import java.util.List;

public class FATopicOfAssignmentSupplyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    public Context context;
    public List<Fatopic> topics;

    public FATopicOfAssignmentSupplyAdapter(Context context, List<Fatopic> topics)
    {
        this.topics = topics;
        this.context = context;
    }

    @Override
    public int getItemCount()
    {
        // A null topic list counts as zero rows, so the list is never read during binding.
        return topics==null ? 0 : topics.size();
    }

    // every row reports the same view type
    @Override
    public int getItemViewType(int position)
    {
        return topics.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.topic_of_subject_new_row,parent,false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        final ItemViewHolder viewHolder = (ItemViewHolder) holder;
        // Not recycled, so this holder keeps the title and listener bound for its own topic.
        viewHolder.setIsRecyclable(false);
        final Fatopic topic = topics.get(position);
        viewHolder.titleView.setText(topic.getTopic());

        viewHolder.itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The disabled row no longer fires its click listener, so a second tap cannot open
                // the assignment screen again.
                viewHolder.itemView.setEnabled(false);
                Intent intent = new Intent(context, AssignmentDoFreeActivity.class);
                // apply() updates the in-memory value at once, so the assignment screen can read
                // the topic id as soon as it starts.
                SharedPreferences.Editor editor = AppsContants.sharedpreferences.edit();
                editor.putString("FREE_ACCESS_TOPIC_KEY",topic.getId());
                editor.apply();
                // The context must be an Activity for the cast on the next line, which finishes
                // this list so that back navigation skips it.
                context.startActivity(intent);
                ((Activity)context).finish();
            }
        });
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder
    {
        public TextView titleView;
        public ItemViewHolder(View itemView)
        {
            super(itemView);
            titleView = itemView.findViewById(R.id.tvTopicId);
        }
    }
}
