/*
 * Builds AskMeActivity's topic spinner from an AskMeTopicResponse. On success code 1 each topic's
 * text goes into topicList and its id into categoryList, and a new ArrayAdapter over topicList is
 * set on categorySpinner. Any other code clears both lists, removes the spinner's adapter and
 * empties the doubt list. An exception thrown in that handling shows a toast, opens MainActivity
 * and closes this screen, and transport failures are ignored.
 */
package app.callback;

import android.content.Intent;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.lorvovik.AskMeActivity;
import com.lorvovik.MainActivity;
import com.lorvovik.modlePkg.AskMeModulePkg.AskMeTopic.AskMeTopicResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AskMeTopicCallback implements Callback<AskMeTopicResponse> {
    public final AskMeActivity activity;

    public AskMeTopicCallback(AskMeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<AskMeTopicResponse> call, Response<AskMeTopicResponse> response) {
        if (response.isSuccessful()){

            AskMeTopicResponse askMeTopicResponse = response.body();

            try {
                if (askMeTopicResponse.getSuccess() == 1){
                    // The size is read once, and each topic is then read by index.
                    int count = askMeTopicResponse.getAccessTopic().size();
                    for (int i = 0; i < count; i++){
                        activity.selectedSubject = askMeTopicResponse.getAccessTopic().get(i).getTopic();
                        activity.pendingImagePath = askMeTopicResponse.getAccessTopic().get(i).getId();
                        // Both lists are filled in the same step, so they stay index-aligned: the
                        // topic at spinner position 2 has its id at categoryList index 2.
                        activity.topicList.add(activity.selectedSubject);
                        activity.categoryList.add(activity.pendingImagePath);
                    }
                    // A new adapter is built and set each time a code-1 reply arrives.
                    ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_item, activity.topicList);
                    arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    activity.categorySpinner.setAdapter(arrayAdapter);
                }else{

                    // No topics: reset the spinner and the doubt list
                    activity.topicList.clear();
                    activity.categoryList.clear();
                    // With a null adapter the spinner shows no items.
                    activity.categorySpinner.setAdapter(null);

                    activity.doubtList.clear();
                    // The notify call makes the doubt list view redraw as empty.
                    activity.doubtAdapter.notifyDataSetChanged();
                }
            }catch (Exception e){
                System.out.println(e.getMessage());
                Toast.makeText(activity, "Something Wrong...", Toast.LENGTH_SHORT).show();
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
            }
        }
    }

    @Override
    public void onFailure(Call<AskMeTopicResponse> call, Throwable t) {

    }
}
