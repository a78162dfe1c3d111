/*
 * Handles the reply to a practice exam submission. When the status is successful and the success
 * flag is 1, it saves the id of the first returned answer record in shared preferences under a
 * fixed key. It then shows the server's message, opens the exam history screen and finishes the
 * exam screen.
 */
package app.callbacks.freeaccess;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.lorvovik.ExamHistoryFreeActivity;
import com.lorvovik.FreeAccessActivity.PracticeExamFreeActivity;
import com.lorvovik.modlePkg.ExamSubmitFree.EaxmSubmitFree;
import com.lorvovik.utils.AppsContants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PracticeExamSubmitCallback implements Callback<EaxmSubmitFree> {

    public final PracticeExamFreeActivity practiceExamActivity;

    public PracticeExamSubmitCallback(PracticeExamFreeActivity practiceExamActivity) {

        this.practiceExamActivity = practiceExamActivity;
    }

    @Override
    public void onResponse(Call<EaxmSubmitFree> call, Response<EaxmSubmitFree> response) {
        if (response.isSuccessful()) {
            EaxmSubmitFree eaxmSubmit = response.body();
            if (eaxmSubmit.getSuccess() == 1) {
                SharedPreferences.Editor editor = AppsContants.sharedpreferences.edit();
                // Only the first answer entry is read, and its id is stored as text; for example,
                // an id of 42 is saved as "42".
                editor.putString("FREE_EXAM_HISTORY_ID_KEY", String.valueOf(eaxmSubmit.getAnswer1().get(0).getId()));
                // apply updates the in-memory preferences at once and writes them to disk in the
                // background, so the history screen started next can already read the key.
                editor.apply();
                Toast.makeText(practiceExamActivity, eaxmSubmit.getMsg(), Toast.LENGTH_SHORT).show();
                Intent examHistoryIntent = new Intent(practiceExamActivity, ExamHistoryFreeActivity.class);
                practiceExamActivity.startActivity(examHistoryIntent);
                practiceExamActivity.finish();
            }

        }
    }

    @Override
    public void onFailure(Call<EaxmSubmitFree> call, Throwable t) {

    }
}
