/*
 * Fills the exam banner's top-rank list from a Retrofit response. When the body has success code
 * 1, its top five entries are added to the fragment's list and the adapter is told to redraw.
 * Other codes, unsuccessful responses and failures change nothing.
 */
package app.exam.callbacks;

import com.lorvovik.modlePkg.TopRank.TopRankResponse;
import com.lorvovik.navFragmentPkg.examFragmentPkg.ExamBannerPageFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TopRankCallback implements Callback<TopRankResponse> {
    public final ExamBannerPageFragment fragment;

    public TopRankCallback(ExamBannerPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<TopRankResponse> call, Response<TopRankResponse> response) {
        if (response.isSuccessful()) {
            TopRankResponse topRankResponses = response.body();
            if (topRankResponses.getSuccess() == 1) {
                // Entries are added after any that the list already holds, and
                // notifyDataSetChanged has to follow so the adapter redraws.
                fragment.topRankers.addAll(topRankResponses.getTop5());
                fragment.topRankAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFailure(Call<TopRankResponse> call, Throwable t) {
    }
}
