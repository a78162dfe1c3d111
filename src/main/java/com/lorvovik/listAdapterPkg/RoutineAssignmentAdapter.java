/*
 * Shows an array of strings, one per row, and passes row taps to a RoutineAssignmentClickListener.
 * The caller builds the adapter with a MainActivity context and a listener, then supplies rows
 * through addRoutineAssignment; until then the list is empty.
 */
package com.lorvovik.listAdapterPkg;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvovik.MainActivity;
import com.lorvovik.R;

/**
 * The row count follows the array given to addRoutineAssignment. Each row shows its item, and
 * clicks are passed to the listener.
 */
public class RoutineAssignmentAdapter extends RecyclerView.Adapter<RoutineAssignmentAdapter.RoutineAssignmentViewHolder> {

    public Context context;
    public RoutineAssignmentClickListener clickListener;
    public String [] routineItems;

    public RoutineAssignmentAdapter(Context context,RoutineAssignmentClickListener clickListener) {
        this.context = context;
        // The cast requires the context to be a MainActivity; any other context throws
        // ClassCastException during construction.
        MainActivity mainActivity =(MainActivity)context;
        FragmentManager fm = mainActivity.getSupportFragmentManager();
        this.clickListener = clickListener;


    }

    /**
     * Replaces the whole array rather than appending to it, and notifyDataSetChanged makes every
     * row rebind. The adapter keeps a reference to the caller's array, so later edits to that
     * array show only after another notify.
     */
    public void addRoutineAssignment(String row []) {
        this.routineItems=row;

        notifyDataSetChanged();
    }






    @Override
    public int getItemCount() {
        // A null array, as before the first addRoutineAssignment call, gives zero rows.
        return routineItems == null ? 0 : routineItems.length;
    }

    @NonNull
    @Override
    public RoutineAssignmentViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.routine_assignment_row, viewGroup, false);
        return new RoutineAssignmentViewHolder(view);

    }

    /**
     * Looks up the text view inside routineLayout on every bind and writes the string at the same
     * index; rows {"A","B"} put "B" in position 1.
     */
    @Override
    public void onBindViewHolder(@NonNull final RoutineAssignmentViewHolder holder, final int position) {
        ((TextView) holder.routineLayout.findViewById(R.id.tvRoutineAssignmentId)).setText(routineItems[position]);
    }




    public class RoutineAssignmentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        public LinearLayout routineLayout;

        public RoutineAssignmentViewHolder(@NonNull View itemView) {
            super(itemView);
            routineLayout = itemView.findViewById(R.id.llRoutineAssignmentId);
            // The holder is its own click listener, registered once per inflated row, so only taps
            // on routineLayout are reported.
            routineLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int position_number = getAdapterPosition();
            // Passes the tapped view and the row's current position. The position is
            // RecyclerView.NO_POSITION (-1) if the row is no longer bound to a position.
            clickListener.onRoutineClick(view, getAdapterPosition());
        }
    }

    public interface RoutineAssignmentClickListener {
        void onRoutineClick(View view, int position);
    }
}
