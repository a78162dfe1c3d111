/*
 * Shows the videos of one current-affair topic as rows with a title, a thumbnail and lock icons,
 * and opens VideoActivity for the ones the user may watch. TopicOfCurrentAffairSupplyAdapter
 * builds one of these for each topic group and passes that group's Topic list. onBindViewHolder
 * reads the payment status from shared preferences and the topic's free status, then either hides
 * the lock and sets a tap that passes the video address as the "url" extra, or shows the lock and
 * clears the tap. Lock views live in each holder, so binding one row only changes that row's
 * icons.
 */
package com.lorvovik.listAdapterPkg;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.util.UrlBuilder;

import com.lorvovik.R;
import com.lorvovik.VideoActivity;
import com.lorvovik.modlePkg.TopicWithVideoCurrentAffair.Topic;
import com.lorvovik.utils.AppsContants;
import com.bumptech.glide.Glide;

import java.util.List;

public class TopicWithCurrentAffairPaidSupplyAdopter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<Topic> topicList;
    public Context context;
    /**
     * Keeps only the status read by the latest bind; each bind reads it again from preferences,
     * where a missing value becomes an empty string and counts as unpaid.
     */
    public String paymentStatus;


    @Override
    public int getItemViewType(int position) {
        return topicList.size();
    }

    @Override
    public int getItemCount() {
        return (topicList == null) ? 0 : topicList.size();
    }

    public TopicWithCurrentAffairPaidSupplyAdopter(Context context, List<Topic> topicList) {
        this.topicList = topicList;
        this.context = context;
    }



    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final ItemViewHolder itemHolder = (ItemViewHolder) holder;
        final Topic topic = topicList.get(position);
        itemHolder.titleText.setText(topic.getTitle());
        // Holders are recycled here, so a row disabled by an earlier tap is turned back on before
        // it is reused.
        itemHolder.itemView.setEnabled(true);

        String userId = AppsContants.sharedpreferences.getString("USERID_KEY", "");
         paymentStatus=AppsContants.sharedpreferences.getString("USERE_PAYMENT_STATUS_KEY", "");
        topic.getStatus();
          String pstatus=(topic.getFreeStatus());
        // Videos open when the user has paid or the topic is free
        if (paymentStatus.equals("1")){
            itemHolder.topicLockIcon.setVisibility(View.GONE);
            itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemHolder.itemView.setEnabled(false);
                    Intent myIntent = new Intent(context, VideoActivity.class);
                    SharedPreferences.Editor editor = AppsContants.sharedpreferences.edit();
                    myIntent.putExtra("url", topic.getVideo());
                    editor.apply();
                    context.startActivity(myIntent);
                }
            });

        }else if (pstatus.equals("1")){
            itemHolder.topicLockIcon.setVisibility(View.GONE);
            itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemHolder.itemView.setEnabled(false);
                    Intent myIntent = new Intent(context, VideoActivity.class);
                    SharedPreferences.Editor editor = AppsContants.sharedpreferences.edit();
                    myIntent.putExtra("url", topic.getVideo());
                    editor.apply();
                    context.startActivity(myIntent);
                }
            });

        }

        else {
            itemHolder.topicLockIcon.setVisibility(View.VISIBLE);
            itemHolder.topicLockIcon1.setVisibility(View.INVISIBLE);
            // Clearing the listener matters because a recycled holder may still carry the tap it
            // was given for an unlocked topic shown earlier.
            itemHolder.itemView.setOnClickListener(null);
        }
        // The thumbnail is loaded with Glide from a fixed server path joined with the topic's
        // image name, for locked and unlocked rows alike.
        Glide.with(context)
                .load("https://app.coursehost.example/admin/gov_upload/"+topic.getImage())
                .into(itemHolder.thumbnailImage);

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v;
        v = UrlBuilder.inflateLayout(viewGroup, R.layout.activity_topic_ui, viewGroup, false);
        return new ItemViewHolder(v);
    }



    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public AppCompatImageView thumbnailImage;
        public ImageView topicLockIcon, topicLockIcon1;



        public ItemViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tvTitle);
            topicLockIcon1 = itemView.findViewById(R.id.topic_lock1);
            thumbnailImage = itemView.findViewById(R.id.ivRowPopular_Image);
            topicLockIcon = itemView.findViewById(R.id.topic_lock);


        }

    }


}
