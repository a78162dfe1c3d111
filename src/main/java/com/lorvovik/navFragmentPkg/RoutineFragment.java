/*
 * Hosts two routine views, subjects and assignments, inside a FrameLayout and switches between
 * them when the user taps one of two tab rows. onCreateView keeps the child FragmentManager in a
 * field, wires both rows to onClick and shows RoutineSubjectFragment first. onClick replaces the
 * frame's content with a fresh fragment of the chosen kind, using that same manager.
 */
package com.lorvovik.navFragmentPkg;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lorvovik.R;
import com.lorvovik.navFragmentPkg.routineFragmentPkg.RoutineAssignmentFragment;
import com.lorvovik.navFragmentPkg.routineFragmentPkg.RoutineSubjectFragment;
import com.lorvovik.utilsNetwork.RetrofitClient;
import com.lorvovik.utilsNetwork.UrlsApi;

public class RoutineFragment extends Fragment implements View.OnClickListener {

    public FragmentManager fragmentManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.routine_fragment, container, false);
        UrlsApi apiService = RetrofitClient.getClient().create(UrlsApi.class);
        // getChildFragmentManager() holds the fragments nested inside this fragment's view,
        // not the manager that holds this fragment.
        fragmentManager = getChildFragmentManager();
        // Keep Screen ON
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        //Prevent ScreenShot
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        //Let the window extend beyond the screen bounds
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        RelativeLayout rlSubRoutine = view.findViewById(R.id.rlRoutineSubId);
        RelativeLayout rlAssRoutineLay = view.findViewById(R.id.rlRoutineAssId);
        FrameLayout flRoutine = view.findViewById(R.id.flRoutineId);
        TextView tvSubRoutineText = view.findViewById(R.id.tvRoutineSubjectId);
        TextView tvsubRotineAss = view.findViewById(R.id.tvRoutineAssigmentId);
        rlSubRoutine.setOnClickListener(this);
        rlAssRoutineLay.setOnClickListener(this);

        // The subject tab is placed in the frame every time the view is created. So the screen
        // opens on subjects even if assignments was showing before the view was recreated.
        Fragment fragment = new RoutineSubjectFragment();
        // commit() is asynchronous. The swap happens on a later pass of the main thread, not
        // before this method returns.
        fragmentManager.beginTransaction().replace(R.id.flRoutineId, fragment).commit();

        return view;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Only the two tab rows are registered, so any other id simply does nothing.
        switch (id){
            case R.id.rlRoutineSubId:
                // A new instance is made on every tap, even when that tab is already showing. No
                // back stack entry is added, so Back does not step through earlier tabs.
                fragmentManager.beginTransaction().replace(R.id.flRoutineId, new RoutineSubjectFragment()).commit();
                break;
            case R.id.rlRoutineAssId:
                fragmentManager.beginTransaction().replace(R.id.flRoutineId, new RoutineAssignmentFragment()).commit();
                break;
        }
    }
}
