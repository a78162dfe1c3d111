/*
 * Shows one row per string in an array, but labels each row only by its 1-based day number, and
 * reports taps to a listener along with the string and its index. The caller builds the adapter
 * with a context and a listener, then calls addRoutineList to supply or replace the array. Until
 * then, the list shows no rows. Each holder handles its own click by reading the adapter's shared
 * array at the holder's current adapter position.
 */
package com.lorvovik.listAdapterPkg;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvovik.MainActivity;
import com.lorvovik.R;

public class RoutineSubjectAdapter extends RecyclerView.Adapter<RoutineSubjectAdapter.RoutineSubjectViewHolder> {


    public String[] routineSubjects;
    public Context context;


    public RoutineSubjectOnClickListener clickListener;

    /**
     * The context must be a MainActivity, because the cast below throws ClassCastException for any
     * other Context.
     */
    public RoutineSubjectAdapter(Context context,  RoutineSubjectOnClickListener listener) {
        this.context = context;
        this.clickListener = listener;
        ( (MainActivity) context).getSupportFragmentManager();
    }

    /**
     * Keeps the caller's array by reference and redraws every row. Passing null gives zero rows,
     * since getItemCount treats null as empty.
     */
    public void addRoutineList(String[] list) {
        this.routineSubjects = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return routineSubjects == null ? 0 : routineSubjects.length;
    }

    @Override
    public void onBindViewHolder(@NonNull RoutineSubjectViewHolder holder, int position) {
        // The label comes from the position alone: position 0 shows "Day 1" and position 4 shows
        // "Day 5". The array's strings are never displayed.
        holder.dayLabel.setText("Day "+ (position +1));
    }

    @NonNull
    @Override
    public RoutineSubjectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.routine_subject_row,parent,false);
        return new RoutineSubjectViewHolder(view);
    }

    public class RoutineSubjectViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        public TextView dayLabel;

        public RelativeLayout rowLayout;


        public RoutineSubjectViewHolder(@NonNull View itemView) {
            super(itemView);

            rowLayout = itemView.findViewById(R.id.rlViewRoutineSubjectID);
            dayLabel = itemView.findViewById(R.id.tvRoutineDaysId);

            // Only the row layout is clickable, so taps on it go to this holder's onClick.
            rowLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int index =  getAdapterPosition();
            // The string and index given to the listener come from the holder's current adapter
            // position, which is the same index that produced the row's Day label.
            clickListener.onRoutineSubjectClick(v, routineSubjects[getAdapterPosition()], getAdapterPosition());
        }
    }

    public interface RoutineSubjectOnClickListener{
        void onRoutineSubjectClick(View v, String day, int index);
    }
}
