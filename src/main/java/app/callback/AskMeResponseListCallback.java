/*
 * Loads the list of user responses into AskMeResponseActivity. A successful body with success code
 * 1 appends its entries to the activity's responseItems and refreshes the adapter. Every other
 * outcome of onResponse shows a "No Record Found" toast, and onFailure does nothing.
 */
package app.callback;

import android.widget.Toast;

import com.lorvovik.AskMeResponseActivity;
import com.lorvovik.modlePkg.AskMeModulePkg.AskMeTopic.ListResponse.AskMeResponseUserList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AskMeResponseListCallback implements Callback<AskMeResponseUserList> {
    public final AskMeResponseActivity activity;

    public AskMeResponseListCallback(AskMeResponseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<AskMeResponseUserList> call, Response<AskMeResponseUserList> response) {
        if (response.isSuccessful()){
            AskMeResponseUserList askMeResponseUserList = response.body();

            if (askMeResponseUserList.getSuccess() == 1){
                // Entries are appended, not replaced, so a second call lists the new entries after
                // the old ones.
                activity.responseItems.addAll(askMeResponseUserList.getAskmeUserlist());
                activity.adapter.notifyDataSetChanged();
            }else if (askMeResponseUserList.getSuccess() == 0){
                Toast.makeText(activity, "No Record Found", Toast.LENGTH_SHORT).show();
            }else{
                Toast.makeText(activity, "No Record Found", Toast.LENGTH_SHORT).show();
            }
        }else{
            Toast.makeText(activity, "No Record Found", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<AskMeResponseUserList> call, Throwable t) {

    }
}
