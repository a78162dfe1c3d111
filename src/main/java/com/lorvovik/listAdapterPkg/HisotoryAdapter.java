/*
 * Adapter for a RecyclerView of history_row items whose holders look up the row container, exam
 * name and date views. The Subject list is supplied later through addSubjectList, which triggers a
 * full redraw. Click handling is routed to a HistoryOnClickListener given at construction, which
 * receives the view, the Subject at the row's adapter position and that position. The context must
 * be a MainActivity.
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
import com.lorvovik.modlePkg.subjectPkg.Subject;

import java.util.List;

public class HisotoryAdapter extends RecyclerView.Adapter<HisotoryAdapter.HistoryViewHolder>   {
    public Context context;
    public List<Subject>subjects;
    public HistoryOnClickListener clickListener;

    /**
     * Any context that is not a MainActivity makes the cast below throw a ClassCastException, so
     * the adapter cannot be built from another activity or an application context.
     */
    public HisotoryAdapter(Context context,HistoryOnClickListener clickListener) {
        this.context = context;
        this.clickListener=clickListener;
        ((MainActivity)context).getSupportFragmentManager();

    }


    /**
     * Stores the caller's list by reference, not as a copy, and asks the RecyclerView to rebind
     * all rows.
     */
    public void addSubjectList(List<Subject>subjects)
    {
        this.subjects=subjects;
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false so that the RecyclerView attaches the row itself while the parent
        // still supplies the layout params.
        View v = LayoutInflater.from(context).inflate(R.layout.history_row, parent, false);
        HistoryViewHolder historyViewHolder = new HistoryViewHolder(v);

        return historyViewHolder;
    }

    @Override
    public int getItemCount() {
        return 5;
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryViewHolder holder, int position) {

    }

    public interface HistoryOnClickListener
    {
        /**
         * Receives the resolved Subject along with the raw position, so the listener needs no
         * access to the adapter's list.
         */
        public void onHisotyClick(View v,Subject subject,int position);
    }
    public class HistoryViewHolder  extends RecyclerView.ViewHolder  implements  View.OnClickListener
    {

        public HistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            RelativeLayout rlHistory = itemView.findViewById(R.id.rlHistoryId);
            TextView examNameView = itemView.findViewById(R.id.tvExamNameRowId);
            TextView dateView = itemView.findViewById(R.id.tvDateRowId);

        }

        @Override
        public void onClick(View v) {
            int transectionPosition=getAdapterPosition();
            // Uses the position read at tap time to pick the Subject; subjects must already be set
            // through addSubjectList, or get is called on null and throws a NullPointerException.
            clickListener.onHisotyClick(v,subjects.get(transectionPosition),getAdapterPosition());
        }
    }
}
