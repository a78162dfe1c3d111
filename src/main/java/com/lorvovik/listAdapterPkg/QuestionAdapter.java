/*
 * Supplies six rows of the question_row layout with nothing bound to them, so every row appears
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

public class QuestionAdapter extends RecyclerView.Adapter<QuestionAdapter.QuestionViewHolder> {

    public Context context;


    public QuestionAdapter(Context context,QuestionClickListener clickListener) {
        this.context = context;
        // The cast requires the context to be a MainActivity; any other context throws
        // ClassCastException during construction.
        MainActivity mainActivity =(MainActivity)context;
        FragmentManager fm = mainActivity.getSupportFragmentManager();


    }





    @NonNull
    @Override
    public QuestionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.question_row, parent, false);
        return new QuestionViewHolder(view);

    }

    @Override
    public int getItemCount() {
         // The row count is fixed at six and does not depend on any data.
         return 6;
    }

    @Override
    public void onBindViewHolder(@NonNull final QuestionViewHolder holder, final int position) {

    }

    public class QuestionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        public QuestionViewHolder(@NonNull View itemView) {
            super(itemView);

        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition gives the row's current position. It returns
            // RecyclerView.NO_POSITION (-1) when the row has no position in the adapter.
            int position_number = getAdapterPosition();

        }
    }

    public interface QuestionClickListener {

    }
}
