/*
 * Lists the topics of one subject and plays a topic's video when its banner is tapped. It expects
 * arguments holding subjectId, as set by SubjectFragment, and reads the user id from
 * AppsContants.sharedpreferences. When the network is available, it shows the progress bar and
 * queues topic_gov with both ids, passing this fragment to SubjectTopicCallback. Banner taps come
 * back through onSubjectTipicClick, which starts VideoActivity with the topic's video in the "url"
 * extra.
 */
package com.lorvovik.navFragmentPkg;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ui.callbacks.SubjectTopicCallback;

import com.lorvovik.R;
import com.lorvovik.VideoActivity;
import com.lorvovik.listAdapterPkg.SubjectTopicAdapter;
import com.lorvovik.modlePkg.topicPkg.GoveTopic;
import com.lorvovik.utils.AppsContants;
import com.lorvovik.utils.Utility;
import com.lorvovik.utilsNetwork.RetrofitClient;
import com.lorvovik.utilsNetwork.UrlsApi;

import java.util.List;

public class SubjectTopicFragment extends Fragment implements View.OnClickListener, SubjectTopicAdapter.SubjectTopicOnClickListener {

    public UrlsApi apiService;
    /**
     * These fields are public so classes in other packages, such as SubjectTopicCallback, can
     * reach the adapter, list and progress bar.
     */
    public String userId, subjectId;
    public List<GoveTopic> topics;
    public SubjectTopicAdapter adapter;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.subject_topic_fragment, container, false);
        apiService = RetrofitClient.getClient().create(UrlsApi.class);
        // The login's user id. It is sent together with the subject id to topic_gov.
        userId = AppsContants.sharedpreferences.getString("USERID_KEY", "");
        // The fragment must be created with an arguments Bundle, as SubjectFragment does. Without
        // one, getArguments() is null and this line throws a NullPointerException. A Bundle
        // lacking the key yields a null subjectId.
        subjectId = this.getArguments().getString("subjectId");

        progressBar = view.findViewById(R.id.pbTopicId);

        recyclerView = view.findViewById(R.id.rvSubjectTopicId);
        // reverseLayout is true, so the first topic is drawn at the bottom of the list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, true);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new SubjectTopicAdapter(getActivity(), this);
        recyclerView.setAdapter(adapter);

        // Keep Screen ON
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        //Prevent ScreenShot
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        //Let the window extend beyond the screen bounds
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);


        if (Utility.isNetAvailable(getActivity())) {
            progressBar.setVisibility(View.VISIBLE);

            // The request runs off the main thread. Its result is delivered to
            // SubjectTopicCallback, which was given this fragment.
            apiService.topic_gov(userId, subjectId).enqueue(new SubjectTopicCallback(this));
        } else {
            Toast.makeText(getActivity(), "Check Network Connection", Toast.LENGTH_LONG).show();
        }

        return view;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onSubjectTipicClick(View v, int position, GoveTopic goveTopic) {
        // Only the banner view ivBannnerTopicId starts playback. Any other view id falls through
        // and does nothing.
        switch (v.getId()){
            case R.id.ivBannnerTopicId:
                Intent intent = new Intent(getActivity(), VideoActivity.class);
                // The value from getVideo() is passed unchanged under the key "url".
                intent.putExtra("url",goveTopic.getVideo());
                getActivity().startActivity(intent);
                break;
        }
    }
}
