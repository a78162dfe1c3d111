/*
 * Turns a list of TopicsPaid items into rows that each show a title, a Glide-loaded thumbnail and
 * one of two lock icons. Every bind reads the payment status from AppsContants.sharedpreferences
 * again, so a change there shows the next time a row is bound. Unlocked rows open VideoActivity
 * with the item's video string as the "url" extra. Locked rows get no click handler.
 */
package com.lorvovik.listAdapterPkg;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.util.UrlBuilder;

import com.lorvovik.R;
import com.lorvovik.VideoActivity;
import com.lorvovik.modlePkg.VideoOfTopicPaid.TopicsPaid;
import com.lorvovik.utils.AppsContants;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * The video strip of a class topic row. A video opens VideoActivity when the stored payment status
 * or the video's free status (pstatus) equals "1"; otherwise its lock shows.
 */
public class TopicWithVideoPaidSupplyAdopter extends RecyclerView.Adapter<TopicWithVideoPaidSupplyAdopter.ItemViewHolder> {

    /**
     * Public and not copied, so a caller that changes this list must notify the adapter itself.
     */
    public List<TopicsPaid> topicList;
    public Context context;

    public TopicWithVideoPaidSupplyAdopter(Context context, List<TopicsPaid> topicList) {
        this.topicList = topicList;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        return (topicList == null) ? 0 : topicList.size();
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder itemHolder, int position) {
        final TopicsPaid topic = topicList.get(position);
        itemHolder.titleText.setText(topic.getTitle());
        // The key is spelled exactly as written here, and it must match where the status is saved.
        String paymentStatus = AppsContants.sharedpreferences.getString("USERE_PAYMENT_STATUS_KEY", "");
        // Either check unlocks a row. A stored "1" unlocks every row; otherwise only rows whose
        // pstatus is "1" open. Calling equals on the literal keeps a null pstatus locked instead
        // of throwing.
        if (paymentStatus.equals("1") || "1".equals(topic.getPstatus())) {
            itemHolder.topicLockIcon.setVisibility(View.GONE);
            itemHolder.topicLockIcon1.setVisibility(View.VISIBLE);
            itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent myIntent = new Intent(context, VideoActivity.class);
                    myIntent.putExtra("url", topic.getVideo());
                    context.startActivity(myIntent);
                }
            });
        } else {
            itemHolder.topicLockIcon.setVisibility(View.VISIBLE);
            itemHolder.topicLockIcon1.setVisibility(View.INVISIBLE);
            // Recycled holders keep their old listener, so this clears one left by an earlier
            // unlocked bind.
            itemHolder.itemView.setOnClickListener(null);
        }
        // The thumbnail name is appended to a fixed upload path. The image loads on every bind, so
        // a recycled view shows its new item's picture.
        Glide.with(context)
                .load("https://app.learning-portal.example/admin/gov_upload/" + topic.getThumbnail())
                .into(itemHolder.thumbnailImage);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ItemViewHolder(UrlBuilder.inflateLayout(viewGroup, R.layout.activity_topic_ui, viewGroup, false));
    }

    /**
     * Finds the four row views once per holder, so binds don't repeat the lookups.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public AppCompatImageView thumbnailImage;
        public ImageView topicLockIcon, topicLockIcon1;

        public ItemViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tvTitle);
            thumbnailImage = itemView.findViewById(R.id.ivRowPopular_Image);
            topicLockIcon = itemView.findViewById(R.id.topic_lock);
            topicLockIcon1 = itemView.findViewById(R.id.topic_lock1);
        }
    }
}
