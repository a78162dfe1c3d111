/*
 * Lists free-access subjects as rows with a name and an image, and passes the tapped subject on to
 * the assignment-topic screen. onCreateViewHolder inflates the subject row, ItemViewHolder finds
 * its image and title views, and onBindViewHolder fills them and sets a tap listener. The tap
 * writes the subject's id and name into the app-wide shared preferences under
 * FREE_ACCESS_SUBJECT_KEY and FREE_ACCESS_SUBJECT_NAME_KEY, which is how the next screen receives
 * them. It then starts that screen and closes this one.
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

import com.lorvovik.FreeAccessActivity.TopicOfAssignmentFreeActivity;
import com.lorvovik.FreeAccessmodule.FASubjectsofclass.FreeAccessSubject;
import com.lorvovik.R;
import com.lorvovik.utils.AppsContants;
import com.bumptech.glide.Glide;

import java.util.List;

public class FASubjetcOfAssignmentSupplyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    public Context context;
    public List<FreeAccessSubject> subjects;

    public FASubjetcOfAssignmentSupplyAdapter(Context context, List<FreeAccessSubject> subjects)
    {
        this.subjects = subjects;
        this.context = context;
    }

    @Override
    public int getItemCount()
    {
        // A null list gives zero rows, so the methods below that read the list directly are never
        // called.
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
        // Keeping the holder out of the recycle pool ties the image, text and listener set here to
        // this one position.
        viewHolder.setIsRecyclable(false);

        final FreeAccessSubject subject = subjects.get(position);
        viewHolder.titleView.setText(subject.getSubject());

        // The subject's image name is appended to a fixed upload path. Glide fetches it in the
        // background and puts it into the row's image view once loaded.
        String imageUrl = "https://app.examportal.example/admin/gov_upload/"+subject.getImage();
        Glide.with(context).load(imageUrl).into(viewHolder.imageView);

        viewHolder.itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // A disabled view no longer fires its click listener, so further taps on this row
                // cannot start the screen a second time.
                viewHolder.itemView.setEnabled(false);
                Intent intent = new Intent(context, TopicOfAssignmentFreeActivity.class);
                // apply() updates the in-memory preferences at once and writes to disk later, so
                // the next screen can already read the values when it starts.
                SharedPreferences.Editor editor = AppsContants.sharedpreferences.edit();
                editor.putString("FREE_ACCESS_SUBJECT_KEY",subject.getId());
                editor.putString("FREE_ACCESS_SUBJECT_NAME_KEY",subject.getSubject());
                editor.apply();
                // The context has to be an Activity, because the next line casts it in order to
                // finish this list; back navigation then skips the list.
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
