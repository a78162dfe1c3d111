/*
 * Supplies ten rows of the refferal_row layout with nothing bound to them, so every row appears
 * exactly as inflated.
 */
package com.lorvovik.listAdapterPkg;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvovik.MainActivity;
import com.lorvovik.R;

public class ReferralAdapter extends RecyclerView.Adapter<ReferralAdapter.ReferralViewHolder> {

    public Context context;


    public ReferralAdapter(Context context,ReferralClickListener clickListener) {
        this.context = context;
         // The cast requires the context to be a MainActivity; any other context throws
         // ClassCastException during construction.
         MainActivity mainActivity =(MainActivity)context;
        FragmentManager fm = mainActivity.getSupportFragmentManager();


    }





    @NonNull
    @Override
    public ReferralViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.refferal_row, parent, false);
        return new ReferralViewHolder(view);

    }

    @Override
    public int getItemCount() {
         // The row count is fixed at ten and does not depend on any data.
         return 10;
    }

    @Override
    public void onBindViewHolder(@NonNull final ReferralViewHolder holder, final int position) {

    }

    public class ReferralViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        public ReferralViewHolder(@NonNull View itemView) {
            super(itemView);

        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition gives the row's current position. It returns
            // RecyclerView.NO_POSITION (-1) when the row has no position in the adapter.
            int position_number = getAdapterPosition();

        }
    }

    public interface ReferralClickListener {

    }
}
