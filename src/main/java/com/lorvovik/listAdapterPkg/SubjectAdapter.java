/*
 * Lists Subject objects, one row each showing the subject name, and reports row taps to a
 * SubjectClickListener with the position and the tapped Subject. The adapter starts empty, and
 * addSubjetList installs a list and redraws. Holders read the adapter's shared list field when
 * clicked, so the reported Subject comes from whichever list is current at that moment.
 */
package com.lorvovik.listAdapterPkg;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvovik.MainActivity;
import com.lorvovik.R;
import com.lorvovik.modlePkg.subjectPkg.Subject;

import java.util.List;

public class SubjectAdapter extends RecyclerView.Adapter<SubjectAdapter.SubjectViewHolder> {

    public List<Subject> subjects;
    public Context context;


    public SubjectClickListener clickListener;

    /**
     * The context must be a MainActivity, otherwise the cast below throws ClassCastException.
     */
    public SubjectAdapter(Context context, SubjectClickListener listener) {
        this.context = context;
        this.clickListener = listener;
        ( (MainActivity) context).getSupportFragmentManager();
    }

    /**
     * Stores the caller's list by reference and refreshes all rows. A null list gives zero rows.
     */
    public void addSubjetList(List<Subject> list) {
        this.subjects = list;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return subjects == null ? 0 : subjects.size();
    }

    @Override
    public void onBindViewHolder(@NonNull SubjectViewHolder holder, int position) {
        // The position is always below subjects.size(), because getItemCount bounds the positions
        // that get bound.
        Subject subject = subjects.get(position);
        holder.nameText.setText( subject.getSubject() );
    }

    @NonNull
    @Override
    public SubjectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_subject,parent,false);
        return new SubjectViewHolder(view);
    }

    public class SubjectViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        public LinearLayout rowLayout;
        public TextView nameText;


        public SubjectViewHolder(@NonNull View itemView) {
            super(itemView);

            rowLayout = itemView.findViewById(R.id.llSubject);
            nameText = itemView.findViewById(R.id.tvRowSubjectName);

            // The LinearLayout container receives the click, so a tap anywhere on the row reaches
            // onClick.
            rowLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position =  getAdapterPosition();
            // The listener receives the row's position and the Subject at that same index in the
            // current list.
            clickListener.onSubjectClick(v, getAdapterPosition(), subjects.get(getAdapterPosition()));
        }
    }

    public interface SubjectClickListener{
        void onSubjectClick(View v, int position, Subject subject);
    }
}
