/*
 * Inflates the subject layout and runs initView before returning it; no click handling is wired.
 */
package com.lorvovik.navFragmentPkg.subjectInnerFragmentPkg;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.lorvovik.R;

public class SubjectIndividualFragment extends Fragment implements View.OnClickListener {

    public SubjectIndividualFragment() {

    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.subject_fragment, container, false);
        initView();
        return view;
    }

    /**
     * Called from onCreateView without the inflated view, and final so subclasses cannot replace
     * it; code here has no direct reference to the layout's widgets.
     */
    public final void initView() {


    }

}
