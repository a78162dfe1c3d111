/*
 * Feeds a RecyclerView with Ebook rows, each showing the text returned by getDocument. The list
 * starts unset; addBook supplies it and triggers a full redraw. Each row's container sends its
 * taps to the EbookClickListener given at construction, passing the tapped view and the row's
 * adapter position, so the caller maps that position back to its own list.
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

import com.lorvovik.R;
import com.lorvovik.modlePkg.ebookModule.Ebook;

import java.util.List;

public class EbookAdapter extends RecyclerView.Adapter<EbookAdapter.EbookViewHolder> {
    public Context context;
    public EbookClickListener clickListener;
    /**
     * Stays null until addBook is called, and getItemCount reports zero for null, so no row is
     * bound before data arrives.
     */
    public List<Ebook>ebooks;
    public EbookAdapter(Context context, EbookClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        if (ebooks==null)
            return 0;
        else
        return ebooks.size();

    }



    /**
     * Keeps the caller's list by reference, not as a copy, then notifyDataSetChanged makes the
     * RecyclerView rebind every visible row; later edits to that list appear only after another
     * notify.
     */
    public void addBook(List<Ebook>ebooks)
    {
        this.ebooks=ebooks;
        notifyDataSetChanged();
    }
    @Override
    public void onBindViewHolder(@NonNull EbookViewHolder holder, int position) {

  // The position is below getItemCount, so it lies inside the list; the document text is written
  // into the view looked up as the date field.
  holder.dateView.setText(ebooks.get(position).getDocument());




    }

    @NonNull
    @Override
    public EbookViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.ebook_row, parent, false);
        EbookViewHolder eviewHolder = new EbookViewHolder(v);

        return eviewHolder;
    }
    public interface EbookClickListener
    {
        void onEbookClick(View view, int position);
    }
    public class EbookViewHolder  extends RecyclerView.ViewHolder  implements  View.OnClickListener
    {
        public RelativeLayout rlHistory;
        public TextView dateView;

        public EbookViewHolder(@NonNull View itemView) {
            super(itemView);
            rlHistory = itemView.findViewById(R.id.rlEbookRowId);
            dateView = itemView.findViewById(R.id.tvNotificationDateId);
            // Wired once per holder, not per bind, and only on the RelativeLayout found in the row
            // layout.
            rlHistory.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            int transectionPosition=getAdapterPosition();
            // getAdapterPosition is read at tap time, so it reflects the row's current place; it
            // can be NO_POSITION (-1) while an adapter update is still pending.
            clickListener.onEbookClick(v,getAdapterPosition());

        }
    }
}
