/*
 * Shows the subject list in a two-column grid and opens a subject's topics when one is tapped.
 * onCreateView sets up the adapter and, when the network is available, shows the progress bar and
 * queues the govsubject request, handing this fragment to SubjectCallback. onSubjectClick builds a
 * SubjectTopicFragment carrying the subject's id and puts it into the fr_fragment container.
 */
package com.lorvovik.navFragmentPkg;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ui.callbacks.SubjectCallback;

import com.lorvovik.R;
import com.lorvovik.listAdapterPkg.SubjectAdapter;
import com.lorvovik.modlePkg.subjectPkg.Subject;
import com.lorvovik.utils.Utility;
import com.lorvovik.utilsNetwork.RetrofitClient;
import com.lorvovik.utilsNetwork.UrlsApi;

import java.util.List;

public class SubjectFragment extends Fragment implements View.OnClickListener, SubjectAdapter.SubjectClickListener {

    /**
     * These fields are public so classes in other packages, such as SubjectCallback, can reach
     * them once the response arrives.
     */
    public UrlsApi apiService;
    public FragmentManager fragmentManager;
    public List<Subject> subjects;
    public SubjectAdapter adapter;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.subject_fragment, container, false);
        apiService = RetrofitClient.getClient().create(UrlsApi.class);
        // getFragmentManager() returns the manager that holds this fragment, not its child
        // manager. So the replace in onSubjectClick acts on the host's container rather than on
        // views nested in this fragment.
        fragmentManager = getFragmentManager();
        // Keep Screen ON
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        //Prevent ScreenShot
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        //Let the window extend beyond the screen bounds
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        progressBar = view.findViewById(R.id.pbSubjectId);

        recyclerView = view.findViewById(R.id.rvSubjectTopicId);
        // With two columns, items fill left to right and then wrap. Items 0 and 1 share the first
        // row, and items 2 and 3 share the second.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(),2);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new SubjectAdapter(getActivity(), this);
        recyclerView.setAdapter(adapter);


        // The progress bar is made visible only when a request is actually queued. When offline, a
        // long toast is shown instead.
        if (Utility.isNetAvailable(getActivity())){
            progressBar.setVisibility(View.VISIBLE);
            apiService.govsubject().enqueue(new SubjectCallback(this));

        }else {
            Toast.makeText(getActivity(), "Check Internet Connection", Toast.LENGTH_LONG).show();
        }




        return view;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onSubjectClick(View v, int position, Subject subject) {
        // Only taps whose view id is llSubject open topics. Other view ids are ignored.
        switch (v.getId()){
            case R.id.llSubject:
                Fragment subjectTopicFragment = new SubjectTopicFragment();
                Bundle bundle = new Bundle();
                // The key "subjectId" must match the one SubjectTopicFragment reads from its
                // arguments.
                bundle.putString("subjectId",subject.getId());
                subjectTopicFragment.setArguments(bundle);
                // addToBackStack(null) records this replace, so Back pops it and brings the
                // subject grid back.
                fragmentManager.beginTransaction()
                        .replace(R.id.fr_fragment, subjectTopicFragment)
                        .addToBackStack(null)
                        .commit();
                break;
        }
    }
}
