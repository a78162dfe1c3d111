/*
 * Lists free-access subjects with a name and an image, and sends the tapped subject on to the
 * ebook-topic screen. The RecyclerView gets a subject row from onCreateViewHolder, and
 * ItemViewHolder looks up its image and title views. onBindViewHolder fills those views in and
 * adds a tap handler. The handler stores the subject's id and name in the shared preferences held
 * by AppsContants, under the same two keys the other subject lists use. It then opens
 * TopicOfEbookfreeActivity and finishes the current activity.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvovik.FreeAccessActivity.TopicOfEbookfreeActivity;
import com.lorvovik.FreeAccessmodule.FASubjectsofclass.FreeAccessSubject;
import com.lorvovik.R;
import com.lorvovik.utils.AppsContants;
import com.bumptech.glide.Glide;

import java.util.List;

public class FASubjetcOfEbookSupplyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    public Context context;
    public List<FreeAccessSubject> subjects;

    public FASubjetcOfEbookSupplyAdapter(Context context, List<FreeAccessSubject> subjects)
    {
        this.subjects = subjects;
        this.context = context;
    }

    @Override
    public int getItemCount()
    {
        // With a null list the count is zero, so no row is ever bound and the list is never read
        // below.
        return subjects==null ? 0 : subjects.size();
    }

    // every row reports the same view type
    @Override
    public int getItemViewType(int position)
    {
        return subjects.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.subject_row,parent,false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        final ItemViewHolder viewHolder = (ItemViewHolder) holder;
        // Turned off so this holder keeps the binding made for this position instead of being
        // reused for another one.
        viewHolder.setIsRecyclable(false);

        final FreeAccessSubject subject = subjects.get(position);
        viewHolder.titleView.setText(subject.getSubject());

        // The upload path plus the subject's image name makes the image address. Glide loads it
        // asynchronously into the row's image view.
        String imageUrl = "https://app.examportal.example/admin/gov_upload/"+subject.getImage();
        Glide.with(context).load(imageUrl).into(viewHolder.imageView);

        viewHolder.itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Disabling the row stops its click listener from firing again, so repeated taps
                // open only one screen.
                viewHolder.itemView.setEnabled(false);
                Intent intent = new Intent(context, TopicOfEbookfreeActivity.class);
                // The values must be written before startActivity, because the ebook-topic screen
                // finds the chosen subject only through these keys. apply() makes them visible in
                // memory right away.
                SharedPreferences.Editor editor = AppsContants.sharedpreferences.edit();
                editor.putString("FREE_ACCESS_SUBJECT_KEY",subject.getId());
                editor.putString("FREE_ACCESS_SUBJECT_NAME_KEY",subject.getSubject());
                editor.apply();
                // The context is expected to be an Activity, because the following line casts it
                // so the list can be closed after the new screen starts.
                context.startActivity(intent);
                ((Activity)context).finish();
            }
        });
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder
    {
        public AppCompatImageView imageView;
        public TextView titleView;
        public ItemViewHolder(View itemView)
        {
            super(itemView);
            imageView = itemView.findViewById(R.id.ivRowPopular_Image);
            titleView = itemView.findViewById(R.id.tvTitle);
        }
    }
}
