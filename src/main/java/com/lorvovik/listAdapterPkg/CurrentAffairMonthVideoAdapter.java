/*
 * Binds CurrentAffair videos of one month into papularvideo_row views. Each row shows getTitle and
 * a Glide-loaded thumbnail from the client base URL followed by "admin/gov_upload/" and the file
 * name. A tap opens VideoActivity with the video value under the "url" extra. The list is read
 * live, so the owner must notify the adapter after filling it.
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
import com.lorvovik.modlePkg.CurrentAffairVideoModule.CurrentAffair;
import com.lorvovik.utilsNetwork.RetrofitClient;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Current-affair videos of one month. A tap plays that video in VideoActivity.
 */
public class CurrentAffairMonthVideoAdapter extends RecyclerView.Adapter<CurrentAffairMonthVideoAdapter.ItemViewHolder> {
    public Context context;
    public List<CurrentAffair> videos;

    public CurrentAffairMonthVideoAdapter(Context context, List<CurrentAffair> videos) {
        this.context = context;
        this.videos = videos;
    }

    @Override
    public int getItemCount() {
        // Read on each call, so rows appear once the owner notifies the adapter of changes to the
        // shared list.
        return videos.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // Final so the click listener can capture this item. Setting the listener on every bind
        // keeps recycled rows pointing at their current video.
        final CurrentAffair video = videos.get(position);
        holder.titleText.setText(video.getTitle());
        // The base URL's string form is used as is, with the path appended after it. For example,
        // base "B/" and thumbnail "x.png" give "B/admin/gov_upload/x.png".
        Glide.with(context).load(RetrofitClient.getClient().baseUrl() + "admin/gov_upload/" + video.getThumbnail()).into(holder.thumbnailImage);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, VideoActivity.class);
                // The video value is passed unchanged under the key "url".
                intent.putExtra("url", video.getVideo());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, since RecyclerView adds the row itself. The parent is
        // passed only for its layout params.
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.papularvideo_row, parent, false));
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public AppCompatImageView thumbnailImage;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // These ids come from papularvideo_row, unlike ClassesVideoSupplyAdapter, which binds
            // tvTitle in video_row.
            titleText = itemView.findViewById(R.id.tvRowPopularVideosTitle);
            thumbnailImage = itemView.findViewById(R.id.ivRowPopular_Image);
        }
    }
}
