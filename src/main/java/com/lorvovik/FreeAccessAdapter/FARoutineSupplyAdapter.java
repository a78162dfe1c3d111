/*
 * Shows a list of routines as one text row each, and opens a popup with the routine's description
 * when a row is tapped. The RecyclerView asks getItemCount for the row count, then
 * onCreateViewHolder inflates a row and wraps it in an ItemViewHolder, and onBindViewHolder fills
 * in the text and attaches the tap listener. Each popup is built on the context given to the
 * constructor, and the dialog field holds whichever popup was opened last.
 */
package com.lorvovik.FreeAccessAdapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvovik.modlePkg.RoutineModule.Routine;
import com.lorvovik.R;

import java.util.List;

public class FARoutineSupplyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    public Context context;
    public List<Routine> routines;
    public Dialog dialog;

    public FARoutineSupplyAdapter(Context context, List<Routine> routines)
    {
        this.routines = routines;
        this.context = context;
    }

    @Override
    public int getItemCount()
    {
        // A null list yields zero rows, so getItemViewType and onBindViewHolder, which read the
        // list directly, are never asked about a row.
        return routines==null ? 0 : routines.size();
    }

    // every row reports the same view type
    @Override
    public int getItemViewType(int position)
    {
        return routines.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.topic_of_subject_row,parent,false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        // With recycling off, this holder is not put back in the pool for another position, so the
        // text and listener set below stay with this row.
        itemViewHolder.setIsRecyclable(false);
        final Routine routine = routines.get(position);
        itemViewHolder.titleView.setText(routine.getDescription());

        itemViewHolder.itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog = new Dialog(context);
                // The no-title feature has to be requested before setContentView, because the
                // window refuses feature requests once content has been added.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.view_dialoge);
                // A transparent window background lets only the dialog layout's own drawing show,
                // without the default frame behind it.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                // The description view exists only after setContentView has inflated the dialog
                // layout, so this lookup must follow that call.
                TextView desDiaTV = dialog.findViewById(R.id.tvRoutineDialogeDesId);
                desDiaTV.setText(routine.getDescription());
                dialog.show();
            }
        });
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder
    {
        public TextView titleView;
        public ItemViewHolder(View itemView)
        {
            super(itemView);
            titleView = itemView.findViewById(R.id.tvTopicId);
        }
    }
}
