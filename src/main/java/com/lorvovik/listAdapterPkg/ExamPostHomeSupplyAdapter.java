/*
 * Renders HomeExamUpdate items as cards showing category with subcategory, the title, an
 * HTML-formatted description and a fixed site label. Tapping the card's more view opens a
 * cancelable AlertDialog built from the exam_update layout, which is filled from the same item
 * with the title also parsed as HTML. In the dialog the apply label reads "Apply Online" and opens
 * the item's URL in a browser when the URL is non-empty and passes URLUtil.isValidUrl. An empty
 * URL gives "Apply Offline" with no action. The urlView, moreView and dialog fields are shared
 * across rows, so each holds whichever row was created, bound or tapped last.
 */
package com.lorvovik.listAdapterPkg;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvovik.R;
import com.lorvovik.modlePkg.Exam_Update_Home.HomeExamUpdate;

import java.util.List;

public class ExamPostHomeSupplyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>   {
    public List<HomeExamUpdate> updates;
    public Context context;

    /**
     * Overwritten by every holder constructor and every bind; the bind reads them right after
     * setting them from its own row, so another row's value is not used there.
     */
    public TextView  urlView,moreView;
    /**
     * Holds the dialog shown most recently; opening another one replaces this reference without
     * dismissing the earlier dialog.
     */
    public AlertDialog dialog;

    public ExamPostHomeSupplyAdapter(Context context, List<HomeExamUpdate> updates  ) {
        this.updates=updates;
        this.context=context;
    }


    @Override
    public int getItemCount() {
        if (updates==null)
            return 0;
        else
            return updates.size();
    }

    @Override
    public int getItemViewType(int position) {
        return updates.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ItemViewHolder itemHolder = (ItemViewHolder) holder;
        // With recycling off, each holder keeps the listener and item captured here and is not
        // rebound to a different position.
        itemHolder.setIsRecyclable(false);
        final HomeExamUpdate update= updates.get(position);

        itemHolder.categoryView.setText(update.getCategory()+" - "+update.getSubcategory());
        itemHolder.titleView.setText(update.getTitle());
        // Html.fromHtml turns tags in the description into styled text; the title on the card is
        // set as plain text, while the dialog parses it as HTML.
        itemHolder.descriptionView.setText(Html.fromHtml(update.getDescription()));
        // Looked up from this row's own view so that the listener below goes on this row's more
        // view and not on the one stored by the last constructor.
        urlView = itemHolder.itemView.findViewById(R.id.tv_url);
        moreView = itemHolder.itemView.findViewById(R.id.tv_more);
        urlView.setVisibility(View.VISIBLE);
        // The site label is built from fixed string parts and does not depend on the item.
        urlView.setText("WWW."+"EXAMPORTAL."+"EXAMPLE");

        moreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Inflated with no parent because the dialog provides its own container once the
                // view is set.
                View dialogView =layoutInflater.inflate(R.layout.exam_update, null);

                dialog =new AlertDialog.Builder(context).create();
                dialog.setView(dialogView);
                dialog.setCancelable(true);
                // show must run before the lookups below, because the dialog's content views only
                // exist after it has been created, which show triggers; looked up earlier they
                // would come back null.
                dialog.show();

                // These locals shadow the adapter fields and the holder fields, so filling the
                // dialog leaves the card's views unchanged.
                TextView urlView=dialog.findViewById(R.id.tv_url);
                TextView titleView=dialog.findViewById(R.id.tvNotificationTitle);
                TextView descriptionView=dialog.findViewById(R.id.tvNotificationDecRowId);
                TextView categoryView=dialog.findViewById(R.id.tv_Category_sub_category);
                TextView applyView=dialog.findViewById(R.id.tv_apply);
                urlView.setVisibility(View.VISIBLE);
                urlView.setText("WWW."+"EXAMPORTAL."+"EXAMPLE");



                titleView.setText(Html.fromHtml(update.getTitle()));
                descriptionView.setText(Html.fromHtml(update.getDescription()));
                categoryView.setText(update.getCategory()+" - "+update.getSubcategory());
                // Only an exactly empty string selects the offline label; a null URL would throw a
                // NullPointerException here.
                if (!update.getUrl().equals("")) {
                    applyView.setText("Apply Online");
                    applyView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {


                            // A URL that fails isValidUrl makes the tap do nothing, with no
                            // message to the user.
                            if (URLUtil.isValidUrl(update.getUrl())) {
                                Intent browserIntent = new Intent(Intent.ACTION_VIEW,
                                        Uri.parse(update.getUrl()));
                                context.startActivity(browserIntent);
                            }

                        }
                    });

                }else {
                    // Without a URL, the apply view gets no click listener, so tapping it has no
                    // effect.
                    applyView.setText("Apply Offline");
                }





            }
        });


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.exam_post_home, parent, false);
        ItemViewHolder qviewHolder = new ItemViewHolder(v);
        return qviewHolder;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView,descriptionView,categoryView;


        public ItemViewHolder(View itemView) {
            super(itemView);
            urlView=itemView.findViewById(R.id.tv_url);
            moreView=itemView.findViewById(R.id.tv_more);
            titleView = itemView.findViewById(R.id.tvNotificationTitle);
            descriptionView = itemView.findViewById(R.id.tvNotificationDecRowId);
            ImageView ivClickAction = itemView.findViewById(R.id.ivNotificationClickId);
            categoryView=itemView.findViewById(R.id.tv_Category_sub_category);
        }
    }
}
