/*
 * Lists topics as rows with a title and a thumbnail, and opens a topic's video in VideoActivity
 * when its row is tapped. The flow matches the other video adapter: inflate video_row, find the
 * two views, then bind title, Glide thumbnail and click listener from the Topic at that position.
 */
package com.lorvovik.FreeAccessAdapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvovik.FreeAccessmodule.TopicWithVideo.Topic;
import com.lorvovik.R;
import com.lorvovik.VideoActivity;
import com.bumptech.glide.Glide;

import java.util.List;

public class TopicWithVideoSupplyAdopter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<Topic> topics;
    public TopicWithVideoSupplyAdopter(Context context, List<Topic>topics){
        this.topics=topics;
        this.context = context;
    }


    @Override
    public int getItemCount() {
        return topics == null ? 0 : topics.size();

    }
    /**
     * Returns the list size for every position, so all rows share one type and layout.
     */
    public int getItemViewType(int position) {
        return topics.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders here stay recyclable. Each bind therefore overwrites the title and image and
        // replaces the click listener, so a reused holder opens the video of its current topic and
        // not an earlier one.
        ItemViewHolder move=(ItemViewHolder) holder;
        final Topic video = topics.get(position);
        move.titleText.setText(video.getTitle());
        Glide.with(context).load("https://app.exam-portal.example/admin/gov_upload/"+video.getThumbnail()).into(move.thumbnailImage);
        move.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, VideoActivity.class);
                intent.putExtra("url",video.getVideo());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_row, parent, false);
        return new TopicWithVideoSupplyAdopter.ItemViewHolder(v);

    }
    /**
     * Caches the title and thumbnail views of one video_row.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public AppCompatImageView thumbnailImage;

        public ItemViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tvTitle);
            thumbnailImage = itemView.findViewById(R.id.ivRowPopular_Image);


        }
    }
}
