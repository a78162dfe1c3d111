/*
 * Loads the subject list: a success code of 1 stores the returned subjects on the fragment and
 * hands them to its adapter, another code toasts the server message, and a failure only hides the
 * progress bar.
 */
package ui.callbacks;

import android.view.View;
import android.widget.Toast;

import com.lorvovik.modlePkg.subjectPkg.SubjectModle;
import com.lorvovik.navFragmentPkg.SubjectFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubjectCallback implements Callback<SubjectModle> {
    public final SubjectFragment fragment;

    public SubjectCallback(SubjectFragment f) {
        this.fragment = f;
    }

    @Override
    public void onFailure(Call<SubjectModle> call, Throwable t) {
        // INVISIBLE here keeps the bar's space, while a response uses GONE.
        fragment.progressBar.setVisibility(View.INVISIBLE);
    }
    @Override
    public void onResponse(Call<SubjectModle> call, Response<SubjectModle> response) {
        // A reply reaching a detached fragment is dropped before any view or Toast needs its
        // activity.
        if (fragment.getActivity() == null) {
            return;
        }
        fragment.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            SubjectModle subjectModle = response.body();

            if (subjectModle.getSuccess()==1) {
                fragment.subjects=subjectModle.getSubject();
                fragment.adapter.addSubjetList(fragment.subjects);
            }
            else{
                Toast.makeText(fragment.getActivity(),subjectModle.getMsg(), Toast.LENGTH_SHORT).show();
            }

        }
    }


}
