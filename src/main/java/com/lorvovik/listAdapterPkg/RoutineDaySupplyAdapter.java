/*
 * Shows routine days as rows labelled "Day n", with a lock icon on rows whose status is "0". Rows
 * with status "1" request that day's routine from the server when tapped. ItemViewHolder's
 * constructor fills the adapter-wide apiService and paymentStatus, which the click listeners read
 * later. The response goes to a RoutineCallback that is given this adapter, and showDialog
 * displays a routine description in a dialog.
 */
package com.lorvovik.listAdapterPkg;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvovik.FreeAccessmodule.RoutineDays.Day;
import com.lorvovik.R;
import com.lorvovik.modlePkg.RoutineModule.RoutineModule;
import com.lorvovik.utils.AppsContants;
import com.lorvovik.utilsNetwork.RetrofitClient;
import com.lorvovik.utilsNetwork.UrlsApi;

import java.util.List;

import ui.adapter.RoutineCallback;
import retrofit2.Call;

public class RoutineDaySupplyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<Day> days;
    public Context context;
    /**
     * Replaced by a new dialog on every showDialog call.
     */
    public Dialog dialog;
    public UrlsApi apiService;
    /**
     * Read from shared preferences each time a holder is created, defaulting to an empty string,
     * and mapped to a request value in the click handler.
     */
    public String paymentStatus;
    public ImageView lockIcon;

    public RoutineDaySupplyAdapter(Context context, List<Day> days) {
        this.days = days;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return days == null ? 0 : days.size();
    }

    @Override
    public int getItemViewType(int position) {
        return days.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.routine_recyclerview_ui, viewGroup, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        final ItemViewHolder holder = (ItemViewHolder) viewHolder;
        // The click listener is set only for status "1" and never removed. Non-recyclable holders
        // stop a clickable row's listener from being reused for a locked day.
        holder.setIsRecyclable(false);
        final Day day = days.get(i);
        // A days value of 3 shows as "Day 3".
        holder.dayText.setText("Day "+day.getDays());
        final String st = day.getStatus();
        lockIcon = holder.itemView.findViewById(R.id.iv_lock);
        // Only "0" shows the lock, but only "1" gets a click listener, so a row with any other
        // status shows no lock and still does nothing when tapped.
        if (st.equals("0")) {
            lockIcon.setVisibility(View.VISIBLE);
        } else {
            lockIcon.setVisibility(View.GONE);
        }
        if (st.equals("1")) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String day_id = day.getId();
                    // Map the stored payment status to the value the routine request expects
                    String payment_st = "";
                    // "0" is sent as "2" and "1" stays "1". Anything else, including the empty
                    // default, is sent as a single space.
                    if (paymentStatus.equals("0")) {
                        payment_st = "2";
                    } else if (paymentStatus.equals("1")) {
                        payment_st = "1";

                    } else {
                        payment_st = " ";

                    }
                    Call<RoutineModule> call = apiService.routine_moduel(day_id, payment_st);
                    // enqueue runs the request off the main thread, and Retrofit on Android
                    // delivers the callback back on the main thread.
                    call.enqueue(new RoutineCallback(RoutineDaySupplyAdapter.this));

                }
            });
        }

    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView dayText;
        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            TextView dayPTextView=itemView.findViewById(R.id.tvDay);
            dayText = itemView.findViewById(R.id.tv_date);
            lockIcon = itemView.findViewById(R.id.iv_lock);
            // Each new holder creates a fresh API service and overwrites the adapter's shared one.
            apiService = RetrofitClient.getClient().create(UrlsApi.class);
            paymentStatus = AppsContants.sharedpreferences.getString("USERE_PAYMENT_STATUS_KEY", "");
        }
    }

    /**
     * The routines list must hold at least one entry, or get(0) throws; only the first entry's
     * description is shown. The adapter's context is used to build the dialog, so it must be able
     * to host a window.
     */
    public final void showDialog(RoutineModule routines) {

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.view_dialoge);
        // A transparent window background lets the dialog layout's own shape and edges show
        // instead of the default frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView tv = dialog.findViewById(R.id.tvRoutineDialogeDesId);
        tv.setText(routines.getRoutines().get(0).getDescription());
        dialog.show();
    }

    }
