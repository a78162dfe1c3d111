/*
 * Inflates the ask-me question layout and returns it as this fragment's view. While the view is
 * being created, it builds a UrlsApi client through RetrofitClient and calls loadQuestions once,
 * before handing the view back to the framework.
 */
package com.lorvovik.navFragmentPkg;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.lorvovik.R;
import com.lorvovik.utilsNetwork.RetrofitClient;
import com.lorvovik.utilsNetwork.UrlsApi;

public class AskmeQuestionFragment extends Fragment implements View.OnClickListener {


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view =inflater.inflate(R.layout.askmequestion_fragment, container,false);
        UrlsApi  api = RetrofitClient.getClient().create(UrlsApi.class);

        loadQuestions();

        return view;

    }

    public final void loadQuestions() {

    }

    @Override
    public void onClick(View v) {

    }
}
