/*
 * Shows District city names as text rows and reports a tap to the caller's DistrictClickListener,
 * along with the tapped District and its position. Districts arrive after construction through
 * addDistrictList, which swaps the reference and redraws all rows; until then the count is zero.
 * Each holder sets itself as the text view's click handler once, so binding only updates the text.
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
import com.lorvovik.modlePkg.districtPkg.District;

import java.util.List;

public class DistrictdialogeAdapter extends RecyclerView.Adapter<DistrictdialogeAdapter.DistrictViewHolder> {
    public List<District> districts;
    public Context context;
    public DistrictClickListener listener;

    public interface DistrictClickListener{
        void onDistrictClick(View view, District districts,int i);

    }

    public DistrictdialogeAdapter(Context context,DistrictClickListener listeners) {
    this.context=context;
    this.listener=listeners;
    }
    /**
     * Keeps the caller's list by reference; later edits to it need another notify call to appear.
     */
    public void addDistrictList(List<District> districts) {
        this.districts = districts;
        notifyDataSetChanged();

    }
    @Override
    public void onBindViewHolder(@NonNull DistrictViewHolder holder, int position) {
        // The row label comes from getCity.
        holder.districtText.setText(districts.get(position).getCity());
    }

    @NonNull
    @Override
    public DistrictViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.district_row,parent,false);
        DistrictViewHolder districtViewHolder=new DistrictViewHolder(view);
        return districtViewHolder;
    }

    @Override
    public int getItemCount() {
       return districts==null?0:districts.size();

    }

    public class DistrictViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView districtText;

        public DistrictViewHolder(@NonNull View itemView) {
            super(itemView);
            districtText=itemView.findViewById(R.id.tvDistrictRowId);
            // Only taps on the text view reach the listener; the click registration is made once
            // when the holder is created.
            districtText.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
        // Reads the position at tap time, so after list changes the District passed is the one the
        // row currently shows.
        int i=getAdapterPosition();
        listener.onDistrictClick(v,districts.get(i),getAdapterPosition());
        }
    }
}
