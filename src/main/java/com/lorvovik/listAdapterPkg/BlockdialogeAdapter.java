/*
 * Shows Block names as text rows and reports a tap on a name to the caller's BlockClickListener,
 * along with the Block and its position. The list is supplied after construction through
 * addblockList, which replaces the reference and redraws everything; before that the adapter has
 * no rows. Each holder registers itself as the click handler once, when it is created, so
 * rebinding a recycled holder only changes the text.
 */
package com.lorvovik.listAdapterPkg;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvovik.R;
import com.lorvovik.modlePkg.blockPkg.Block;

import java.util.List;

public class BlockdialogeAdapter extends RecyclerView.Adapter<BlockdialogeAdapter.BlockViewHolder> {
    public List<Block> blocks;
    public Context context;
    public BlockClickListener listener;


    public BlockdialogeAdapter(Context context, BlockClickListener listeners) {
    this.context=context;
    this.listener=listeners;
    }

    public interface BlockClickListener{
        void onBlockClick(View view, Block blockl,int i);

    }
    /**
     * Stores the caller's list itself, not a copy, and a full refresh redraws every row.
     */
    public void addblockList(List<Block> blocks) {
        this.blocks = blocks;
        notifyDataSetChanged();
    }
    @Override
    public void onBindViewHolder(@NonNull BlockViewHolder holder, int position) {
        holder.blockText.setText(blocks.get(position).getBlock());
    }

    @NonNull
    @Override
    public BlockViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.block_row,parent,false);
        BlockdialogeAdapter.BlockViewHolder blockViewHolder=new BlockViewHolder(view);
        return blockViewHolder;
    }

    @Override
    public int getItemCount()
    {
        return blocks==null?0:blocks.size();

    }

    public class BlockViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        public TextView blockText;


        public BlockViewHolder(@NonNull View itemView) {
            super(itemView);
            blockText=itemView.findViewById(R.id.tvBockRowId);
            // Registered once per holder; only taps on the text view are reported, not taps
            // elsewhere in the row.
            blockText.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is read when the tap happens, so the Block passed matches the row's
            // current place even after the list has changed.
            int i=getAdapterPosition();
            listener.onBlockClick(v,blocks.get(i),getAdapterPosition());
        }
    }
}
