/*
 * Shows a paged list of recommended recipes fetched through mHttpHelper. onCreateView finds the
 * list view, hooks its pull gestures and asks for the first page. Refresh resets page to 0 and
 * load-more advances it, and each then calls requestData, which reads page when it builds the
 * request. Each reply is turned into FoodListVo rows and handed to the list in one call, and
 * onComplete ends the pull indicator.
 */
package net.fenvilor.app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.fenvilor.app.R;
import net.fenvilor.app.entity.request.RecommendRequest;
import net.fenvilor.app.entity.response.CommonListResponse;
import net.fenvilor.app.entity.response.entity.RecommendCaipu;
import net.fenvilor.app.http.base.CommonCallback;
import net.fenvilor.app.ui.view.FoodsListRecyclerView;
import net.fenvilor.app.ui.vo.FoodListVo;

import retrofit2.Call;
import retrofit2.Response;

public class FoodRecommendFragment extends BaseFragment {

    /**
     * Zero-based page index, changed only by the pull listener and the failure rollback.
     */
    private int page;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_food_recommend, null);
        initView(view);

        requestData();

        return view;
    }

    /**
     * Assigned in initView, which must run before requestData because the callbacks use this
     * field.
     */
    FoodsListRecyclerView recyclerView;

    private void initView(View view) {
        recyclerView = view.findViewById(R.id.recyclerView);

        recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                page = 0;
                requestData();
            }

            @Override
            public void onLoadMore() {
                page++;
                requestData();
            }
        });
    }

    private void requestData() {
        RecommendRequest request = new RecommendRequest();
        request.page=page;

        mHttpHelper.getRecommendCaipu(request).enqueue(new CommonCallback<CommonListResponse<RecommendCaipu>>() {
            @Override
            public void onSuccess(Call<CommonListResponse<RecommendCaipu>> call, Response<CommonListResponse<RecommendCaipu>> response) {
                List<RecommendCaipu> data = response.body().data;
                List<FoodListVo> list = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    RecommendCaipu caipu = data.get(i);
                    FoodListVo vo = new FoodListVo();
                    vo.caipuCode=caipu.caipuCode;
                    // String concatenation turns the counts into text, so a favoriteCount of 12
                    // becomes "12".
                    vo.colleatCount = "" + caipu.favoriteCount;
                    vo.foodName = caipu.caipuName;
                    vo.healthTips = caipu.healthStr;
                    vo.scanCount = "" + caipu.viewCount;
                    vo.imageUrl = caipu.imgUrl;
                    list.add(vo);
                }
                recyclerView.loadAllData(list);
            }

            @Override
            public void onComplete() {
                // Clears the refresh or load-more indicator that the pull listener started.
                recyclerView.setPullLoadMoreCompleted();
            }

            // A failed page, refused or not reached, is asked for again by the next load-more.
            @Override
            public void onFail(Call<CommonListResponse<RecommendCaipu>> call, String errorCode, String errorMsg) {
                // The guard keeps page from going below 0: a failed first load at page 0 leaves it
                // at 0, while a failed load of page 3 goes back to 2.
                if (page > 0) {
                    page--;
                }
            }

            @Override
            public void onFailure(Call<CommonListResponse<RecommendCaipu>> call, Throwable t) {
                // Network errors are routed through onFail with an empty code, so the page
                // rollback also applies to them, before the base class handles the failure.
                onFail(call, "", t.getMessage());
                super.onFailure(call, t);
            }
        });
    }
}
