/*
 * On a reply whose success code is 1, stores the returned contacts on the fragment, confirms the
 * submission with a toast and replaces the current activity with MainActivity. Other replies and
 * failures give no visible feedback.
 */
package ui.callbacks;

import android.content.Intent;
import android.widget.Toast;

import com.lorvovik.MainActivity;
import com.lorvovik.modlePkg.contactPkg.BongoGovtContactModle;
import com.lorvovik.navFragmentPkg.ContactUsFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContactUsCallback implements Callback<BongoGovtContactModle> {
    public final ContactUsFragment fragment;

    public ContactUsCallback(ContactUsFragment f) {
        this.fragment = f;
    }
    @Override
    public void onResponse(Call<BongoGovtContactModle> call, Response<BongoGovtContactModle> response) {
        if (response.isSuccessful()){
            BongoGovtContactModle model=response.body();
            if (model.getSuccess()==1){
                fragment.contacts=model.getContactus();
                // The fragment may be detached by the time the reply arrives, so its activity is
                // checked before being used as a Context; the contacts are still stored first.
                if (fragment.getActivity() == null) {
                    return;
                }
                Toast.makeText(fragment.getActivity(), "Submitted Successfully", Toast.LENGTH_LONG).show();
                fragment.startActivity(new Intent(fragment.getActivity(), MainActivity.class));
                fragment.getActivity().finish();
            }
        }
    }

    @Override
    public void onFailure(Call<BongoGovtContactModle> call, Throwable t) {
    }
}
