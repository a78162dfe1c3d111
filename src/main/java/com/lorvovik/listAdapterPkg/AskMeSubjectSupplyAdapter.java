/*
 * Shows subjects as image rows and moves to the Ask Me topic screen when one is tapped. Binding
 * sets the subject name and loads its image with Glide from a fixed upload base URL plus the
 * subject's image name. A tap writes the subject's id and name to the shared preferences held in
 * AppsContants. It then starts AskMeTopicActivity and finishes the current activity, so the next
 * screen learns the choice through those stored keys, not intent extras.
 */
package com.lorvovik.listAdapterPkg;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvovik.AskMeTopicActivity;
import com.lorvovik.R;
import com.lorvovik.FreeAccessmodule.FASubjectsofclass.FreeAccessSubject;
import com.lorvovik.utils.AppsContants;
import com.bumptech.glide.Glide;

import java.util.List;

public class AskMeSubjectSupplyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<FreeAccessSubject> subjects;
    /**
     * Used for Glide and also for starting and finishing activities, so it must be an Activity.
     * The cast in the click handler fails otherwise.
     */
    public Context context;

    public AskMeSubjectSupplyAdapter(Context context, List<FreeAccessSubject> subjects) {
        this.subjects = subjects;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return subjects == null ? 0 : subjects.size();
    }

    @Override
    public int getItemViewType(int position) {
        return subjects.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View viewItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.subject_row, parent, false);
        return new ItemViewHolder(viewItem);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        itemViewHolder.setIsRecyclable(false);

        final FreeAccessSubject subject = subjects.get(position);

        itemViewHolder.titleView.setText(subject.getSubject());
        Glide.with(context).load("https://app.examhub.example/admin/gov_upload/" + subject.getImage())
                .into(itemViewHolder.imageView);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disabling the row first makes it ignore further taps while the new activity
                // starts.
                itemViewHolder.itemView.setEnabled(false);

                Intent intent = new Intent(context, AskMeTopicActivity.class);

                SharedPreferences.Editor editor = AppsContants.sharedpreferences.edit();

                editor.putString("ASK_ME_SUBJECT_ID_KEY", subject.getId());
                editor.putString("ASK_ME_SUBJECT_KEY", subject.getSubject());
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so the next activity can read the keys right away.
                editor.apply();

                context.startActivity(intent);
                ((Activity) context).finish();
            }
        });
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public AppCompatImageView imageView;

        public ItemViewHolder(View view) {
            super(view);
            imageView = itemView.findViewById(R.id.ivRowPopular_Image);
            titleView = itemView.findViewById(R.id.tvTitle);
        }
    }
}
