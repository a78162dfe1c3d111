/*
 * Lists videos as rows with a title and a thumbnail, and opens a tapped video in VideoActivity.
 * onCreateViewHolder inflates video_row and ItemViewHolder finds the two views. onBindViewHolder
 * fills them from the VideoClas at that position. The thumbnail is loaded with Glide from the
 * upload base URL plus the thumbnail file name.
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

import com.lorvovik.FreeAccessmodule.FAVideo.VideoClas;
import com.lorvovik.R;
import com.lorvovik.VideoActivity;
import com.bumptech.glide.Glide;

import java.util.List;

public class SubjetcOfVideofeeSupplyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<VideoClas> videos;

    public SubjetcOfVideofeeSupplyAdapter(Context context, List<VideoClas>videos){
      this.videos=videos;
        this.context = context;
    }


    @Override
    public int getItemCount() {
        return videos == null ? 0 : videos.size();

    }
    /**
     * Returns the list size for every position, so all rows share one type and one layout.
     */
    public int getItemViewType(int position) {
        return videos.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder move=(ItemViewHolder) holder;
        // Turning off recycling keeps each holder tied to the position it was first bound to.
        move.setIsRecyclable(false);
        final VideoClas video = videos.get(position);
        move.titleText.setText(video.getTitle());
        Glide.with(context).load("https://app.exam-portal.example/admin/gov_upload/"+video.getThumbnail()).into(move.thumbnailImage);
        // The listener captures this row's video. A tap sends its video value as the "url" extra
        // to VideoActivity, started from the adapter's context.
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
        return new SubjetcOfVideofeeSupplyAdapter.ItemViewHolder(v);

    }
    /**
     * Caches the thumbnail and title views of one video_row.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public AppCompatImageView thumbnailImage;
        public TextView titleText;

        public ItemViewHolder(View itemView) {
            super(itemView);
            thumbnailImage = itemView.findViewById(R.id.ivRowPopular_Image);
            titleText = itemView.findViewById(R.id.tvTitle);


        }
    }
}
