/*
 * Loads current-affairs videos into the view screen's shared list. A successful reply with success
 * 1 appends the videos and refreshes the adapter. Any other success value reveals the no-video
 * text instead.
 */
package app.callback;

import android.view.View;

import com.lorvovik.CurrentAffairViewActivity;
import com.lorvovik.modlePkg.CurrentAffairVideo.CurrentAffairVideo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CurrentAffairVideoCallback implements Callback<CurrentAffairVideo> {
   public final CurrentAffairViewActivity activity;

    public CurrentAffairVideoCallback(CurrentAffairViewActivity currentAffairViewActivity) {
        this.activity=currentAffairViewActivity;
    }

    @Override
    public void onResponse(Call<CurrentAffairVideo> call, Response<CurrentAffairVideo> response) {
        if (response.isSuccessful()){
            CurrentAffairVideo res=response.body();
            if (res.getSuccess()==1){
                activity.videos.addAll(res.getCavideo());
                activity.videosAdapter.notifyDataSetChanged();
            }else {
                activity.noVideoText.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * A transport failure leaves the screen unchanged, so the no-video text is not revealed on
     * this path.
     */
    @Override
    public void onFailure(Call<CurrentAffairVideo> call, Throwable t) {

    }
}
