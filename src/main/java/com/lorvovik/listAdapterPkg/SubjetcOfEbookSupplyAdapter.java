/*
 * Lists DayWiseSubject items with a name and a Glide-loaded image, just as the other subject lists
 * do, but routes taps to the ebook topic screen. A tap stores the subject's id and name under the
 * ebook keys in the shared preferences, starts TopicOfEbookActivity with no extras, and finishes
 * the current activity. The list comes only from the constructor, and there is no method to change
 * it later.
 */
package com.lorvovik.listAdapterPkg;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.util.UrlBuilder;

import com.lorvovik.R;
import com.lorvovik.TopicOfEbookActivity;
import com.lorvovik.modlePkg.SubjectofVideoClass.DayWiseSubject;
import com.lorvovik.utils.AppsContants;
import com.bumptech.glide.Glide;

import java.util.List;

public class SubjetcOfEbookSupplyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    public Context context;
    public List<DayWiseSubject> items;

    public SubjetcOfEbookSupplyAdapter(Context context, List<DayWiseSubject> items) {

        // Kept by reference, not copied. A null list yields zero rows from getItemCount.
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {

        return items.size();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // subject_row is inflated unattached, and RecyclerView itself adds the view to the list.
        View v1 = UrlBuilder.inflateLayout(viewGroup, R.layout.subject_row, viewGroup, false);
        RecyclerView.ViewHolder viewHolder = new ItemViewHolder(v1);

        return viewHolder;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        // Every holder is an ItemViewHolder, since onCreateViewHolder builds nothing else.
        final ItemViewHolder user_viewHolder = (ItemViewHolder) viewHolder;

        // Non-recyclable holders are not handed to other positions, so this row keeps its own
        // image and click listener.
        user_viewHolder.setIsRecyclable(false);

        final DayWiseSubject item = items.get(i);

        user_viewHolder.titleText.setText(item.getSubject());
        String baseUrl  = "https://media.example/admin/gov_upload/";
        // The image request follows the context's lifecycle. Its address is the upload folder with
        // the item's image value appended.
        Glide.with(context)
                .load(UrlBuilder.newBuilder(baseUrl)
                        .append(item.getImage())
                        .toString())
                .into(user_viewHolder.imageView);

        user_viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The row is disabled before the activity starts, so repeated taps on it are
                // ignored.
                user_viewHolder.itemView.setEnabled(false);

                Intent intent = new Intent(context, TopicOfEbookActivity.class);
                // Relies on the static AppsContants.sharedpreferences having been set up before
                // any tap happens.
                SharedPreferences.Editor editor = AppsContants.
                        sharedpreferences.edit();
               editor.putString("EBOOK_SUBJECT_KEY",item.getId());
               editor.putString("EBOOK_SUBJECT_NAME_KEY",item.getSubject());
                // apply changes the in-memory values at once and persists them to disk
                // asynchronously.
                editor.apply();
                // The cast on the next line requires the context to be an Activity. Finishing it
                // removes this list from beneath the ebook topic screen.
                context.startActivity(intent);
                ((Activity) context).finish();

            }
        });



    }





     /**
      * Caches the image and title views from subject_row for binding.
      */
     public class ItemViewHolder extends RecyclerView.ViewHolder {

        public AppCompatImageView imageView;

        public TextView titleText;

        public ItemViewHolder(View itemView) {
            super(itemView);

           imageView = itemView.findViewById(R.id.ivRowPopular_Image);

           titleText = itemView.findViewById(R.id.tvTitle);


        }

    }






}
