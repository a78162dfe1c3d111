/*
 * Shows the user's notifications in a vertical list that fills from the bottom, because its layout
 * is reversed. The request is sent only with a connection and a non-empty user id.
 * NotificationCallback receives the fragment and works through its public list, adapter and
 * progress bar. The back arrow pops the fragment back stack, so it returns to whatever entry added
 * this fragment.
 */
package com.lorvovik.navFragmentPkg;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ui.callbacks.NotificationCallback;

import com.lorvovik.R;
import com.lorvovik.listAdapterPkg.NotificationAdapter;
import com.lorvovik.listAdapterPkg.NotificationsSupplyAdapter;
import com.lorvovik.modlePkg.LatestNotificationPkg.LetestUpdate;
import com.lorvovik.utils.AppsContants;
import com.lorvovik.utils.Utility;
import com.lorvovik.utilsNetwork.RetrofitClient;
import com.lorvovik.utilsNetwork.UrlsApi;

import java.util.ArrayList;
import java.util.List;

public class NotificationFragment extends Fragment implements View.OnClickListener, NotificationAdapter.NoTificationClickListener {
    public FragmentManager fragmentManager;
    public UrlsApi urlsApi;
    public String userId;
    public RecyclerView notificationRecycler;
    public List<LetestUpdate> notifications;
    public NotificationsSupplyAdapter notificationAdapter;
    public ProgressBar progressBar;
    public AppCompatImageView backButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.notifcation_fragment, container, false);
        urlsApi = RetrofitClient.getClient().create(UrlsApi.class);
        // Reads the shared preferences object that another class assigns; a missing id gives the
        // empty string, which stops the request below.
        userId = AppsContants.sharedpreferences.getString("USERID_KEY", "");
        fragmentManager = getFragmentManager();
        progressBar = view.findViewById(R.id.pbNotificationId);
        backButton = view.findViewById(R.id.ivBack);
        backButton.setOnClickListener(this);
        notifications = new ArrayList<>();
        notificationRecycler = view.findViewById(R.id.rvNotificationId);
        // With reverseLayout true, item 0 is drawn at the bottom and later items stack upward.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, true);
        notificationRecycler.setLayoutManager(layoutManager);
        // The adapter wraps the list created above, so entries added by the callback appear in
        // this view.
        notificationAdapter = new NotificationsSupplyAdapter(getActivity(), notifications);
        notificationRecycler.setAdapter(notificationAdapter);
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // Because mask and flag are the same, this turns FLAG_LAYOUT_NO_LIMITS on, letting the
        // window extend past the screen's decor areas.
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        if (Utility.isNetAvailable(getActivity()) && !userId.equals("")) {
            progressBar.setVisibility(View.VISIBLE);
            urlsApi.notification(userId).enqueue(new NotificationCallback(NotificationFragment.this));
        }
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ivBack:
                // NotificationLatestFragment adds this fragment with addToBackStack, so popping
                // here brings that screen back.
                fragmentManager.popBackStack();
                break;
        }
    }
}
