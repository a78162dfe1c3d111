/*
 * Binds VideoClas items from the list the owning activity shares into video_row views. Each row
 * shows text from getTopic and a thumbnail that Glide loads from the client base URL followed by
 * "admin/gov_upload/" and the file name. A tap opens VideoActivity with the video value under the
 * "url" extra. The adapter reads the list live, so the owner must notify it after changing the
 * list.
 */
package com.lorvovik.listAdapterPkg;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvovik.R;
import com.lorvovik.VideoActivity;
import com.lorvovik.modlePkg.videoClassModule.VideoClas;
import com.lorvovik.utilsNetwork.RetrofitClient;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Videos of one topic. A tap plays that video in VideoActivity.
 */
public class ClassesVideoSupplyAdapter extends RecyclerView.Adapter<ClassesVideoSupplyAdapter.ItemViewHolder> {
    public Context context;
    public List<VideoClas> videos;

    public ClassesVideoSupplyAdapter(Context context, List<VideoClas> videos) {
        this.context = context;
        this.videos = videos;
    }

    @Override
    public int getItemCount() {
        // The size is read on each call, so it reflects additions once the owner notifies the
        // adapter.
        return videos.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // Final so the click listener can capture this item. The listener is set again on every
        // bind, so a recycled row plays its new item's video.
        final VideoClas video = videos.get(position);
        holder.titleText.setText(video.getTopic());
        // The path is appended straight after the base URL's string form. For example, base "B/"
        // and thumbnail "t.jpg" give "B/admin/gov_upload/t.jpg".
        Glide.with(context).load(RetrofitClient.getClient().baseUrl() + "admin/gov_upload/" + video.getThumbnail()).into(holder.thumbnailImage);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, VideoActivity.class);
                // The getVideo value is passed unchanged under the key "url".
                intent.putExtra("url", video.getVideo());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is passed
        // only for its layout params.
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.video_row, parent, false));
    }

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
