/*
 * Checks a plan-expiry reply for ClassActivity. The progress bar is hidden on every outcome. A 2xx
 * reply makes no visible change. Any non-2xx status shows the "Your Plan Has Expired" toast, so
 * expiry is signalled to the user by the HTTP status rather than by the body's success field.
 */
package app.callback;

import android.view.View;
import android.widget.Toast;

import com.lorvovik.ClassActivity;
import com.lorvovik.modlePkg.UserExpiryModule.UserExpireResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExpireCheckCallback implements Callback<UserExpireResponse> {
    public final ClassActivity activity;

    public ExpireCheckCallback(ClassActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onResponse(Call<UserExpireResponse> call, Response<UserExpireResponse> response) {
        activity.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()){
            UserExpireResponse userExpireResponse=response.body();
            // the success flag is read but not acted on
            userExpireResponse.getSuccess().intValue();
        }
        else {
            Toast.makeText(activity, "Your Plan Has Expired", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<UserExpireResponse> call, Throwable t) {
        activity.progressBar.setVisibility(View.GONE);

    }
}
