/*
 * Shows a list of video topics with a title, a thumbnail and lock icons, and opens the video
 * player only for topics the user may watch. onCreateViewHolder inflates a row and ItemViewHolder
 * finds its views; onBindViewHolder reads the payment status from shared preferences and the
 * topic's own pstatus. It then either hides the lock and sets a tap that passes the video address
 * to BongosikhaVideo as the "url" extra, or shows the lock. The lock icon fields and paymentStatus
 * belong to the adapter, not the row, and each bind overwrites them.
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

import com.lorvovik.BongosikhaVideo;
import com.lorvovik.R;
import com.lorvovik.modlePkg.VideoOfTopicPaid.TopicsPaid;
import com.lorvovik.utils.AppsContants;
import com.bumptech.glide.Glide;

import java.util.List;

public class TopicOfOptionalQuesVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<TopicsPaid> topicList;
    public Context context;
    /**
     * Shared across rows: the holder constructor and every bind store a row's lock views here, so
     * they refer to whichever row was handled last.
     */
    public ImageView topicLockIcon, topicLockIcon1;
    /**
     * Holds the status read during the most recent bind; a missing value reads as an empty string,
     * which counts as unpaid.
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

    public TopicOfOptionalQuesVideoAdapter(Context context, List<TopicsPaid> topicList) {
        this.topicList = topicList;
        this.context = context;
    }



    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final ItemViewHolder itemHolder = (ItemViewHolder) holder;
        final TopicsPaid topicsPaid = topicList.get(position);
        // Looked up again here because creating another holder since this row was made may have
        // put that row's views into these shared fields.
        topicLockIcon = itemHolder.itemView.findViewById(R.id.topic_lock);
        topicLockIcon1 = itemHolder.itemView.findViewById(R.id.topic_lock1);
        itemHolder.titleText.setText(topicsPaid.getTitle());
        // Holders here are recycled, so a row disabled by an earlier tap is turned back on before
        // it is reused.
        itemHolder.itemView.setEnabled(true);

        String userId = AppsContants.sharedpreferences.getString("USERID_KEY", "");
         paymentStatus=AppsContants.sharedpreferences.getString("USERE_PAYMENT_STATUS_KEY", "");
        topicsPaid.getStatus();
          String pstatus=(topicsPaid.getPstatus());
        // Videos open when the user has paid or the topic itself is unlocked
        if (paymentStatus.equals("1")){
            topicLockIcon.setVisibility(View.GONE);
            itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemHolder.itemView.setEnabled(false);
                    Intent myIntent = new Intent(context, BongosikhaVideo.class);
                    SharedPreferences.Editor editor = AppsContants.sharedpreferences.edit();
                    myIntent.putExtra("url", topicsPaid.getVideo());
                    editor.apply();
                    context.startActivity(myIntent);
                }
            });

        }else if (pstatus.equals("1")){
            topicLockIcon.setVisibility(View.GONE);
            itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemHolder.itemView.setEnabled(false);
                    Intent myIntent = new Intent(context, BongosikhaVideo.class);
                    SharedPreferences.Editor editor = AppsContants.sharedpreferences.edit();
                    myIntent.putExtra("url", topicsPaid.getVideo());
                    editor.apply();
                    context.startActivity(myIntent);
                }
            });

        }

        else {
            topicLockIcon.setVisibility(View.VISIBLE);
            // INVISIBLE hides the second icon but keeps its space in the row layout.
            topicLockIcon1.setVisibility(View.INVISIBLE);
        }
        // Glide loads the thumbnail for every row, locked or not, from a fixed server path joined
        // with the topic's thumbnail name.
        Glide.with(context)
                .load("https://app.coursehost.example/admin/gov_upload/"+topicsPaid.getThumbnail())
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



        public ItemViewHolder(View itemView) {
            super(itemView);
            topicLockIcon = itemView.findViewById(R.id.topic_lock);
            topicLockIcon1 = itemView.findViewById(R.id.topic_lock1);
            titleText = itemView.findViewById(R.id.tvTitle);
            thumbnailImage = itemView.findViewById(R.id.ivRowPopular_Image);



        }

    }


}
