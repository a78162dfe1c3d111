/*
 * Handles the reply to a contact form submission from ContactActivity. The progress bar is hidden
 * in every case. A 2xx reply with success 1 stores the returned contact list on the activity,
 * shows a confirmation toast, opens MainActivity and finishes the contact screen. Other success
 * values and non-2xx replies show no message.
 */
package app.callback;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.lorvovik.ContactActivity;
import com.lorvovik.MainActivity;
import com.lorvovik.modlePkg.contactPkg.BongoGovtContactModle;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContactSubmitCallback implements Callback<BongoGovtContactModle>{
    public final ContactActivity activity;

    public ContactSubmitCallback(ContactActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onResponse(Call<BongoGovtContactModle> call, Response<BongoGovtContactModle> response) {
        activity.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()){
            BongoGovtContactModle modle = response.body();
            if (modle.getSuccess()==1){
                activity.contacts= modle.getContactus();
                Toast.makeText(activity, "Submitted Successfully", Toast.LENGTH_LONG).show();
                activity.startActivity(new Intent( activity,MainActivity.class));
                activity.finish();

            }
        }

    }

    @Override
    public void onFailure(Call<BongoGovtContactModle> call, Throwable t) {
        // INVISIBLE, unlike the GONE used on a reply, keeps the bar's layout space.
        activity.progressBar.setVisibility(View.INVISIBLE);

    }
}
