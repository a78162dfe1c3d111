/*
 * Lists free-access subjects with a name and an image, and leads from the tapped subject to the
 * topic screen for its videos. onCreateViewHolder inflates the shared subject row, and
 * ItemViewHolder finds the row's views. onBindViewHolder shows the subject name, loads the image
 * and sets a tap listener. On a tap the subject's id and name go into the app-wide shared
 * preferences under FREE_ACCESS_SUBJECT_KEY and FREE_ACCESS_SUBJECT_NAME_KEY.
 * TopicOfSubjectsFreeAccessActivity is then started and this activity is finished. The
 * videoRowLayout field is shared by all rows rather than held per holder.
 */
package com.lorvovik.FreeAccessAdapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvovik.FreeAccessActivity.TopicOfSubjectsFreeAccessActivity;
import com.lorvovik.FreeAccessmodule.FASubjectsofclass.FreeAccessSubject;
import com.lorvovik.R;
import com.lorvovik.utils.AppsContants;
import com.bumptech.glide.Glide;

import java.util.List;

public class FASubjetcOfVideoSupplyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    public Context context;
    public List<FreeAccessSubject> subjects;
    public LinearLayout videoRowLayout;

    public FASubjetcOfVideoSupplyAdapter(Context context, List<FreeAccessSubject> subjects)
    {
        this.subjects = subjects;
        this.context = context;
    }

    @Override
    public int getItemCount()
    {
        // A null list is reported as zero rows, which keeps the list-reading methods below from
        // running.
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
        // Not recyclable, so the content and listener bound here remain with this position for as
        // long as the holder exists.
        viewHolder.setIsRecyclable(false);

        final FreeAccessSubject subject = subjects.get(position);
        viewHolder.titleView.setText(subject.getSubject());

        // The address is the fixed upload path followed by the subject's image name. Glide loads
        // the image off the main thread and sets it on the row.
        String imageUrl = "https://app.examportal.example/admin/gov_upload/"+subject.getImage();
        Glide.with(context).load(imageUrl).into(viewHolder.imageView);

        viewHolder.itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Once disabled, the row ignores further clicks, so only one screen is launched
                // per tap.
                viewHolder.itemView.setEnabled(false);
                Intent intent = new Intent(context, TopicOfSubjectsFreeAccessActivity.class);
                // TopicOfSubjectsFreeAccessActivity reads the subject from these keys, so they are
                // written before it is started. apply() changes the in-memory values immediately
                // and saves to disk afterwards.
                SharedPreferences.Editor editor = AppsContants.sharedpreferences.edit();
                editor.putString("FREE_ACCESS_SUBJECT_KEY",subject.getId());
                editor.putString("FREE_ACCESS_SUBJECT_NAME_KEY",subject.getSubject());
                editor.apply();
                // The context must be an Activity, because the next line casts it in order to
                // finish this screen after the topic screen starts.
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
            // stored on the adapter, overwritten by each new row
            videoRowLayout = itemView.findViewById(R.id.llRowPopularVideos);
            // The image and title are found in the same subject_row layout that the other subject
            // lists use.
            imageView = itemView.findViewById(R.id.ivRowPopular_Image);
            titleView = itemView.findViewById(R.id.tvTitle);
        }
    }
}
