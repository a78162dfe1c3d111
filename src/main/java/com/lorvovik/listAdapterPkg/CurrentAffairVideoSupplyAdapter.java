/*
 * Shows current-affairs videos as rows with a topic title and a Glide-loaded thumbnail. Tapping a
 * row starts VideoActivity with the video's value in the "url" extra. Unlike the day and subject
 * adapters, it leaves recycling on, does not disable the row and does not finish the host, so the
 * list stays underneath the player.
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
import com.lorvovik.modlePkg.CurrentAffairVideo.Cavideo;
import com.bumptech.glide.Glide;

import java.util.List;

public class CurrentAffairVideoSupplyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<Cavideo> videos;
    public Context context;

    public CurrentAffairVideoSupplyAdapter(Context context, List<Cavideo> videolist) {
        this.videos = videolist;
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position returns the list size, so all rows use one view type.
        return videos.size();
    }



    @Override
    public int getItemCount() {
        return videos == null ? 0 : videos.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        final ItemViewHolder viewHolder = (ItemViewHolder) holder;
        // Holders are recycled here, so the listener below is reassigned on every bind and always
        // refers to the video now in this row.
        final Cavideo video = videos.get(position);
        viewHolder.topicText.setText(video.getTopic());

        // The thumbnail address is a fixed upload base with the video's image file name appended,
        // and Glide loads it asynchronously into the row.
        Glide.with(context)
                .load("https://app.learnhub.example/admin/gov_upload/"+video.getImage())
                .into(viewHolder.imageView);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(context, VideoActivity.class);
                // The video value travels in the intent itself rather than in shared preferences,
                // so each launch carries its own value.
                intent.putExtra("url",video.getVideo());
                context.startActivity(intent);
            }
        });

    }

     @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.papularvideo_row, parent, false);
        ItemViewHolder itemViewHolder = new ItemViewHolder(view);
        return itemViewHolder;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public TextView topicText;
        public AppCompatImageView imageView;

       public ItemViewHolder(View itemView) {
            super(itemView);
            topicText=itemView.findViewById(R.id.tvRowPopularVideosTitle);
            imageView=itemView.findViewById(R.id.ivRowPopular_Image);
        }

    }
}
