/*
 * Fetches the district list for RegistrationActivity. The progress bar is hidden whatever the
 * outcome.
 */
package app.callback;

import android.view.View;

import com.lorvovik.RegistrationActivity;
import com.lorvovik.modlePkg.districtPkg.DistrictModle;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DistrictFetchCallback implements Callback<DistrictModle> {
    public final RegistrationActivity activity;

    public DistrictFetchCallback(RegistrationActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onResponse(Call<DistrictModle> call, Response<DistrictModle> response) {
        activity.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()){
            DistrictModle modle = response.body();
            if (modle.getSuccess()==1){
                // A plain assignment rather than addAll, so any earlier list is replaced; no
                // adapter is notified from here.
                activity.districts=modle.getDistrict();
            }
        }
    }

    @Override
    public void onFailure(Call<DistrictModle> call, Throwable t) {
        // INVISIBLE, unlike the GONE used on a reply, keeps the bar's layout space.
        activity.progressBar.setVisibility(View.INVISIBLE);
    }
}
