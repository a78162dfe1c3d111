/*
 * Shows the paid class topics of a subject as rows, each with a topic heading, two action areas
 * and a horizontal strip of that topic's videos. The DataPaid list comes in through the
 * constructor; onCreateViewHolder inflates the topic_subject row, ItemViewHolder finds the heading
 * and the two areas, and onBindViewHolder wires three taps and builds a
 * TopicWithVideoPaidSupplyAdopter over the row's topics. Every tap passes its values through
 * shared preferences rather than the Intent, copying the class day and subject saved under the
 * VIDEO_CLASS keys into the keys the next screen reads. The fields topicsPaid, videoRecyclerView
 * and topicAdapter are shared by all rows and overwritten on each bind.
 */
package com.lorvovik.listAdapterPkg;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.UrlBuilder;

import com.lorvovik.AssignmentViewActivity;
import com.lorvovik.ClassesVideoActivity;
import com.lorvovik.R;
import com.lorvovik.TopicOfEbookActivity;
import com.lorvovik.modlePkg.VideoOfTopicPaid.DataPaid;
import com.lorvovik.modlePkg.VideoOfTopicPaid.TopicsPaid;
import com.lorvovik.utils.AppsContants;
import com.lorvovik.utilsNetwork.RetrofitClient;
import com.lorvovik.utilsNetwork.UrlsApi;

import java.util.ArrayList;
import java.util.List;

public class TopicOfVideoPaidSupplyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * getItemCount treats a null list as empty, so no row is bound against it.
     */
    public List<DataPaid> dataList;
    public Context context;
    /**
     * Shared by the adapter, not kept per row: replaced with a fresh copy of the bound row's
     * topics each time a row binds.
     */
    public List<TopicsPaid> topicsPaid;
    public RecyclerView videoRecyclerView;

    public TopicWithVideoPaidSupplyAdopter topicAdapter;

    public LayoutInflater getLayoutInflater() {
        return inflater;
    }



    public LayoutInflater inflater;
    @Override
    public int getItemViewType(int position) {
        return dataList.size();
    }

    @Override
    public int getItemCount() {
        return (dataList == null) ? 0 : dataList.size();
    }

    public TopicOfVideoPaidSupplyAdapter(Context context, List<DataPaid> dataList) {
        this.dataList = dataList;
        this.context = context;
    }



    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final ItemViewHolder itemHolder = (ItemViewHolder) holder;
        // The holder stays out of the recycled pool, so each row keeps the strip and listeners set
        // up for it here.
        itemHolder.setIsRecyclable(false);
        final DataPaid dataPaid = dataList.get(position);
        itemHolder.topicText.setText(dataPaid.getTopic());
        topicsPaid = new ArrayList<TopicsPaid>();
        // The copy goes into a new list, so the strip built below keeps this row's topics when the
        // next bind replaces the field.
        topicsPaid.addAll(dataPaid.getTopicsPaid());


        UrlsApi jsonPlaceHolderApis = RetrofitClient.getClient().create(UrlsApi.class);
        String paymentStatus = AppsContants.sharedpreferences.getString("USERE_PAYMENT_STATUS_KEY", "");



        // The first layout opens AssignmentViewActivity for this row. The row id is passed under
        // ASSIGNMENT_TOPIC_KEY, with this class day and subject as the assignment ones.
        itemHolder.percentStartedLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This disables the whole row view, not only the tapped area, before the screen is
                // left.
                itemHolder.itemView.setEnabled(false);

                    Intent myIntent = new Intent(context, AssignmentViewActivity.class);
                    SharedPreferences.Editor editor = AppsContants.sharedpreferences.edit();
                    editor.putString("ASSIGNMENT_TOPIC_KEY", dataPaid.getId());
                    // Missing class values are copied as empty strings, so all four assignment
                    // keys are written even when nothing was saved under the class keys.
                    editor.putString("ASSIGNMENT_DAY_KEY", AppsContants.sharedpreferences.getString("VIDEO_CLASS_DAY_KEY", ""));
                    editor.putString("ASSIGNMENT_SUBJECT_KEY", AppsContants.sharedpreferences.getString("VIDEO_CLASS_SUBJECT_KEY", ""));
                    editor.putString("ASSIGNMENT_SUBJECT_NAME_KEY", AppsContants.sharedpreferences.getString("VIDEO_CLASS_SUBJECT_NAME_KEY", ""));
                    // apply puts the new values in memory at once, so AssignmentViewActivity sees
                    // them as soon as it starts.
                    editor.apply();
                    context.startActivity(myIntent);
                    ((Activity)context).finish();


            }
        });
        // The second layout opens TopicOfEbookActivity, storing the row's topic text under
        // EBOOK_URL_KEY and this class day and subject as the e-book ones before it starts.
        itemHolder.percentStarted1Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemHolder.itemView.setEnabled(false);
                Intent myIntent = new Intent(context, TopicOfEbookActivity.class);
                SharedPreferences.Editor editor = AppsContants.sharedpreferences.edit();
                editor.putString("EBOOK_URL_KEY", dataPaid.getTopic());
                editor.putString("EBOOK_DAY_KEY", AppsContants.sharedpreferences.getString("VIDEO_CLASS_DAY_KEY", ""));
                editor.putString("EBOOK_SUBJECT_KEY", AppsContants.sharedpreferences.getString("VIDEO_CLASS_SUBJECT_KEY", ""));
                editor.putString("EBOOK_SUBJECT_NAME_KEY", AppsContants.sharedpreferences.getString("VIDEO_CLASS_SUBJECT_NAME_KEY", ""));
                // Written before the start call, so TopicOfEbookActivity finds the stored values
                // when it opens; the host is then finished as with the assignment tap.
                editor.apply();
                context.startActivity(myIntent);
                ((Activity)context).finish();

            }
        });
        // The topic text opens the topic's videos, its id stored under VIDEO_CLASS_TOPIC_KEY. That
        // list shows no locks, so only paid users are led to it.
        if (AppsContants.sharedpreferences.getString("USERE_PAYMENT_STATUS_KEY", "").equals("1")) {
            itemHolder.topicText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The id is saved before the start call; unlike the other two taps, this one
                    // leaves the host screen open.
                    AppsContants.sharedpreferences.edit().putString("VIDEO_CLASS_TOPIC_KEY", dataPaid.getId()).apply();
                    context.startActivity(new Intent(context, ClassesVideoActivity.class));
                }
            });
        }

        // A plain, non-reversed horizontal layout keeps the strip in list order, with the first
        // topic at the start.
        LinearLayoutManager layoutManager
                = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        videoRecyclerView = itemHolder.itemView.findViewById(R.id.video_RecyclerView);
        videoRecyclerView.setLayoutManager(layoutManager);
        videoRecyclerView.setHasFixedSize(true);
        // A fresh nested adapter is built on every bind, over this row's topics.
        topicAdapter = new TopicWithVideoPaidSupplyAdopter(context, topicsPaid);
        videoRecyclerView.setAdapter(topicAdapter);



    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v;
        v = UrlBuilder.inflateLayout(viewGroup, R.layout.topic_subject, viewGroup, false);
        return new ItemViewHolder(v);
    }



    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView topicText;
        public LinearLayout percentStartedLayout, percentStarted1Layout;

        public ItemViewHolder(View itemView) {
            super(itemView);
            topicText = itemView.findViewById(R.id.tvTopicId);
            // These writes to the shared fields do not last: onBindViewHolder sets
            // videoRecyclerView and topicsPaid again for the row it binds.
            videoRecyclerView = itemView.findViewById(R.id.video_RecyclerView);
            topicsPaid = new ArrayList<TopicsPaid>();
            percentStartedLayout = itemView.findViewById(R.id.percentStarted);
            percentStarted1Layout = itemView.findViewById(R.id.percentStarted1);

        }

    }


}
