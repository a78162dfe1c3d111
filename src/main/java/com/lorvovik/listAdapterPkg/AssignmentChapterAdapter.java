/*
 * Fills a RecyclerView with rows inflated from assignment_chapter_row and always reports exactly
 * ten of them. Binding sets nothing, so each row shows the layout as inflated. The constructor
 * casts its Context to MainActivity, so any other context type throws a ClassCastException there.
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

public class AssignmentChapterAdapter extends RecyclerView.Adapter<AssignmentChapterAdapter.ChapterViewHolder> {
    public Context context;

    public AssignmentChapterAdapter(Context context, AssignmentChapterOnClickListener listener) {
        this.context = context;
        MainActivity mainActivity=(MainActivity)context;
        FragmentManager fragmentManager=mainActivity.getSupportFragmentManager();
    }
    public interface AssignmentChapterOnClickListener{

    }
    @NonNull
    @Override
    public ChapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the stored context rather than the parent's, so theming follows the
        // context passed to the constructor.
        View view= LayoutInflater.from(context).inflate(R.layout.assignment_chapter_row,parent,false);

        AssignmentChapterAdapter.ChapterViewHolder chapterViewHolder=new AssignmentChapterAdapter.ChapterViewHolder(view);
        return chapterViewHolder;
    }

    @Override
    public int getItemCount() {
       // Fixed count: ten rows are shown no matter what data exists elsewhere.
       return 10;
    }

    @Override
    public void onBindViewHolder(@NonNull ChapterViewHolder holder, int position) {

    }

    public class ChapterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        public ChapterViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void onClick(View v) {
            int i=getAdapterPosition();
        }
    }
}
