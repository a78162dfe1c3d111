/*
 * Shows a list of LetestUpdate records as rows with title, description and date text. The list's
 * size gives the row count. Each ItemViewHolder looks up its three text views when it is created,
 * and onBindViewHolder copies the record's strings into them unchanged. Building a holder also
 * reads the fragment manager from the hosting activity.
 */
package com.lorvovik.listAdapterPkg;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvovik.NotificationActivity;
import com.lorvovik.R;
import com.lorvovik.modlePkg.LatestNotificationPkg.LetestUpdate;

import java.util.List;

public class LatestNotificationsSupplyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<LetestUpdate> items;
    public Context context;
    public FragmentManager fragmentManager;


    /**
     * Only the list and the context are stored here. fragmentManager is filled in later, when the
     * first holder is built.
     */
    public LatestNotificationsSupplyAdapter(Context context, List<LetestUpdate> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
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
        // The holder is kept out of the recycle pool, so each position keeps its own inflated row.
        mainSupplyHolder.setIsRecyclable(false);

        final LetestUpdate objects = items.get(position);

        // The strings are set as they are, with no label or formatting added.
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

            // The context must be a NotificationActivity, or this cast throws ClassCastException
            // when the first row is created. Each new holder writes the same manager into the
            // adapter-level field.
            fragmentManager = ((NotificationActivity) context).getSupportFragmentManager();


        }

    }
}
