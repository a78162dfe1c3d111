/*
 * Shows the latest notifications in a bottom-anchored vertical list loaded by
 * NotificationLatestCallback, which receives the fragment and uses its public fields. The request
 * goes out only when a connection exists and the stored user id is non-empty. "View all" swaps in
 * NotificationFragment, and the detail entry swaps in NotificationDetailFragment. In both swaps
 * the new fragment takes this fragment's own container and goes on the back stack, so back returns
 * here. The back arrow instead starts MainActivity.
 */
package com.lorvovik.navFragmentPkg;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ui.callbacks.NotificationLatestCallback;

import com.lorvovik.MainActivity;
import com.lorvovik.R;
import com.lorvovik.listAdapterPkg.LatestNotificationsSupplyAdapter;
import com.lorvovik.modlePkg.LatestNotificationPkg.LetestUpdate;
import com.lorvovik.navFragmentPkg.notificationPkg.NotificationDetailFragment;
import com.lorvovik.utils.AppsContants;
import com.lorvovik.utils.Utility;
import com.lorvovik.utilsNetwork.RetrofitClient;
import com.lorvovik.utilsNetwork.UrlsApi;

import java.util.ArrayList;
import java.util.List;

public class NotificationLatestFragment extends Fragment implements View.OnClickListener {
    public FragmentManager fragmentManager;
    public UrlsApi urlsApi;
    public String userId;
    public ProgressBar progressBar;
    public RecyclerView notificationRecycler;
    public List<LetestUpdate> latestNotifications;
    public LatestNotificationsSupplyAdapter latestAdapter;
    public Button viewAllButton;
    public AppCompatImageView backButton;

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.notifcation_latest_fragment, container, false);
        urlsApi = RetrofitClient.getClient().create(UrlsApi.class);
        // The id comes from the shared static preferences object, which this class reads but never
        // assigns.
        userId = AppsContants.sharedpreferences.getString("USERID_KEY", "");
        fragmentManager = getFragmentManager();
        // These three text views are looked up but not kept.
        TextView notificationTitle = view.findViewById(R.id.tvNotificationTitle);
        TextView notificationDescription = view.findViewById(R.id.tvNotificationDecRowId);
        TextView notificationDate = view.findViewById(R.id.tvNotificationDateId);
        progressBar = view.findViewById(R.id.pbNotificationId);
        viewAllButton = view.findViewById(R.id.btn_view_all);
        viewAllButton.setOnClickListener(this);
        backButton = view.findViewById(R.id.ivBack);
        backButton.setOnClickListener(this);
        latestNotifications = new ArrayList<>();
        notificationRecycler = view.findViewById(R.id.rvNotificationId);
        // The list is reversed, so item 0 sits at the bottom and the list opens scrolled to that
        // end.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, true);
        notificationRecycler.setLayoutManager(layoutManager);
        // The adapter is built on the list created above, which the callback is expected to fill.
        latestAdapter = new LatestNotificationsSupplyAdapter(getActivity(), latestNotifications);
        notificationRecycler.setAdapter(latestAdapter);
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        // With no connection or an empty user id, the list stays empty and the progress bar stays
        // hidden.
        if (Utility.isNetAvailable(getActivity()) && !userId.equals("")) {
            progressBar.setVisibility(View.VISIBLE);
            urlsApi.latest_notification(userId).enqueue(new NotificationLatestCallback(NotificationLatestFragment.this));
        }
        return view;
    }

    /**
     * The lint check flags resource ids used as switch labels, because such ids are not constant
     * in library modules; the annotation silences it for this method.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_view_all:
                // getId() is the id of the container holding this fragment, so the new fragment
                // replaces it in place. Adding the transaction to the back stack lets
                // NotificationFragment's back arrow pop back to this screen.
                fragmentManager.beginTransaction().replace(getId(), new NotificationFragment()).addToBackStack(null).commit();
                break;
            case R.id.ivNotificationClickId:
                fragmentManager.beginTransaction().replace(getId(), new NotificationDetailFragment()).addToBackStack(null).commit();
                break;
            case R.id.ivBack:
                // Starts a new MainActivity on top of the stack; this fragment's activity is not
                // finished here.
                startActivity(new Intent(getActivity(), MainActivity.class));
                break;
        }
    }
}
