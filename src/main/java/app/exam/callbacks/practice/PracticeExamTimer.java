/*
 * Counts down a practice exam. At each tick it stores the remaining milliseconds on the fragment
 * and shows them as minutes and seconds; finishing does nothing here.
 */
package app.exam.callbacks.practice;

import android.os.CountDownTimer;

import com.lorvovik.navFragmentPkg.examFragmentPkg.PracticeExamPkg.PracticeExamFragment;

import java.util.Locale;

public class PracticeExamTimer extends CountDownTimer {
    public final PracticeExamFragment fragment;

    public PracticeExamTimer(PracticeExamFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        fragment.timeLeftMillis = millisUntilFinished;
        // Whole seconds are split into minutes and a remainder. For example, 125400 ms is 125 s,
        // shown as 02:05.
        int minutes = (int) (fragment.timeLeftMillis / 1000) / 60;
        int seconds = (int) (fragment.timeLeftMillis / 1000) % 60;
        fragment.countdownText.setText(String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds));
    }

    @Override
    public void onFinish() {
    }
}
