/*
 * Builds the exam landing screen. It reads the user's name and image name from the "MyPrefs"
 * preferences, shows them, starts two scrolling marquee texts and sets up a horizontal top-rank
 * list. The list is backed by topRankers through TopRankSupplyAdapter. FLAG_SECURE is set on the
 * host window, and when online the top rankers are requested with a callback that receives this
 * fragment. Each click on a card or icon starts another activity and finishes the host, so Back
 * never returns to this screen.
 */
package com.lorvovik.navFragmentPkg.examFragmentPkg;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.exam.callbacks.TopRankCallback;

import com.lorvovik.MainActivity;
import com.lorvovik.NotificationActivity;
import com.lorvovik.PracticeExamListActivity;
import com.lorvovik.R;
import com.lorvovik.RankExamListActivity;
import com.lorvovik.listAdapterPkg.TopRankSupplyAdapter;
import com.lorvovik.modlePkg.TopRank.Top5;
import com.lorvovik.utils.AppsContants;
import com.lorvovik.utils.Utility;
import com.lorvovik.utilsNetwork.RetrofitClient;
import com.lorvovik.utilsNetwork.UrlsApi;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ExamBannerPageFragment extends Fragment implements View.OnClickListener{
    public AppCompatTextView userNameText;
    public ImageView profileImage, backButton;
    public String userName, userImageUrl;

    public TextView marqueeText1, marqueeText2;
    public Button historyButton;
    public UrlsApi apiService;
    public RecyclerView topRankRecycler;
    public List<Top5> topRankers;
    public TopRankSupplyAdapter topRankAdapter;
    public CardView practiceExamCard, rankExamCard;



    /**
     * The lint warning is suppressed for passing LinearLayout.HORIZONTAL where RecyclerView
     * expects its own orientation constant; both constants are 0.
     */
    @SuppressLint("WrongConstant")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.exam_banner_fragment, container, false);
        apiService = RetrofitClient.getClient().create(UrlsApi.class);

        // The fragment manager is fetched and discarded.
        getFragmentManager();
        AppsContants.sharedpreferences.getString("USERID_KEY", "");


        // Replaces the shared static preferences with the "MyPrefs" file, so the name and image
        // reads below come from it.
        AppsContants.sharedpreferences = getActivity().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);

        // Missing keys give empty strings, so an unknown user shows "Name : " with nothing after
        // it.
        userName = AppsContants.sharedpreferences.getString("USERNAME_KEY", "");
        userImageUrl = AppsContants.sharedpreferences.getString("USERE_IMAGE_KEY", "");
        final TextView exam1Name =  view.findViewById(R.id.tv_examType1);
        final TextView exam2Name =  view.findViewById(R.id.tv_examType2);
        final RelativeLayout marquee1 = view.findViewById(R.id.relative_layout_marquee1);
        final RelativeLayout marquee2 = view.findViewById(R.id.relative_layout_marquee2);
        practiceExamCard = view.findViewById(R.id.btn_PracticeExam);
        rankExamCard = view.findViewById(R.id.btn_rankExam);
        historyButton = view.findViewById(R.id.btn_history);
        practiceExamCard.setOnClickListener(this);
        rankExamCard.setOnClickListener(this);
        historyButton.setOnClickListener(this);
        marqueeText1 = view.findViewById(R.id.my_exam_marquee1);
        marqueeText1.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // A marquee only scrolls while its TextView is selected or focused, so selection is forced
        // here; single-line mode keeps the text on one line so it can scroll sideways.
        marqueeText1.setSelected(true);
        marqueeText1.setSingleLine(true);
        marqueeText2 = view.findViewById(R.id.my_exam_marquee2);
        marqueeText2.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        marqueeText2.setSelected(true);
        marqueeText2.setSingleLine(true);
        topRankRecycler = view.findViewById(R.id.rvExamBannerTopRankId);
        backButton = view.findViewById(R.id.ivExamBannerBackId);
        backButton.setOnClickListener(this);
        view.findViewById(R.id.ivNotification).setOnClickListener(this);
        topRankers =  new ArrayList<>();
        // Horizontal and not reversed, so the first ranker appears at the left.
        RecyclerView.LayoutManager topRankLayout = new LinearLayoutManager(getActivity(),LinearLayout.HORIZONTAL,false);
        topRankRecycler.setLayoutManager(topRankLayout);
        topRankAdapter = new TopRankSupplyAdapter(getActivity(),topRankers);
        // The adapter is given the same list object the fragment holds in topRankers.
        topRankRecycler.setAdapter(topRankAdapter);

        userNameText = view.findViewById(R.id.tv_userName);
        userNameText.setText("Name : "+ userName);

        profileImage = view.findViewById(R.id.ivProfileUserImage);
        // A stored image name is appended to the server's upload path and loaded circle-cropped;
        // an empty name falls back to the bundled login logo.
        if (!userImageUrl.equals("")) {
            String member_url = "https://app.example/admin/gov_upload/" + userImageUrl;
            Glide.with(getContext()).load(member_url).apply(RequestOptions.circleCropTransform()).into(profileImage);
        }
        else if(userImageUrl.equals("")){
            Glide.with(getContext()).load(R.drawable.loginlogo)
                    .apply(RequestOptions.circleCropTransform())
                    .into(profileImage);
        }

        // Marks the host activity's window as secure, which blocks screenshots and display on
        // non-secure screens; the flag stays on that window after this fragment is gone.
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        if (Utility.isNetAvailable(getActivity())) {
            getCurrentDay();
            // The request is made only when the network is available; its callback is handed this
            // fragment.
            apiService.top_rank_response().enqueue(new TopRankCallback(this));
        }else {
            Toast.makeText(getActivity(), "Check Internet Connection", Toast.LENGTH_LONG).show();
        }

        return view;
    }

    /**
     * Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so one is subtracted for the
     * array index. For example, Wednesday gives 4, which becomes index 3 and returns "w".
     */
    public String getCurrentDay(){
        String[] day = {"sun","m","t","w","thu","f","s"};
        Calendar cal = Calendar.getInstance();
        int day_id = cal.get(Calendar.DAY_OF_WEEK);
        return day[day_id-1];
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_PracticeExam:
                // Making the card unclickable stops a second tap from launching another list
                // activity before this one finishes.
                practiceExamCard.setClickable(false);
                Intent intent = new Intent(getActivity(), PracticeExamListActivity.class);
                startActivity(intent);
                getActivity().finish();
                break;
            case R.id.btn_rankExam:
                rankExamCard.setClickable(false);
                Intent rankExamIntent = new Intent(getActivity(), RankExamListActivity.class);
                startActivity(rankExamIntent);
                getActivity().finish();
                break;
            case R.id.ivExamBannerBackId:
                // Back starts MainActivity fresh and closes the host, rather than popping a back
                // stack.
                Intent mainActivityIntent = new Intent(getActivity(), MainActivity.class);
                startActivity(mainActivityIntent);
                getActivity().finish();
                break;
            case R.id.ivNotification:
                Intent notificationActivityIntent = new Intent(getActivity(), NotificationActivity.class);
                startActivity(notificationActivityIntent);
                // The notification screen also finishes the host, so leaving it does not land back
                // on this banner.
                getActivity().finish();
                break;
        }
    }
}
