/*
 * Lists Ask Me reply entries in a RecyclerView, reusing the exam row layout. The title,
 * description and category views show each entry's topic, reply text and subject. Rows have no
 * click handling.
 */
package com.lorvovik.listAdapterPkg;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvovik.R;
import com.lorvovik.modlePkg.AskMeModulePkg.AskMeTopic.ListResponse.AskmeUserlist;

import java.util.List;

public class AskMeResponseSupplyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Overwritten by each new holder's constructor, so they refer to the last row built. Binding
     * here never reads them.
     */
    public TextView urlView, moreView;
    public List<AskmeUserlist> userlists;

    public AskMeResponseSupplyAdapter(Context context, List<AskmeUserlist> userlists) {
        this.userlists = userlists;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return userlists == null ? 0 : userlists.size();
    }

    @Override
    public int getItemViewType(int position) {
        return userlists.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View viewItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.exam_post_home, parent, false);
        return new ItemViewHolder(viewItem);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        // Keeps this holder from being reused for other positions after it scrolls away.
        itemViewHolder.setIsRecyclable(false);

        AskmeUserlist data = userlists.get(position);

        itemViewHolder.subjectView.setText(data.getSubject());
        itemViewHolder.topicView.setText(data.getTopic());
        // Text is set as plain strings, unlike the exam adapter's HTML rendering, so any markup in
        // the reply appears as it is.
        itemViewHolder.replyView.setText(data.getReplyDescp());
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView topicView, replyView, subjectView;

        public ItemViewHolder(View view) {
            super(view);

            urlView = itemView.findViewById(R.id.tv_url);
            moreView = itemView.findViewById(R.id.tv_more);
            topicView = itemView.findViewById(R.id.tvNotificationTitle);
            replyView = itemView.findViewById(R.id.tvNotificationDecRowId);
            ImageView notificationClickImageView = itemView.findViewById(R.id.ivNotificationClickId);
            subjectView = itemView.findViewById(R.id.tv_Category_sub_category);
        }
    }
}
