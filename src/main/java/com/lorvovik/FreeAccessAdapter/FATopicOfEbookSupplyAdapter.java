/*
 * Lists the ebooks of a topic by title, and opens the ebook viewer for the one that is tapped.
 * onCreateViewHolder inflates a topic-style row and ItemViewHolder finds its title view.
 * onBindViewHolder shows the ebook title and attaches a tap listener. The listener puts the
 * ebook's document value into the shared preferences under EBOOK_URL_KEY, starts EbookViewActivity
 * and finishes the current activity. The preferences are the only channel through which the viewer
 * learns which document to show.
 */
package com.lorvovik.FreeAccessAdapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvovik.EbookViewActivity;
import com.lorvovik.FreeAccessmodule.FreeEbook.Ebook;
import com.lorvovik.R;
import com.lorvovik.utils.AppsContants;

import java.util.List;

public class FATopicOfEbookSupplyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    public Context context;
    public List<Ebook> ebooks;

    public FATopicOfEbookSupplyAdapter(Context context, List<Ebook> ebooks)
    {
        this.ebooks = ebooks;
        this.context = context;
    }

    @Override
    public int getItemCount()
    {
        // A null ebook list gives zero rows, so no row is bound and the list is not read.
        return ebooks==null ? 0 : ebooks.size();
    }

    // every row reports the same view type
    @Override
    public int getItemViewType(int position)
    {
        return ebooks.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.topic_of_subject_new_row,parent,false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        final ItemViewHolder viewHolder = (ItemViewHolder) holder;
        // Kept out of the recycle pool so this holder's title and listener stay with this ebook.
        viewHolder.setIsRecyclable(false);
        final Ebook ebook = ebooks.get(position);
        viewHolder.titleView.setText(ebook.getTitle());
        viewHolder.itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // A disabled row fires no further clicks, so one tap opens the viewer once.
                viewHolder.itemView.setEnabled(false);
                Intent intent = new Intent(context, EbookViewActivity.class);
                SharedPreferences.Editor editor = AppsContants.sharedpreferences.edit();
                // Only the document value is passed on; the title shown in the row does not reach
                // the viewer.
                editor.putString("EBOOK_URL_KEY",ebook.getDocument());
                editor.apply();
                // The context must be an Activity, because the following cast finishes this list
                // after the viewer starts.
                context.startActivity(intent);
                ((Activity)context).finish();
            }
        });
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder
    {
        public TextView titleView;
        public ItemViewHolder(View itemView)
        {
            super(itemView);
            titleView = itemView.findViewById(R.id.tvTopicId);
        }
    }
}
