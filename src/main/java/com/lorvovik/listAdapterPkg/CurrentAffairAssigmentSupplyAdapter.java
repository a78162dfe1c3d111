/*
 * Shows current-affairs subjects as rows with a name and an image loaded by Glide, and opens
 * TopicOfCurrentAffairAssignmentActivity on a tap of any row. Before starting it, the tap saves
 * the subject's id and name in the AppsContants shared preferences under
 * CURRENT_AFFAIR_SUBJECT_ASSIGMNET_KEY and CURRENT_AFFAIR_SUBJECT_NAME__ASSIGMNETKEY. The current
 * activity is then finished, so the Context must be an Activity. The subject list is taken at
 * construction and shared with the caller; a null list gives zero rows.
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

import com.lorvovik.R;
import com.lorvovik.TopicOfCurrentAffairAssignmentActivity;
import com.lorvovik.modlePkg.CAffairSubject.Casubject;
import com.lorvovik.utils.AppsContants;
import com.bumptech.glide.Glide;

import java.util.List;

public class CurrentAffairAssigmentSupplyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<Casubject> subjects;
    public Context context;

    public CurrentAffairAssigmentSupplyAdapter(Context context, List<Casubject> subject) {
        this.subjects = subject;
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position returns the same value, the list size, so only one view type exists.
        return subjects.size();
    }

    @Override
    public int getItemCount() {
        return subjects == null ? 0 : subjects.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        final ItemViewHolder viewHolder = (ItemViewHolder) holder;
        // Recycling is off, so each bound row keeps its own holder, listener and image target for
        // as long as it exists.
        viewHolder.setIsRecyclable(false);
        final Casubject subject = subjects.get(position);
        viewHolder.titleText.setText(subject.getSubjectName());

        // The image address is a fixed upload base with the subject's image file name appended;
        // Glide fetches it in the background and fills the row's image view once it is loaded.
        Glide.with(context)
                .load("https://app.learnhub.example/admin/gov_upload/"+subject.getImage())
                .into(viewHolder.imageView);

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disabling the row at once blocks a double tap from opening two topic screens.
                viewHolder.itemView.setEnabled(false);
                Intent intent = new Intent(context, TopicOfCurrentAffairAssignmentActivity.class);
                SharedPreferences.Editor editor = AppsContants.sharedpreferences.edit();
                editor.putString("CURRENT_AFFAIR_SUBJECT_ASSIGMNET_KEY", subject.getId());
                // Both keys go through one editor and one apply, so the id and name are stored
                // together.
                editor.putString("CURRENT_AFFAIR_SUBJECT_NAME__ASSIGMNETKEY", subject.getSubjectName());
                editor.apply();
                context.startActivity(intent);
                ((Activity) context).finish();
            }
        });

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.subject_row, parent, false);
        ItemViewHolder itemViewHolder = new ItemViewHolder(view);
        return itemViewHolder;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public TextView titleText;
        public AppCompatImageView imageView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            imageView=itemView.findViewById(R.id.ivRowPopular_Image);
            titleText = itemView.findViewById(R.id.tvTitle);

        }
    }
}
