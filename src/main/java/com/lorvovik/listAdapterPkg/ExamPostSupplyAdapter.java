/*
 * Turns a list of HomeExamUpdate items into cards, each showing the title, the description
 * rendered from HTML, the category joined to the subcategory with " - ", and a fixed site label. A
 * card's more view opens a cancelable AlertDialog inflated from exam_update and filled again from
 * the same item. When the item's URL is non-empty, the dialog's apply text becomes "Apply Online"
 * and a tap opens that URL with ACTION_VIEW if URLUtil.isValidUrl accepts it; an empty URL shows
 * "Apply Offline" with no handler. urlView, moreView and dialog are adapter-wide fields that each
 * row's constructor, bind or tap overwrites.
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

public class ExamPostSupplyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>   {
    public List<HomeExamUpdate> updates;
    public Context context;

    /**
     * Reassigned by every row; each bind refreshes both from its own item view right before use,
     * so the listener is attached to the correct row.
     */
    public TextView  urlView,moreView;
    /**
     * Only the most recently created dialog is referenced here; earlier dialogs stay open until
     * the user cancels them.
     */
    public AlertDialog dialog;

    public ExamPostSupplyAdapter(Context context, List<HomeExamUpdate> updates  ) {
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
        // Turning off recycling ties this holder to one position, so the anonymous listeners below
        // keep matching the item they captured.
        itemHolder.setIsRecyclable(false);
        // Final so the nested listeners can capture it; each tap reads the item's fields when the
        // dialog is built, not when the row was bound.
        final HomeExamUpdate update= updates.get(position);

        itemHolder.titleView.setText(update.getTitle());
        // Description markup is parsed into styled text, while the title on the card is shown as
        // raw text.
        itemHolder.descriptionView.setText(Html.fromHtml(update.getDescription()));
        itemHolder.categoryView.setText(update.getCategory()+" - "+update.getSubcategory());

        urlView = itemHolder.itemView.findViewById(R.id.tv_url);
        moreView = itemHolder.itemView.findViewById(R.id.tv_more);
        urlView.setVisibility(View.VISIBLE);
        // A constant label assembled from fixed strings, the same on every card and in the dialog.
        urlView.setText("WWW."+"EXAMPORTAL."+"EXAMPLE");

        moreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Passing null as the parent is fine here because AlertDialog.setView places the
                // view in the dialog's own layout.
                View dialogView =layoutInflater.inflate(R.layout.exam_update, null);

                dialog =new AlertDialog.Builder(context).create();
                dialog.setView(dialogView);
                dialog.setCancelable(true);
                // The dialog is shown before its views are looked up, since its content is only
                // created when it is first shown and earlier lookups would return null.
                dialog.show();

                // Local names hide the adapter and holder fields of the same name, so only the
                // dialog's views are filled.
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
                // The check is for an exactly empty string; a null URL throws a
                // NullPointerException before either label is set.
                if (!update.getUrl().equals("")) {
                    applyView.setText("Apply Online");
                    applyView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {


                            // Checked again at tap time; a URL that is non-empty but fails
                            // isValidUrl leaves the tap without any effect.
                            if (URLUtil.isValidUrl(update.getUrl())) {
                                Intent browserIntent = new Intent(Intent.ACTION_VIEW,
                                        Uri.parse(update.getUrl()));
                                // Launches whichever app handles ACTION_VIEW for this URI.
                                context.startActivity(browserIntent);
                            }

                        }
                    });

                }else {
                    // No click listener is attached in this branch.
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
