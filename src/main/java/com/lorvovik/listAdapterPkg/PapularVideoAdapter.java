/*
 * Shows popular-video thumbnails and passes taps on them back to a caller-supplied listener. The
 * adapter starts with no list and shows no rows until addPapularList supplies one and redraws.
 * Each bind loads the thumbnail with Picasso from the upload base URL. A tap on a thumbnail calls
 * onPapularOnClick with the tapped view, its PapularVideo and its adapter position.
 */
package com.lorvovik.listAdapterPkg;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvovik.MainActivity;
import com.lorvovik.R;
import com.lorvovik.modlePkg.PapularVideoPkg.PapularVideo;
import com.squareup.picasso.Picasso;

import java.util.List;

public class PapularVideoAdapter extends RecyclerView.Adapter<PapularVideoAdapter.PapularViewHolder> {

    public Context context;
    public List<PapularVideo> papularVideos;
    /**
     * Receives every thumbnail tap; onClick calls it without a null check, so it must be non-null.
     */
    public PapularClickListener clickListener;

    public interface PapularClickListener {
        void onPapularOnClick(View v, PapularVideo object,int position);
    }

    /**
     * The cast requires the context to be a MainActivity, or construction throws
     * ClassCastException, even though the manager it returns is not kept.
     */
    public PapularVideoAdapter(Context context, PapularClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
        ((MainActivity) context).getSupportFragmentManager();
    }


    /**
     * Keeps the given list reference, not a copy, and redraws every row. Until this is called
     * getItemCount returns 0.
     */
    public void addPapularList(List<PapularVideo> papularList) {
        this.papularVideos = papularList;
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(@NonNull PapularViewHolder holder, int position) {


        // Picasso scales the thumbnail to 160 by 200 pixels before placing it in the view.
        Picasso
                .get()
                .load("https://app.learnwell.example/admin/gov_upload/" + papularVideos.get(position).getThumbnail())
                .resize(160, 200)
                .into(holder.thumbnailView);

    }


    @NonNull
    @Override
    public PapularViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated with the adapter's context; attachToRoot is false because RecyclerView
        // attaches them.
        View papualrView = LayoutInflater.from(context).inflate(R.layout.papularvideo_row, parent, false);
        PapularViewHolder papularViewHolder = new PapularViewHolder(papualrView);

        return papularViewHolder;
    }


    @Override
    public int getItemCount() {
        if (papularVideos == null) {
            return 0;
        }
        return papularVideos.size();
    }

    public class PapularViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView thumbnailView;

        public PapularViewHolder(@NonNull View itemView) {
            super(itemView);
            thumbnailView = itemView.findViewById(R.id.ivRowPopularVideos);
            TextView title = itemView.findViewById(R.id.tvRowPopularVideosTitle);

            // Only the thumbnail is wired as the click target, so taps on the rest of the row do
            // nothing.
            thumbnailView.setOnClickListener(this);


        }

        @Override
        public void onClick(View v) {
            // The adapter position picks the record from the current list, and the same position
            // is passed to the listener.
            int position = getAdapterPosition();
            clickListener.onPapularOnClick(v, papularVideos.get(position),getAdapterPosition());
        }

    }

}
