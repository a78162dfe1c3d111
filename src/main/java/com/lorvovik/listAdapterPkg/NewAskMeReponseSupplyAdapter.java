/*
 * Lists a learner's questions with the replies to them, one AskmeUserlist record per row. Each row
 * shows the subject, topic, the learner's doubt, the reply text and the reply date, each after a
 * fixed label. The reply image is loaded with Glide from the upload base URL plus the record's
 * image name. Holders are built from the doubt_clearance layout and are not recycled.
 */
package com.lorvovik.listAdapterPkg;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvovik.R;
import com.lorvovik.modlePkg.AskMeModulePkg.AskMeTopic.ListResponse.AskmeUserlist;
import com.bumptech.glide.Glide;

import java.util.List;

public class NewAskMeReponseSupplyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<AskmeUserlist> items;
    public Context context;


    public NewAskMeReponseSupplyAdapter(Context context, List<AskmeUserlist> items) {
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
        // Each position keeps its own holder, because the holder is never returned to the recycle
        // pool.
        mainSupplyHolder.setIsRecyclable(false);

        AskmeUserlist objects = items.get(position);

        // Each value is appended to its label with string concatenation, so a null field shows as
        // the text null.
        mainSupplyHolder.subjectView.setText("Subject:-  " + objects.getSubject());
        mainSupplyHolder.topicView.setText("Topic:-  " + objects.getTopic());
        mainSupplyHolder.doubtView.setText("Your Doubt:-   " + objects.getDescp());
        mainSupplyHolder.replyView.setText("Your Reply:-   " + objects.getReplyDescp());
        mainSupplyHolder.dateView.setText("Date:- " + objects.getReplyDate());
        // Glide fetches the reply image asynchronously, tied to the adapter's context, and fills
        // replyImageView when it arrives.
        Glide.with(context).load("https://app.learnwell.example/admin/gov_upload/" + objects.getReplyImage()).into(mainSupplyHolder.replyImageView);


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are built from doubt_clearance; attachToRoot is false because RecyclerView attaches
        // them.
        View listView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.doubt_clearance, parent, false);
        return new ItemViewHolder(listView);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public TextView subjectView, topicView, doubtView, replyView, dateView;
        public ImageView replyImageView;


        public ItemViewHolder(View itemView) {
            super(itemView);
            // The notification-style IDs are looked up inside doubt_clearance, so that layout must
            // define them, or the fields stay null.
            dateView = itemView.findViewById(R.id.tvNotificationDateId);
            subjectView = itemView.findViewById(R.id.tvNotificationTitle);
            topicView = itemView.findViewById(R.id.tvNotificationDecRowId);
            replyImageView=itemView.findViewById(R.id.ivAdminReplyImage);
            replyView=itemView.findViewById(R.id.tvAdminTextReply);
            doubtView=itemView.findViewById(R.id.tvYourDoubt);


        }

    }
}
