/*
 * Binds a list of popular-video records into rows that show a heading and a thumbnail, and opens
 * the video screen when a row is tapped. The constructor stores the list and the context.
 * getItemCount reads the list, and onCreateViewHolder inflates a row and lets ItemViewHolder find
 * its two views once. onBindViewHolder then fills those views for each position.
 */
package com.lorvovik.listAdapterPkg;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvovik.BongosikhaVideo;
import com.lorvovik.R;
import com.lorvovik.modlePkg.PapularVideoPkg.PapularVideo;
import com.bumptech.glide.Glide;

import java.util.List;

public class PapularVideoSupplyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<PapularVideo> videos;
    public Context context;



    public PapularVideoSupplyAdapter(Context context, List<PapularVideo> latest) {
        this.videos = latest;
        this.context=context;
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of throwing.
        return videos == null ? 0 : videos.size();
    }

    @Override
    public int getItemViewType(int position) {
        return videos.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.home_papular_row, viewGroup, false);
        return new ItemViewHolder(view);
    }



    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        final ItemViewHolder holder = (ItemViewHolder) viewHolder;
        final PapularVideo papularVideo = videos.get(i);
        holder.headingText.setText(papularVideo.getHeading());
        // The thumbnail value holds only a file name. It is appended to a fixed upload folder on
        // the server before Glide loads the image into the row's image view.
        Glide.with(context).load("https://app.learnsite.example/admin/gov_upload/"+papularVideo.getThumbnail()).into(holder.thumbnailImage);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The record is captured as final, so each listener opens the video of the row it
                // was bound with. The record's video value goes in the "url" extra for
                // BongosikhaVideo.
                Intent intent = new Intent(context, BongosikhaVideo.class);
                intent.putExtra("url",papularVideo.getVideo());
                context.startActivity(intent);



            }
        });
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView headingText;
        public AppCompatImageView thumbnailImage;


        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            headingText = itemView.findViewById(R.id.tvRowPopularVideosTitle);
            thumbnailImage=itemView.findViewById(R.id.ivRowPopular_Image);


        }
    }




}
