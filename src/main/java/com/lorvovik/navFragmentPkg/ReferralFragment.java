/*
 * Shows a vertical list of referrals. onCreateView applies the same window flags as the other
 * screens, attaches a LinearLayoutManager to the RecyclerView and gives it a ReferralAdapter that
 * reports clicks back to this fragment. The adapter is built with only the activity and this
 * fragment, and no list is handed to it here.
 */
package com.lorvovik.navFragmentPkg;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvovik.R;
import com.lorvovik.listAdapterPkg.ReferralAdapter;
import com.lorvovik.utilsNetwork.RetrofitClient;
import com.lorvovik.utilsNetwork.UrlsApi;

public class ReferralFragment extends Fragment implements View.OnClickListener, ReferralAdapter.ReferralClickListener {

    public RecyclerView recyclerView;
    public ReferralAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.referral_fragment, container, false);
        UrlsApi apiService = RetrofitClient.getClient().create(UrlsApi.class);
        // Keep Screen ON
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        //Prevent ScreenShot
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        //Let the window extend beyond the screen bounds
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);


        recyclerView = view.findViewById(R.id.rvReferralListId);
        // reverseLayout is true, so items are laid out from the bottom up. Position 0 sits at the
        // bottom of the list, and later items stack above it.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL,true);
        recyclerView.setLayoutManager(layoutManager);
        // Passing this registers the fragment as the adapter's ReferralClickListener.
        adapter = new ReferralAdapter(getActivity(), this);
        recyclerView.setAdapter(adapter);

        return view;
    }

    @Override
    public void onClick(View view) {

    }
}
