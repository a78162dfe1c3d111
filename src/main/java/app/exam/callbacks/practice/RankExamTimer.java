/*
 * Counts down a rank exam. At each tick it stores the remaining milliseconds on the fragment and
 * shows them as minutes and seconds; finishing does nothing here.
 */
package app.exam.callbacks.practice;

import android.os.CountDownTimer;

import com.lorvovik.navFragmentPkg.examFragmentPkg.PracticeExamPkg.RankExamFragment;

import java.util.Locale;

public class RankExamTimer extends CountDownTimer {
    public final RankExamFragment fragment;

    public RankExamTimer(RankExamFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        fragment.timeLeftMillis = millisUntilFinished;
        // Whole seconds are split into minutes and a remainder. For example, 59999 ms is 59 s,
        // shown as 00:59.
        int minutes = (int) (fragment.timeLeftMillis / 1000) / 60;
        int seconds = (int) (fragment.timeLeftMillis / 1000) % 60;
        fragment.countdownText.setText(String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds));
    }

    @Override
    public void onFinish() {
    }
}
