/*
 * On a success code of 1, appends the reply's tasks to the home fragment's today-task list and
 * refreshes its adapter, then fills three labels with the routine, exam schedule and exam type
 * from the same reply. Any other reply, and any failure, changes nothing.
 */
package ui.callbacks;

import com.lorvovik.modlePkg.TodayTaskModule.TodayTaskResponse;
import com.lorvovik.navFragmentPkg.HomeFragment;

import app.util.UrlBuilder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeTodayTaskCallback  implements Callback<TodayTaskResponse> {
    public final HomeFragment fragment;

    public HomeTodayTaskCallback(HomeFragment f) {
        this.fragment = f;
    }

    @Override
    public void onResponse(Call<TodayTaskResponse> call, Response<TodayTaskResponse> response) {
        if (response.isSuccessful()) {
            TodayTaskResponse taskResponse = response.body();
            if (taskResponse.getSuccess() == 1) {
                fragment.todayTasks.addAll(taskResponse.getTodaytask());
                fragment.todayTaskAdapter.notifyDataSetChanged();
                // Each label starts UrlBuilder with a fixed prefix such as "Class - " and appends
                // the matching reply field, so the prefix comes before the server value.
                fragment.routineText.setText(UrlBuilder.newBuilder("Class - ").append(taskResponse.getRoutine()).toString());
                fragment.examScheduleText.setText(UrlBuilder.newBuilder("Exam Name - ").append(taskResponse.getExamSchadule()).toString());
                fragment.examTypeText.setText(UrlBuilder.newBuilder("Exam Type - ").append(taskResponse.getExamType()).toString());
            }
        }
    }

    @Override
    public void onFailure(Call<TodayTaskResponse> call, Throwable t) {
    }
}
