/*
 * Shows one row per topic, each with a heading and a horizontal list of that topic's entries.
 * onCreateViewHolder inflates a row and ItemViewHolder looks up the heading and the inner
 * RecyclerView. onBindViewHolder sets the heading and its tap action, copies the topic's entries
 * into a new list, and gives the inner RecyclerView a new TopicWithVideoSupplyAdopter built on
 * that list. The topics, videoRecyclerView and topicAdapter fields are shared by all rows, so they
 * always refer to the row bound most recently.
 */
package com.lorvovik.FreeAccessAdapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvovik.FreeAccessActivity.VideoOfClassFreeActivity;
import com.lorvovik.FreeAccessmodule.TopicWithVideo.Datum;
import com.lorvovik.FreeAccessmodule.TopicWithVideo.Topic;
import com.lorvovik.R;
import com.lorvovik.utils.AppsContants;

import java.util.ArrayList;
import java.util.List;

public class FATopicOfSubjectSupplyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    public Context context;
    /**
     * Outer rows, one per topic; each entry carries an id, a heading and its own nested list read
     * in onBindViewHolder.
     */
    public List<Datum> data;
    public RecyclerView videoRecyclerView;
    public TopicWithVideoSupplyAdopter topicAdapter;
    public List<Topic> topics;

    public FATopicOfSubjectSupplyAdapter(Context context, List<Datum> data)
    {
        this.data = data;
        this.context = context;
    }

    @Override
    public int getItemCount()
    {
        // A null list counts as zero rows, so binding never reads it.
        return data==null ? 0 : data.size();
    }

    // every row reports the same view type
    @Override
    public int getItemViewType(int position)
    {
        return data.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.topic_of_subject_row,parent,false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        // With recycling off, each row keeps the inner list and adapter set up for its own topic.
        itemViewHolder.setIsRecyclable(false);
        final Datum datum = data.get(position);
        itemViewHolder.titleView.setText(datum.getTopic());
        // The topic heading opens the topic's videos, its id stored under FREE_ACCESS_TOPIC_KEY.
        itemViewHolder.titleView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                AppsContants.sharedpreferences.edit().putString("FREE_ACCESS_TOPIC_KEY", datum.getId()).apply();
                context.startActivity(new Intent(context, VideoOfClassFreeActivity.class));
                ((Activity)context).finish();
            }
        });
        // A fresh list is made for each row, so each inner adapter gets its own copy of that
        // topic's entries; reusing one shared list would mix entries across rows.
        // datum.getTopics() must not be null, since addAll rejects a null collection.
        topics = new ArrayList<>();
        topics.addAll(datum.getTopics());
        videoRecyclerView = itemViewHolder.itemView.findViewById(R.id.video_RecyclerView);

        // The inner list scrolls sideways. A layout manager is attached before the adapter so the
        // inner list can lay out its items.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context,RecyclerView.HORIZONTAL,false);
        videoRecyclerView.setLayoutManager(layoutManager);
        // Tells the inner RecyclerView that changes to its contents do not change its own size, so
        // it skips re-measuring itself when they happen.
        videoRecyclerView.setHasFixedSize(true);
        // A new inner adapter is built on every bind, replacing any adapter the inner list had
        // before.
        topicAdapter = new TopicWithVideoSupplyAdopter(context,topics);
        videoRecyclerView.setAdapter(topicAdapter);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder
    {
        public TextView titleView;
        public ItemViewHolder(View itemView)
        {
            super(itemView);
            // the topic list and video list are kept on the adapter and replaced for each new row
            topics = new ArrayList<>();
            titleView = itemView.findViewById(R.id.tvTopicId);
            // The same lookup is repeated in onBindViewHolder, which is where the inner list is
            // actually set up.
            videoRecyclerView = itemView.findViewById(R.id.video_RecyclerView);
        }
    }
}
