/*
 * Shows a fixed six notification rows that carry no data. Every bind sets a click listener on the
 * row's image. A tap replaces the main fragment container with a new NotificationDetailFragment
 * and adds that step to the back stack. The fragment manager comes from the hosting MainActivity
 * when the adapter is created.
 */
package com.lorvovik.listAdapterPkg;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvovik.MainActivity;
import com.lorvovik.R;
import com.lorvovik.navFragmentPkg.notificationPkg.NotificationDetailFragment;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder> {

    public Context context;
    public FragmentManager fragmentManager;

    /**
     * Declares no methods; the constructor only requires one as an argument.
     */
    public interface NoTificationClickListener {
    }

    public NotificationAdapter(Context context, NoTificationClickListener clickListener) {
        this.context = context;
        // The context must be a MainActivity, or this cast throws ClassCastException while the
        // adapter is being built.
        this.fragmentManager = ((MainActivity) context).getSupportFragmentManager();
    }



    @Override
    public void onBindViewHolder(@NonNull NotificationViewHolder holder, int position) {

        // A new listener is set on every bind, replacing the one from any earlier bind of this
        // holder.
        holder.clickImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // replace swaps out whatever fragment is in fr_fragment. addToBackStack(null) lets
                // Back return to the list, and commit schedules the transaction rather than
                // running it at once.
                fragmentManager.beginTransaction().replace(R.id.fr_fragment, new NotificationDetailFragment()).addToBackStack(null).commit();
            }
        });

    }

    @NonNull
    @Override
    public NotificationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated with the adapter's context, not the parent's.
        View noTificationView = LayoutInflater.from(context).inflate(R.layout.notification_row, parent, false);
        NotificationViewHolder noTificationViewHolder = new NotificationViewHolder(noTificationView);

        return noTificationViewHolder;
    }

    @Override
    public int getItemCount() {
        // The count is fixed at 6 whatever the data, so exactly six identical rows appear.
        return 6;
    }

    public class NotificationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView clickImage;


        public NotificationViewHolder(@NonNull View itemView) {
            super(itemView);
            clickImage=itemView.findViewById(R.id.ivNotificationClickId);
        }


        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
        }

    }
}
