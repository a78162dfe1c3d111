/*
 * Shows a list of FreeAccessSubject records as rows, each with a name and an image loaded with
 * Glide. Tapping a row saves the subject's id and name to the app's shared preferences, starts
 * AskMeTopicActivity and closes the current activity. Holders come from subject_row and are not
 * recycled.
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

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvovik.AskMeTopicActivity;
import com.lorvovik.R;
import com.lorvovik.FreeAccessmodule.FASubjectsofclass.FreeAccessSubject;
import com.lorvovik.utils.AppsContants;
import com.bumptech.glide.Glide;

import java.util.List;

public class OptionalQuestionSubjectSupplyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<FreeAccessSubject> items;
    public Context context;


    public OptionalQuestionSubjectSupplyAdapter(Context context, List<FreeAccessSubject> items) {
        this.items = items;
        this.context = context;

    }


    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    // Every position reports the list size as its view type
    @Override
    public int getItemViewType(int position) {
        return items.size();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ItemViewHolder mainSupplyHolder = (ItemViewHolder) holder;
        // Kept out of the recycle pool, so each position keeps its own row and listener.
        mainSupplyHolder.setIsRecyclable(false);

        final FreeAccessSubject objects = items.get(position);

        mainSupplyHolder.titleView.setText(objects.getSubject());
        // The image name is appended to the upload base URL. Glide loads it asynchronously, tied
        // to the adapter's context.
        Glide.with(context).load("https://app.learnwell.example/admin/gov_upload/" + objects.getImage()).into(mainSupplyHolder.imageView);

        // The listener captures this position's record, so a tap always refers to the subject
        // shown in this row.
        mainSupplyHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A disabled row does not take further click events, so repeat taps before
                // finish() cannot start a second activity.
                mainSupplyHolder.itemView.setEnabled(false);
                Intent intent = new Intent(context, AskMeTopicActivity.class);
                // AppsContants.sharedpreferences must already be set before any tap. apply updates
                // the in-memory values at once and writes to disk in the background, so
                // AskMeTopicActivity can read both keys as soon as it starts.
                SharedPreferences.Editor prefsEditor = AppsContants.sharedpreferences.edit();
                prefsEditor.putString("ASK_ME_SUBJECT_ID_KEY", objects.getId());
                prefsEditor.putString("ASK_ME_SUBJECT_KEY", objects.getSubject());
                prefsEditor.apply();
                // The context must be an Activity, for both startActivity and the cast in the
                // finish() call that closes this screen.
                context.startActivity(intent);
                ((Activity) context).finish();
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View listView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.subject_row, parent, false);
        return new ItemViewHolder(listView);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public AppCompatImageView imageView;
        public TextView titleView;

        public ItemViewHolder(View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.ivRowPopular_Image);
            titleView = itemView.findViewById(R.id.tvTitle);

        }

    }
}
