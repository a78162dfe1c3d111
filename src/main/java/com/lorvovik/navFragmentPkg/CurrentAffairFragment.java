/*
 * Shows a fixed two-column grid of the twelve months, built locally without a network request.
 * Each entry pairs a month number, held as a string, with the month's English name. The adapter
 * receives the list only after all twelve entries have been supplied.
 */
package com.lorvovik.navFragmentPkg;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.UrlBuilder;

import com.lorvovik.R;
import com.lorvovik.listAdapterPkg.CurrentAffairMonthAdapter;
import com.lorvovik.modlePkg.currentAffair.CurrentAffairList;
import com.lorvovik.utilsNetwork.RetrofitClient;
import com.lorvovik.utilsNetwork.UrlsApi;

import java.util.ArrayList;
import java.util.List;

public class CurrentAffairFragment extends Fragment implements View.OnClickListener {
    public List<CurrentAffairList> affairs;
    public CurrentAffairMonthAdapter adapter;
    public RecyclerView recyclerView;

    /**
     * Public no-argument constructor, required for the framework to recreate the fragment.
     */
    public CurrentAffairFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view =inflater.inflate(R.layout.current_affair_fragment, container,false);
        UrlsApi api = RetrofitClient.getClient().create(UrlsApi.class);
        getFragmentManager();
        affairs = new ArrayList<>();

        // Each call passes the month number as a string, its name and the target list, in calendar
        // order from "1"/January to "11"/November.
        UrlBuilder.addAffairItem("1","January", affairs);
        UrlBuilder.addAffairItem("2","February", affairs);
        UrlBuilder.addAffairItem("3","March", affairs);
        UrlBuilder.addAffairItem("4","April", affairs);
        UrlBuilder.addAffairItem("5","May", affairs);
        UrlBuilder.addAffairItem("6","June", affairs);
        UrlBuilder.addAffairItem("7","July", affairs);
        UrlBuilder.addAffairItem("8","August", affairs);
        UrlBuilder.addAffairItem("9","September", affairs);
        UrlBuilder.addAffairItem("10","October", affairs);
        UrlBuilder.addAffairItem("11","November", affairs);
        // December is constructed directly as a CurrentAffairList with the same number/name
        // pairing.
        affairs.add(new CurrentAffairList("12","December"));

        recyclerView = view.findViewById(R.id.current_affair_RecyclerView);
        RecyclerView.LayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        // Because the adapter is built after the list is filled, no change notification is needed
        // here.
        adapter = new CurrentAffairMonthAdapter(getActivity(), affairs);
        recyclerView.setAdapter(adapter);

        return view;
    }
    @Override
    public void onClick(View v) {

    }
}
