/*
 * Lists Ask Me topics by name and opens the reply screen when one is tapped. The tap stores the
 * chosen topic in the shared preferences held in AppsContants, starts AskMeReplyActivity and
 * finishes the current activity. The reply screen then reads the selection from those keys.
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

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvovik.AskMeReplyActivity;
import com.lorvovik.R;
import com.lorvovik.modlePkg.AskMeModulePkg.AskMeTopic.AccessTopic;
import com.lorvovik.utils.AppsContants;

import java.util.List;

public class AskMeTopicSupplyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<AccessTopic> topics;
    public Context context;
    public LayoutInflater inflater;

    public AskMeTopicSupplyAdapter(Context context, List<AccessTopic> topics) {
        this.topics = topics;
        // The context must be an Activity, because the click handler casts it to finish the
        // current screen.
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return topics == null ? 0 : topics.size();
    }

    @Override
    public int getItemViewType(int position) {
        return topics.size();
    }

    public LayoutInflater getLayoutInflater() {
        return inflater;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View viewItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.topic_askme, parent, false);
        return new ItemViewHolder(viewItem);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        // Marked non-recyclable, so the holder stays bound to this position.
        itemViewHolder.setIsRecyclable(false);

        final AccessTopic topic = topics.get(position);

        itemViewHolder.titleView.setText(topic.getTopic());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disabled before navigating, so a second tap cannot start the reply screen twice.
                itemViewHolder.itemView.setEnabled(false);

                Intent intent = new Intent(context, AskMeReplyActivity.class);

                SharedPreferences.Editor editor = AppsContants.sharedpreferences.edit();

                // The topic id goes under ASK_ME_TOPIC_KEY and the topic text under
                // ASK_ME_TOPIC_ID_KEY. Code that reads them must use the keys in this pairing.
                editor.putString("ASK_ME_TOPIC_KEY", topic.getId());
                editor.putString("ASK_ME_TOPIC_ID_KEY", topic.getTopic());
                // apply() makes both values visible at once to later reads from the same
                // preferences, before the disk write finishes.
                editor.apply();

                context.startActivity(intent);
                ((Activity) context).finish();
            }
        });
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;

        public ItemViewHolder(View view) {
            super(view);
            AppCompatImageView imageView = itemView.findViewById(R.id.ivRowPopular_Image);
            titleView = itemView.findViewById(R.id.tvTitle);
        }
    }
}
