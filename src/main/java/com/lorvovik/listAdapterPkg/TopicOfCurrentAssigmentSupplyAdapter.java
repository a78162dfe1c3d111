/*
 * Lists current-affair assignment topics by name, and a tap on a row sends the user to
 * ExtraAssigmentActivity for that topic. The constructor takes the Catopic list,
 * onCreateViewHolder inflates a row whose ItemViewHolder finds the title, and onBindViewHolder
 * sets the title and the tap handler. The chosen topic id travels through shared preferences
 * rather than the Intent, and the host screen is finished after the new one starts.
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

import com.lorvovik.ExtraAssigmentActivity;
import com.lorvovik.R;
import com.lorvovik.modlePkg.currentAffairTopic.Catopic;
import com.lorvovik.utils.AppsContants;

import java.util.List;

public class TopicOfCurrentAssigmentSupplyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<Catopic> topicList;
    public Context context;




    @Override
    public int getItemViewType(int position) {
        return topicList.size();
    }

    @Override
    public int getItemCount() {
        return (topicList == null) ? 0 : topicList.size();
    }

    public TopicOfCurrentAssigmentSupplyAdapter(Context context, List<Catopic> topicList) {
        this.topicList = topicList;
        this.context = context;
    }



    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final ItemViewHolder itemHolder = (ItemViewHolder) holder;
        itemHolder.setIsRecyclable(false);
        final Catopic catopic = topicList.get(position);
        itemHolder.topicText.setText(catopic.getTopic());

        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A disabled row no longer fires clicks, so a quick second tap cannot start the
                // activity twice while this screen closes.
                itemHolder.itemView.setEnabled(false);
                Intent myIntent = new Intent(context, ExtraAssigmentActivity.class);
                SharedPreferences.Editor editor = AppsContants.sharedpreferences.edit();
                editor.putString("CURRENT_AFFAIR_TOPIC_ASSIGMNET_KEY", catopic.getId());
                // apply updates the in-memory preferences at once, so ExtraAssigmentActivity can
                // read the topic id as soon as it starts.
                editor.apply();
                context.startActivity(myIntent);
                ((Activity)context).finish();
            }
        });


    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v;
        v = UrlBuilder.inflateLayout(viewGroup, R.layout.topic_of_subject_new_row, viewGroup, false);
        return new ItemViewHolder(v);
    }



    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView topicText;



        public ItemViewHolder(View itemView) {
            super(itemView);
            topicText = itemView.findViewById(R.id.tvTopicId);



        }
    }


}
