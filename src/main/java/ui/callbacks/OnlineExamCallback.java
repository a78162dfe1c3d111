/*
 * Fills the online-exam fragment's detail labels from the first exam schedule in a successful
 * reply, or toasts the server message when the success code is not 1. A reply that arrives after
 * the fragment has lost its activity is dropped before any view is touched.
 */
package ui.callbacks;

import android.view.View;
import android.widget.Toast;

import com.lorvovik.modlePkg.ExamDetailPkg.ExamSchduleDetailModle;
import com.lorvovik.navFragmentPkg.OnlineExamFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OnlineExamCallback implements Callback<ExamSchduleDetailModle> {
    public final OnlineExamFragment fragment;

    public OnlineExamCallback(OnlineExamFragment f) {
        this.fragment = f;
        }

    @Override
    public void onFailure(Call<ExamSchduleDetailModle> call, Throwable t) {
        // A failure sets the bar INVISIBLE, which keeps its layout space, whereas a response uses
        // GONE.
        fragment.progressBar.setVisibility(View.INVISIBLE);
    }
    @Override
    public void onResponse(Call<ExamSchduleDetailModle> call, Response<ExamSchduleDetailModle> response) {
        // Checked first, so a detached fragment keeps its progress bar state and no Toast is built
        // without a context.
        if (fragment.getActivity() == null) {
            return;
        }
        fragment.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            ExamSchduleDetailModle detailModle = response.body();
            if (detailModle.getSuccess()==1) {
                // All eight labels read entry 0 of the schedule list, which must therefore hold at
                // least one entry; later entries are not shown.
                fragment.totalMarksText.setText(detailModle.getExamschedule() .get(0).getTotalMarks());
                fragment.examDateText.setText(detailModle.getExamschedule() .get(0).getFromDate());
                fragment.durationText.setText(detailModle.getExamschedule() .get(0).getTime_dur() );
                fragment.endDateText.setText(detailModle.getExamschedule() .get(0).getToDate() );
                fragment.totalQuestionsText.setText(detailModle.getExamschedule() .get(0).getNumbersOfQue() );
                fragment.plusMarkText.setText(detailModle.getExamschedule() .get(0).getPluseMarks() );
                fragment.examTypeText.setText(detailModle.getExamschedule() .get(0).getExamType());
                fragment.startDateText.setText(detailModle.getExamschedule() .get(0).getStartTime() );
            }
            else{
                Toast.makeText(fragment.getActivity(),detailModle.getMsg(), Toast.LENGTH_SHORT).show();
            }

        }
    }
}
