/*
 * Shows a list of LetestUpdate records, each row holding its title, description and date as plain
 * text. A null list gives no rows. Each holder looks up its text views from notification_row once,
 * and onBindViewHolder copies the record's strings into them. Holders are marked non-recyclable,
 * so each position keeps its own row.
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

import com.lorvovik.R;
import com.lorvovik.modlePkg.LatestNotificationPkg.LetestUpdate;

import java.util.List;

public class NotificationsSupplyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<LetestUpdate> items;

    /**
     * Only the list is kept, since binding just sets text and needs no context.
     */
    public NotificationsSupplyAdapter(Context context, List<LetestUpdate> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A list that was never supplied counts as empty, so the view shows no rows.
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    // Every position reports the list size as its view type
    @Override
    public int getItemViewType(int position) {
        return items.size();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ItemViewHolder mainSupplyHolder = (ItemViewHolder) holder;
        // Kept out of the recycle pool, so this row is never rebound to another position.
        mainSupplyHolder.setIsRecyclable(false);

        final LetestUpdate objects = items.get(position);

        // The record's strings are copied unchanged, with no labels.
        mainSupplyHolder.titleView.setText(objects.getTitle());
        mainSupplyHolder.descriptionView.setText(objects.getDiscription());
        mainSupplyHolder.dateView.setText(objects.getDate());


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View listView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.notification_row, parent, false);
        return new ItemViewHolder(listView);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView, dateView, descriptionView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ImageView clickImage = itemView.findViewById(R.id.ivNotificationClickId);
            dateView = itemView.findViewById(R.id.tvNotificationDateId);
            titleView = itemView.findViewById(R.id.tvNotificationTitle);
            descriptionView = itemView.findViewById(R.id.tvNotificationDecRowId);


        }

    }
}
