/*
 * Shows GoveTopic entries, each as a title plus a thumbnail that Picasso loads from a fixed upload
 * folder joined with the topic's thumbnail name. Only a tap on the thumbnail is reported to the
 * listener, together with the position and the topic. Data arrives through addSubjectTopicList
 * after construction, and the adapter shows nothing before that call.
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

import app.util.UrlBuilder;

import com.lorvovik.MainActivity;
import com.lorvovik.R;
import com.lorvovik.modlePkg.topicPkg.GoveTopic;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SubjectTopicAdapter extends RecyclerView.Adapter<SubjectTopicAdapter.SubjectTopicViewHolder> {

    public List<GoveTopic> topics;
    public Context context;


    public SubjectTopicOnClickListener clickListener;

    /**
     * The context must be a MainActivity, or the cast below throws ClassCastException.
     */
    public SubjectTopicAdapter(Context context, SubjectTopicOnClickListener listener) {
        this.context = context;
        this.clickListener = listener;
        ( (MainActivity) context).getSupportFragmentManager();
    }

    /**
     * Replaces the list reference and redraws every row. Null gives zero rows.
     */
    public void addSubjectTopicList(List<GoveTopic> list) {
        this.topics = list;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return topics == null ? 0 : topics.size();
    }

    @Override
    public void onBindViewHolder(@NonNull SubjectTopicViewHolder holder, int position) {
        holder.titleText.setText(topics.get(position).getTopic());
        // The image address is this fixed folder followed directly by the topic's thumbnail value,
        // joined by UrlBuilder's append.
        String baseUrl  = "https://media.example/admin/gov_upload/";

        // Picasso scales the loaded image to 160 by 200 pixels before placing it in the thumbnail
        // view.
        Picasso.get().load(UrlBuilder.newBuilder(baseUrl)
                .append(topics.get(position).getThumbnail())
                .toString()).resize(160,200).into(holder.thumbnailView);
    }

    @NonNull
    @Override
    public SubjectTopicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_subject_topic,parent,false);
        return new SubjectTopicViewHolder(view);
    }

    public class SubjectTopicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        public ImageView thumbnailView;
        public TextView titleText;


        public SubjectTopicViewHolder(@NonNull View itemView) {
            super(itemView);

            thumbnailView = itemView.findViewById(R.id.ivBannnerTopicId);
            titleText = itemView.findViewById(R.id.tvTopicTitleId);

            // The listener is set on the thumbnail only, so taps on the title text do not reach
            // onClick.
            thumbnailView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position =  getAdapterPosition();
            // The position and topic are both taken from the holder's current adapter position in
            // the shared topics list.
            clickListener.onSubjectTipicClick(v, getAdapterPosition(), topics.get(getAdapterPosition()));
        }
    }

    public interface SubjectTopicOnClickListener{
        void onSubjectTipicClick(View v, int position, GoveTopic topic);
    }
}
