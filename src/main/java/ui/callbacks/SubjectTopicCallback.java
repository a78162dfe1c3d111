/*
 * Loads a subject's topics: on a success code of 1 the returned topic list replaces the fragment's
 * topics and is passed to its adapter through addSubjectTopicList. Other codes toast the server
 * message, and failures only hide the progress bar.
 */
package ui.callbacks;

import android.view.View;
import android.widget.Toast;

import com.lorvovik.modlePkg.topicPkg.SubjectWiseTopicModle;
import com.lorvovik.navFragmentPkg.SubjectTopicFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubjectTopicCallback implements Callback<SubjectWiseTopicModle> {
    public final SubjectTopicFragment fragment;

    public SubjectTopicCallback(SubjectTopicFragment f) {
        this.fragment = f;
    }

    @Override
    public void onFailure(Call<SubjectWiseTopicModle> call, Throwable t) {
        fragment.progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onResponse(Call<SubjectWiseTopicModle> call, Response<SubjectWiseTopicModle> response) {
        // Returning here leaves the progress bar as it was, since the fragment has no activity to
        // show anything in.
        if (fragment.getActivity() == null) {
            return;
        }
        fragment.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {

            SubjectWiseTopicModle wiseTopicModle = response.body();

            if (wiseTopicModle.getSuccess()==1) {
                // The field is reassigned rather than appended to.
                fragment.topics=wiseTopicModle.getGoveTopic();
                fragment.adapter.addSubjectTopicList(fragment.topics);
            }
            else{
                Toast.makeText(fragment.getActivity(),wiseTopicModle.getMsg(), Toast.LENGTH_SHORT).show();
            }

        }
    }
}
