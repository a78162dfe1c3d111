/*
 * Binds a vertical list of paid topics. Each row shows a topic name, a tappable area that opens
 * the e-book screen for that topic, and a nested horizontal RecyclerView that lists the row's
 * TopicsPaid items through TopicOfOptionalQuesVideoAdapter. Rows are marked non-recyclable, so
 * their holders are not reused for other positions. The fields videoRecyclerView, topicsList and
 * videoAdapter are shared by all rows and are overwritten on each holder creation and bind, so
 * they refer only to the most recently created or bound row. A tap writes preferences, then starts
 * TopicOfEbookActivity and finishes the host, which must be an Activity.
 */
package com.lorvovik;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvovik.listAdapterPkg.TopicOfOptionalQuesVideoAdapter;
import com.lorvovik.modlePkg.VideoOfTopicPaid.DataPaid;
import com.lorvovik.modlePkg.VideoOfTopicPaid.TopicsPaid;
import com.lorvovik.utils.AppsContants;
import com.lorvovik.utilsNetwork.RetrofitClient;
import com.lorvovik.utilsNetwork.UrlsApi;

import java.util.ArrayList;
import java.util.List;

public class TopicOfOptionalQuesSupplyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public LayoutInflater layoutInflater;
    public RecyclerView videoRecyclerView;
    public List<DataPaid> topics;
    public List<TopicsPaid> topicsList;
    public TopicOfOptionalQuesVideoAdapter videoAdapter;
    public Context context;


    public TopicOfOptionalQuesSupplyAdapter(Context context, List<DataPaid> topics) {
        this.topics = topics;
        this.context = context;
    }


    @Override
    public int getItemViewType(int position) {
        // Returns the list size for every position, so all rows share one view type value;
        // onCreateViewHolder ignores it and always inflates the same layout. It is called only for
        // positions below getItemCount, so a null list never reaches it.
        return topics.size();
    }

    @Override
    public int getItemCount() {

        // A null list counts as empty; this is the only null guard in the adapter.
        return topics == null ? 0 : topics.size();

    }

    public LayoutInflater getLayoutInflater() {
        return layoutInflater;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view;

        //Inflating recycle view item layout
        view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.topic_optional_ques, viewGroup, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {


        ItemViewHolder itemHolder = (ItemViewHolder) viewHolder;
        // With recycling off, a holder is not handed to another position, which keeps each row's
        // nested list and click listener tied to its own topic, at the cost of inflating a row per
        // item.
        itemHolder.setIsRecyclable(false);

        DataPaid dataPaid = topics.get(position);


        itemHolder.topicText.setText(dataPaid.getTopic());
        // Copies this row's TopicsPaid items into a new topicsList for this bind.
        topicsList = new ArrayList<>(dataPaid.getTopicsPaid());

        final UrlsApi api = RetrofitClient.getClient().create(UrlsApi.class);
        AppsContants.sharedpreferences.getString("USERE_PAYMENT_STATUS_KEY", "");


        itemHolder.percentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemHolder.itemView.setEnabled(false);


                Intent intent1 = new Intent(context, TopicOfEbookActivity.class);
                SharedPreferences.Editor editor = AppsContants.sharedpreferences.edit();
                // The topic text is stored under EBOOK_URL_KEY, and this class day and subject as
                // the e-book ones. apply() updates the in-memory preferences immediately, before
                // the next activity reads them.
                editor.putString("EBOOK_URL_KEY", dataPaid.getTopic());
                editor.putString("EBOOK_DAY_KEY", AppsContants.sharedpreferences.getString("VIDEO_CLASS_DAY_KEY", ""));
                editor.putString("EBOOK_SUBJECT_KEY", AppsContants.sharedpreferences.getString("VIDEO_CLASS_SUBJECT_KEY", ""));
                editor.putString("EBOOK_SUBJECT_NAME_KEY", AppsContants.sharedpreferences.getString("VIDEO_CLASS_SUBJECT_NAME_KEY", ""));
                editor.apply();
                // The context is cast to Activity and finished; a context that is not an Activity
                // throws ClassCastException at this point.
                context.startActivity(intent1);
                ((Activity) context).finish();
            }
        });


        /* videoRecyclerView horizontal LinearLayoutManager */
        LinearLayoutManager optionLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        // The nested list is looked up again from this row's view so the shared field points at
        // this row before its manager and adapter are set.
        videoRecyclerView = itemHolder.itemView.findViewById(R.id.video_RecyclerView);
        videoRecyclerView.setLayoutManager(optionLayoutManager);
        // Fixed size tells RecyclerView that adapter changes do not alter its own dimensions, so
        // it does not request a new layout of its parent for them.
        videoRecyclerView.setHasFixedSize(true);
        // A new adapter is created on every bind and given this row's list object; the next bind
        // assigns a fresh list to topicsList rather than changing this one.
        videoAdapter = new TopicOfOptionalQuesVideoAdapter(context, topicsList);
        videoRecyclerView.setAdapter(videoAdapter);


    }


    // View Holders
    // --------------------------------------------

    /**
     * Main list's content ViewHolder
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * Field initializers run after super(view), so itemView is already set when this lookup
         * runs.
         */
        public TextView topicText = itemView.findViewById(R.id.tvTopicId);
        public LinearLayout percentLayout;


        public ItemViewHolder(View view) {
            super(view);

            // These writes to the outer adapter's fields are overwritten again in onBindViewHolder
            // before they are used.
            TopicOfOptionalQuesSupplyAdapter.this.videoRecyclerView = itemView.findViewById(R.id.video_RecyclerView);
            this.percentLayout = itemView.findViewById(R.id.percentStarted1);
            TopicOfOptionalQuesSupplyAdapter.this.topicsList = new ArrayList<>();

        }
    }

}
