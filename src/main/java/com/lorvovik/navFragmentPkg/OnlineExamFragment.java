/*
 * Shows the online exam screen. When a connection exists, it requests exams for today's date with
 * the literal "0" as the second argument, and OnlineExamCallback is given the fragment to fill its
 * public text views, list and progress bar. Tapping the exam card replaces the content of
 * R.id.fr_fragment with ExamBannerPageFragment and records the change on the back stack, so back
 * returns here. The history list's adapter takes this fragment as its click listener.
 */
package com.lorvovik.navFragmentPkg;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ui.callbacks.OnlineExamCallback;

import com.lorvovik.R;
import com.lorvovik.listAdapterPkg.HisotoryAdapter;
import com.lorvovik.modlePkg.subjectPkg.Subject;
import com.lorvovik.navFragmentPkg.examFragmentPkg.ExamBannerPageFragment;
import com.lorvovik.utils.Utility;
import com.lorvovik.utilsNetwork.RetrofitClient;
import com.lorvovik.utilsNetwork.UrlsApi;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class OnlineExamFragment extends Fragment implements View.OnClickListener, HisotoryAdapter.HistoryOnClickListener {
    public UrlsApi urlsApi;
    public CardView examCard;
    public TextView examTypeText;
    public TextView examDateText;
    public TextView durationText;
    public TextView startDateText;
    public TextView endDateText;
    public TextView totalMarksText;
    public TextView plusMarkText;
    public TextView totalQuestionsText;
    /**
     * Set only on the online path in onCreateView; it stays null when the device is offline.
     */
    public String currentDate;
    public ProgressBar progressBar;
    public RecyclerView examRecycler;
    public HisotoryAdapter historyAdapter;
    public FragmentManager fragmentManager;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.online_exam_fragment, container, false);
        // Kept for the exam-card click, which needs a manager after onCreateView has returned.
        fragmentManager = getFragmentManager();
        urlsApi = RetrofitClient.getClient().create(UrlsApi.class);
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        examCard = view.findViewById(R.id.cvOnLineExamId);
        examTypeText = view.findViewById(R.id.tvExamTypeId);
        progressBar = view.findViewById(R.id.pbExamTestId);
        examDateText = view.findViewById(R.id.tvExamDateId);
        durationText = view.findViewById(R.id.tvExamDurationId);
        totalMarksText = view.findViewById(R.id.tvTotalmarksId);
        startDateText = view.findViewById(R.id.tvStartDateId);
        endDateText = view.findViewById(R.id.tvEndDateId);
        totalQuestionsText = view.findViewById(R.id.tvTotalQuestionId);
        examRecycler = view.findViewById(R.id.rvOnlineExamId);
        plusMarkText = view.findViewById(R.id.tvPlusMarkId);
        examCard.setOnClickListener(this);
        // The exam list is reversed, so its first item is drawn at the bottom.
        RecyclerView.LayoutManager layoutNotification = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, true);
        examRecycler.setLayoutManager(layoutNotification);
        // The adapter is built without a data list and takes this fragment as its item-click
        // listener.
        historyAdapter = new HisotoryAdapter(getActivity(), this);
        examRecycler.setAdapter(historyAdapter);
        if (Utility.isNetAvailable(getActivity())) {
            // The pattern gives a zero-padded year-month-day string, such as "2023-01-05" for the
            // fifth of January. Digits are always ASCII, whatever the device's locale.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            // The date comes from the device clock in the default time zone, so near midnight it
            // can differ from the server's date.
            currentDate = dateFormat.format(new Date());
            // Nothing in this class hides the progress bar again; only the callback, which has the
            // fragment, can do so.
            progressBar.setVisibility(View.VISIBLE);
            urlsApi.exam(currentDate, "0").enqueue(new OnlineExamCallback(OnlineExamFragment.this));
        } else {
            // Offline, no request is sent, and the exam views keep their layout contents.
            Toast toast = Toast.makeText(getActivity(), "Check Internet Connection", Toast.LENGTH_LONG);
            toast.show();
        }
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cvOnLineExamId:
                ExamBannerPageFragment examBannerPageFragment = new ExamBannerPageFragment();
                // The transaction targets the fixed container R.id.fr_fragment rather than
                // getId(), and addToBackStack(null) lets back bring this screen back.
                fragmentManager.beginTransaction().replace(R.id.fr_fragment,examBannerPageFragment).addToBackStack(null).commit();
                break;

        }
    }

    @Override
    public void onHisotyClick(View view, Subject examhisotry, int position) {

    }
}
