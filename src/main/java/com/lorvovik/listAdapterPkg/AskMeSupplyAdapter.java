/*
 * Lists Ask Me doubt entries in a RecyclerView using the exam row layout. Each doubt's topic goes
 * in the title view, its description in the description view and its subject in the category view.
 * There is no click handling, and binding only copies three strings per row.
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
import com.lorvovik.modlePkg.AskMeModulePkg.AskMeTopic.AskMeResponse.AskmeDoubt;

import java.util.List;

public class AskMeSupplyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Reassigned in every holder constructor, so they end up holding the views of the last row
     * created.
     */
    public TextView urlView, moreView;
    public List<AskmeDoubt> doubts;

    public AskMeSupplyAdapter(Context context, List<AskmeDoubt> doubts) {
        this.doubts = doubts;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of an exception.
        return doubts == null ? 0 : doubts.size();
    }

    @Override
    public int getItemViewType(int position) {
        return doubts.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View viewItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.exam_post_home, parent, false);
        return new ItemViewHolder(viewItem);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        // This holder is never recycled for another position, so each row keeps the views it was
        // first bound with.
        itemViewHolder.setIsRecyclable(false);

        AskmeDoubt data = doubts.get(position);

        itemViewHolder.subjectView.setText(data.getSubject());
        itemViewHolder.topicView.setText(data.getTopic());
        // Descriptions are set as plain text, so any HTML in them is not rendered.
        itemViewHolder.descpView.setText(data.getDescp());
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView topicView, descpView, subjectView;

        public ItemViewHolder(View view) {
            super(view);

            urlView = itemView.findViewById(R.id.tv_url);
            moreView = itemView.findViewById(R.id.tv_more);
            topicView = itemView.findViewById(R.id.tvNotificationTitle);
            descpView = itemView.findViewById(R.id.tvNotificationDecRowId);
            ImageView notificationClickImageView = itemView.findViewById(R.id.ivNotificationClickId);
            subjectView = itemView.findViewById(R.id.tv_Category_sub_category);
        }
    }
}
