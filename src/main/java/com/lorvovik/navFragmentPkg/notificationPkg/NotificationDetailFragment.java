/*
 * Shows a notification-detail screen whose only wired action is the back icon. onCreateView
 * inflates the layout, caches the fragment manager and sets this fragment as the icon's click
 * listener, and onClick then pops the back stack through that cached manager.
 */
package com.lorvovik.navFragmentPkg.notificationPkg;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lorvovik.R;
import com.lorvovik.listAdapterPkg.NotificationAdapter;
import com.lorvovik.utilsNetwork.RetrofitClient;
import com.lorvovik.utilsNetwork.UrlsApi;

public class NotificationDetailFragment extends Fragment implements View.OnClickListener, NotificationAdapter.NoTificationClickListener {


    public AppCompatImageView backButton;

    public FragmentManager fragmentManager;

    public NotificationDetailFragment() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                // Undoes the latest back-stack transaction and returns to whatever screen added
                // this one. The pop is queued rather than run at once, and it does nothing if the
                // stack is empty.
                fragmentManager.popBackStack();
                break;
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.notifcation_detail_fragment, container, false);
        fragmentManager = getFragmentManager();
        UrlsApi api = RetrofitClient.getClient().create(UrlsApi.class);
        backButton = view.findViewById(R.id.ivBack);
        backButton.setOnClickListener(NotificationDetailFragment.this);
        return view;
    }
}
