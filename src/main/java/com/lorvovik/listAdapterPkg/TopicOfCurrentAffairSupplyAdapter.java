/*
 * Shows a vertical list of current-affair topic groups, each row carrying its heading and a
 * horizontal strip of that group's videos. The Datum list comes in through the constructor, and
 * onCreateViewHolder inflates a row whose ItemViewHolder finds the heading. onBindViewHolder then
 * fills the heading, sets a tap for paid users that saves the group id and opens
 * CurrentAffairViewActivity, and hands the group's topics to a new
 * TopicWithCurrentAffairPaidSupplyAdopter for the strip. The fields topics, videoRecyclerView and
 * topicAdapter are shared by all rows and overwritten on every bind, so they only hold what the
 * last bound row set.
 */
package com.lorvovik.listAdapterPkg;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.UrlBuilder;

import com.lorvovik.CurrentAffairViewActivity;
import com.lorvovik.R;
import com.lorvovik.modlePkg.TopicWithVideoCurrentAffair.Datum;
import com.lorvovik.modlePkg.TopicWithVideoCurrentAffair.Topic;
import com.lorvovik.utils.AppsContants;

import java.util.ArrayList;
import java.util.List;

public class TopicOfCurrentAffairSupplyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * getItemCount treats a null list as empty, so no row is ever bound against it.
     */
    public List<Datum> dataList;
    public Context context;
    public List<Topic> topics;
    public RecyclerView videoRecyclerView;

    public TopicWithCurrentAffairPaidSupplyAdopter topicAdapter;

    @Override
    public int getItemViewType(int position) {
        return dataList.size();
    }

    @Override
    public int getItemCount() {
        return (dataList == null) ? 0 : dataList.size();
    }

    public TopicOfCurrentAffairSupplyAdapter(Context context, List<Datum> dataList) {
        this.dataList = dataList;
        this.context = context;
    }



    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final ItemViewHolder itemHolder = (ItemViewHolder) holder;
        // A non-recyclable holder is not put into RecyclerView's shared pool for another row, so
        // each row keeps the strip adapter and heading tap built for it here.
        itemHolder.setIsRecyclable(false);
        final Datum item = dataList.get(position);
        itemHolder.topicText.setText(item.getTopic());
        // The topic's video list shows no locks, so only paid users are led to it.
        if (AppsContants.sharedpreferences.getString("USERE_PAYMENT_STATUS_KEY", "").equals("1")) {
            itemHolder.topicText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The id is saved before the activity starts; apply updates the in-memory
                    // preferences at once, so the new screen can read CURRENT_AFFAIR_TOPIC_KEY as
                    // soon as it opens.
                    AppsContants.sharedpreferences.edit().putString("CURRENT_AFFAIR_TOPIC_KEY", item.getId()).apply();
                    context.startActivity(new Intent(context, CurrentAffairViewActivity.class));
                }
            });
        }
        topics = new ArrayList<Topic>();
        // Copying into a new list gives the nested adapter its own list, which the next bind does
        // not change when it replaces the shared field.
        topics.addAll(item.getTopics());
        videoRecyclerView = itemHolder.itemView.findViewById(R.id.video_RecyclerView);

        LinearLayoutManager layoutManager
                = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true);
        // Reverse layout together with stackFromEnd makes the strip place its first topic at the
        // end side and fill toward the start.
        layoutManager.setReverseLayout(true);
        layoutManager.setStackFromEnd(true);
        videoRecyclerView.setLayoutManager(layoutManager);
        // Fixed size tells RecyclerView that the strip's own size does not change with its
        // content.
        videoRecyclerView.setHasFixedSize(true);
        // A fresh nested adapter is built on every bind, over this row's topics.
        topicAdapter = new TopicWithCurrentAffairPaidSupplyAdopter(context, topics);
        videoRecyclerView.setAdapter(topicAdapter);




    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v;
        v = UrlBuilder.inflateLayout(viewGroup, R.layout.topic_of_subject_row, viewGroup, false);
        return new ItemViewHolder(v);
    }



    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView topicText;

        public ItemViewHolder(View itemView) {
            super(itemView);
            topicText = itemView.findViewById(R.id.tvTopicId);
            videoRecyclerView = itemView.findViewById(R.id.video_RecyclerView);
            // Each new holder starts with an empty topic list; onBindViewHolder makes and fills a new one per bind.
            topics = new ArrayList<Topic>();
        }

    }


}
