/*
 * Lists e-books by title, and a tap on a row opens EbookViewActivity for that book. The Ebook list
 * comes in through the constructor, onCreateViewHolder inflates the same simple row layout used
 * for topic names, and onBindViewHolder sets the title and the tap handler. The book's document
 * value reaches the viewer through shared preferences under EBOOK_URL_KEY, written before the
 * activity starts, and then the host screen is finished.
 */
package com.lorvovik.listAdapterPkg;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.UrlBuilder;

import com.lorvovik.EbookViewActivity;
import com.lorvovik.R;
import com.lorvovik.modlePkg.ebookModule.Ebook;
import com.lorvovik.utils.AppsContants;

import java.util.List;

public class TopicOfEbookSupplyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<Ebook> ebookList;
    public Context context;


    @Override
    public int getItemViewType(int position) {
        return ebookList.size();
    }

    @Override
    public int getItemCount() {
        return (ebookList == null) ? 0 : ebookList.size();
    }

    public TopicOfEbookSupplyAdapter(Context context, List<Ebook> ebookList) {
        this.ebookList = ebookList;
        this.context = context;
    }



    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final ItemViewHolder itemHolder = (ItemViewHolder) holder;
        itemHolder.setIsRecyclable(false);
        final Ebook ebook = ebookList.get(position);
        itemHolder.titleText.setText(ebook.getTitle());

        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A disabled row no longer fires clicks, so a quick second tap cannot open the
                // viewer twice.
                itemHolder.itemView.setEnabled(false);

                    Intent myIntent = new Intent(context, EbookViewActivity.class);
                    SharedPreferences.Editor editor = AppsContants.sharedpreferences.edit();
                    editor.putString("EBOOK_URL_KEY", ebook.getDocument());
                    // apply puts the value in memory at once, so the viewer finds EBOOK_URL_KEY
                    // when it opens.
                    editor.apply();
                    context.startActivity(myIntent);
                    ((Activity)context).finish();


            }
        });


    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v;
        v = UrlBuilder.inflateLayout(viewGroup, R.layout.topic_of_subject_new_row, viewGroup, false);
        return new ItemViewHolder(v);
    }



    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;

        public ItemViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tvTopicId);

        }

    }


}
