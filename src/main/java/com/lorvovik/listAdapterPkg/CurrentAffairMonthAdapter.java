/*
 * Binds CurrentAffairList months into subject_row views, showing each month name. A tap builds a
 * CurrentAffairVideoFragment with the month id as its argument and swaps it into fr_fragment with
 * a back stack entry. This only works when the context is a FragmentActivity whose layout contains
 * fr_fragment, such as CurrentAffairMainActivity.
 */
package com.lorvovik.listAdapterPkg;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvovik.R;
import com.lorvovik.modlePkg.currentAffair.CurrentAffairList;
import com.lorvovik.navFragmentPkg.CurrentAffairVideoFragment;

import java.util.List;

/**
 * Month grid of current affairs. A tap shows that month's videos in place of the grid; Back returns
 * to it.
 */
public class CurrentAffairMonthAdapter extends RecyclerView.Adapter<CurrentAffairMonthAdapter.ItemViewHolder> {
    public Context context;
    public List<CurrentAffairList> months;

    public CurrentAffairMonthAdapter(Context context, List<CurrentAffairList> months) {
        this.context = context;
        this.months = months;
    }

    @Override
    public int getItemCount() {
        return months.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // Final so the click listener created below can capture this month. The listener is
        // rebound for each position, so recycled rows open the right month.
        final CurrentAffairList month = months.get(position);
        // Reads the public month field directly, as the model exposes it.
        holder.titleText.setText(month.month);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The fragment reads its month from arguments under "month_id", set to this item's
                // id string.
                Bundle bundle = new Bundle();
                bundle.putString("month_id", month.id);
                CurrentAffairVideoFragment fragment = new CurrentAffairVideoFragment();
                // The cast throws if the adapter was built with a context that is not a
                // FragmentActivity. Replace with addToBackStack puts the month grid on the back
                // stack so it can be restored beneath the new fragment.
                fragment.setArguments(bundle);
                ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fr_fragment, fragment).addToBackStack(null).commit();
            }
        });
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reuses the subject_row layout; only its tvTitle view is bound.
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.subject_row, parent, false));
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;

        public ItemViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tvTitle);
        }
    }
}
