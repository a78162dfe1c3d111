/*
 * Shows a list of Subject names as clickable cards and passes each tap to a caller-supplied
 * listener with the tapped Subject and its position. The list arrives later through
 * addSubjectList, which swaps in the whole list and redraws every row; until then the adapter
 * reports zero rows. The constructor casts its Context to SubjectOfAssignmentActivity, so building
 * it from any other context throws a ClassCastException. At bind time each card's click is routed
 * to its view holder's onClick, which looks up the subject by the row's current position.
 */
package com.lorvovik.listAdapterPkg;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvovik.R;
import com.lorvovik.SubjectOfAssignmentActivity;
import com.lorvovik.modlePkg.subjectPkg.Subject;

import java.util.List;

public class AssignmentAdapter extends RecyclerView.Adapter<AssignmentAdapter.AssignmentViewHolder> {
    public Context context;
    public List<Subject> subjects;
    /**
     * Called on every card tap; if it is null, the first tap throws a NullPointerException.
     */
    public AssignmentOnClickListener listener;

    public AssignmentAdapter(Context context, AssignmentOnClickListener listener) {
        this.context = context;
        this.listener = listener;
        SubjectOfAssignmentActivity subjectOfAssignmentActivity=(SubjectOfAssignmentActivity)context;
        FragmentManager  fragmentManager=subjectOfAssignmentActivity.getSupportFragmentManager();
    }
    public interface AssignmentOnClickListener{
        void onSubjectClick(View view, Subject subject, int i);

    }
    /**
     * Keeps the caller's list by reference, so later edits to that list show up only after another
     * notify call.
     */
    public void addSubjectList(List<Subject> subjects){
        this.subjects=subjects;
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public AssignmentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.assignment_subject,parent,false);
        AssignmentViewHolder assignmentViewHolder=new AssignmentAdapter.AssignmentViewHolder(view);
        return assignmentViewHolder;
    }

    @Override
    public int getItemCount()
        {
            // The null check covers the time before addSubjectList is first called.
            return subjects==null?0:subjects.size();
        }

    @Override
    public void onBindViewHolder(@NonNull AssignmentViewHolder holder, int position) {
        // Set again on each bind, which replaces any listener left on a recycled holder; it hands
        // off to the holder so the position is read at tap time, not captured now.
        holder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.onClick(v);

            }
        });
        holder.subjectText.setText(subjects.get(position).getSubject());
    }

    public class AssignmentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        public TextView  subjectText;
        public CardView card;

        public AssignmentViewHolder(@NonNull View itemView) {
            super(itemView);
            subjectText=itemView.findViewById(R.id.tvAssignmentSubjectId);
            card=itemView.findViewById(R.id.cvAssignmentRowId);
        }

        @Override
        public void onClick(View view) {
            // The current adapter position can differ from the bind-time position after inserts or
            // removals, so subjects.get returns the item the row shows now.
            int i=getAdapterPosition();
            listener.onSubjectClick(view,subjects.get(i),getAdapterPosition());
        }
    }
}
