/*
 * Shows a ranking of Top5 entries, each row with a name, a "Rank : n" line, and a circle-cropped
 * profile picture. Entries that have no image name fall back to the bundled loginlogo. The
 * profileImage field is shared by the whole adapter: both the holder constructor and each bind
 * overwrite it, and the bind reassigns it just before loading, so each image load targets the row
 * being bound. A tap stores the entry's history id in the shared preferences, opens
 * OnlineTopRankExamHistoryViewActivity, and finishes the current activity.
 */
package com.lorvovik.listAdapterPkg;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.UrlBuilder;

import com.lorvovik.OnlineTopRankExamHistoryViewActivity;
import com.lorvovik.R;
import com.lorvovik.modlePkg.TopRank.Top5;
import com.lorvovik.utils.AppsContants;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class TopRankSupplyAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    public ImageView profileImage;

    public Context context;
    public List<Top5> items;

    public TopRankSupplyAdapter(Context context, List<Top5> items) {

        // The list is held by reference. Null yields zero rows from getItemCount.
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

        View v1 = UrlBuilder.inflateLayout(viewGroup, R.layout.top_rank_row, viewGroup, false);
        RecyclerView.ViewHolder viewHolder = new ItemViewHolder(v1);

        return viewHolder;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        final ItemViewHolder user_viewHolder = (ItemViewHolder) viewHolder;

        // Non-recyclable holders are not reused for other entries, so a row keeps its picture and
        // click target.
        user_viewHolder.setIsRecyclable(false);

        final Top5 item = items.get(i);

        user_viewHolder.nameText.setText(item.getName());
        // Builds the rank line by appending the rank to a fixed prefix: a rank of 3 shows "Rank :
        // 3".
        user_viewHolder.rankText.setText (UrlBuilder.newBuilder("Rank : " )
                .append(item.getRank())
                .toString());
        // Profile image of the row being bound
        profileImage = user_viewHolder.itemView.findViewById(R.id.user_profile);
        // getImage must not return null here, since equals is called on the result.
        String url = item.getImage();
        // A non-empty name is appended to the upload folder, and the loaded picture is
        // circle-cropped to fit the profile view.
        if (!url.equals("")){
            Glide.with(context)
                    .load("https://media.example/admin/gov_upload/" + url)
                    .apply(RequestOptions.circleCropTransform())
                    .into(profileImage);
        }
        else if (url.equals("")){
            // An empty name loads the bundled loginlogo with the same circle crop, so every row
            // shows a round picture.
            Glide.with(context)
                    .load(R.drawable.loginlogo)
                    .apply(RequestOptions.circleCropTransform())
                    .into(profileImage);
        }




        user_viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disabling the row stops repeated taps from being handled while the history
                // screen opens.
                user_viewHolder.itemView.setEnabled(false);

                Intent intent = new Intent(context, OnlineTopRankExamHistoryViewActivity.class);
                // apply() updates the in-memory preferences at once, so the started activity can
                // read the attempt id right away.
                SharedPreferences.Editor editor = AppsContants.
                        sharedpreferences.edit();
               // Only the history id is passed forward, and the Intent itself carries no extras.
               editor.putString("EXAM_HISTORY_ID_KEY",item.getHistoryId());
                editor.apply();
                // The context must be an Activity for the finish cast on the next line, and
                // finishing it closes the ranking screen.
                context.startActivity(intent);
                ((Activity) context).finish();

            }
        });



    }





     public class ItemViewHolder extends RecyclerView.ViewHolder {


        public TextView nameText;
        public TextView rankText;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // This sets the adapter-level field, not a holder field, so it always points at the
            // most recently created row until a bind replaces it.
            profileImage = itemView.findViewById(R.id.user_profile);

           nameText = itemView.findViewById(R.id.tvDistrictRowId);
           rankText = itemView.findViewById(R.id.tvRank);


        }

    }






}
