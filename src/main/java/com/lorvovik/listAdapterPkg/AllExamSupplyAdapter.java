/*
 * Lists exam update entries in a RecyclerView and opens a detail dialog for each entry. Binding
 * fills each row's title, HTML description and "category - subcategory" label. It also wires the
 * row's more view to build an AlertDialog from a second layout that shows the same entry. In the
 * dialog, the apply view opens the entry's URL through an ACTION_VIEW intent when one is present,
 * or shows an offline label otherwise.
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

public class AllExamSupplyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Shared by all holders and reassigned whenever one is built or bound, so they point at the
     * most recently handled row.
     */
    public TextView urlView, moreView;
    public List<HomeExamUpdate> exams;
    public Context context;
    public AlertDialog dialog;

    public AllExamSupplyAdapter(Context context, List<HomeExamUpdate> exams) {
        this.exams = exams;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list is shown as zero rows rather than failing.
        return exams == null ? 0 : exams.size();
    }

    @Override
    public int getItemViewType(int position) {
        return exams.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View viewItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.exam_post_home, parent, false);
        return new ItemViewHolder(viewItem);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        // Marks the holder as not recyclable, so RecyclerView will not hand it to another position
        // once it scrolls away.
        itemViewHolder.setIsRecyclable(false);

        HomeExamUpdate data = exams.get(position);

        itemViewHolder.titleView.setText(data.getTitle());
        // Html.fromHtml renders the description's markup as styled text instead of showing raw
        // tags.
        itemViewHolder.descriptionView.setText(Html.fromHtml(data.getDescription()));
        itemViewHolder.categoryView.setText(data.getCategory() + " - " + data.getSubcategory());

        // The adapter-level fields are pointed at this holder's own views before writing.
        urlView = itemViewHolder.itemView.findViewById(R.id.tv_url);
        moreView = itemViewHolder.itemView.findViewById(R.id.tv_more);
        urlView.setVisibility(View.VISIBLE);
        urlView.setText("WWW.EXAMHUB.EXAMPLE");

        // The lambda captures this binding's data, so each row's dialog shows its own entry even
        // though the view fields are shared.
        moreView.setOnClickListener(view -> {
            LayoutInflater factory = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View subView = factory.inflate(R.layout.exam_update, null);

            dialog = new AlertDialog.Builder(context).create();
            dialog.setView(subView);
            dialog.setCancelable(true);
            // The dialog is shown before its views are looked up, because a Dialog builds its
            // content on show. Calling findViewById before that would return null.
            dialog.show();

            TextView urlView_,tvTitle, tvDesc, tvCategory, applyOnline;
            urlView_ = dialog.findViewById(R.id.tv_url);
            tvTitle = dialog.findViewById(R.id.tvNotificationTitle);
            tvDesc = dialog.findViewById(R.id.tvNotificationDecRowId);
            tvCategory = dialog.findViewById(R.id.tv_Category_sub_category);
            applyOnline = dialog.findViewById(R.id.tv_apply);

            urlView_.setVisibility(View.VISIBLE);
            urlView_.setText("WWW.EXAMHUB.EXAMPLE");

            tvTitle.setText(Html.fromHtml(data.getTitle()));
            tvDesc.setText(Html.fromHtml(data.getDescription()));
            tvCategory.setText(data.getCategory() + " - " + data.getSubcategory());

            // A non-empty URL turns the apply view into an online link. An empty one leaves it as
            // an offline label with no click handler.
            if (!data.getUrl().equals("")) {
                applyOnline.setText("Apply Online");

                applyOnline.setOnClickListener(view1 -> {
                    // A tap does nothing when the entry's URL fails URLUtil.isValidUrl.
                    if (URLUtil.isValidUrl(data.getUrl())) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(data.getUrl()));
                        context.startActivity(intent);
                    }
                });
            } else {
                applyOnline.setText("Apply Offline");
            }
        });
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView descriptionView, titleView, categoryView;

        public ItemViewHolder(View view) {
            super(view);

            urlView = itemView.findViewById(R.id.tv_url);
            moreView = itemView.findViewById(R.id.tv_more);
            titleView = itemView.findViewById(R.id.tvNotificationTitle);
            descriptionView = itemView.findViewById(R.id.tvNotificationDecRowId);
            ImageView notificationClickImageView = itemView.findViewById(R.id.ivNotificationClickId);
            categoryView = itemView.findViewById(R.id.tv_Category_sub_category);
        }
    }
}
