/*
 * Builds the home screen: a header with a search entry and a category list above a list of
 * recommended recipes into which native ads are inserted. onCreateView binds the views, sets up
 * the list and its adapter, requests the home data and wires the listeners, and may also load the
 * ad from getChaping. When the home data arrives, the categories go to homeFoodsRecycleView and
 * the recipes fill homeList, the list the adapter shows. Two ad loaders then insert their ad
 * objects into that same list at fixed spacing. Because homeList mixes recipe rows and ad objects,
 * list positions count ads too.
 */
package net.fenvilor.app.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

import net.fenvilor.app.R;
import net.fenvilor.app.entity.CommonResponse;
import net.fenvilor.app.entity.request.HomeRequest;
import net.fenvilor.app.entity.response.HomeResponse;
import net.fenvilor.app.entity.response.entity.HotCategory;
import net.fenvilor.app.entity.response.entity.RecommendCaipu;
import net.fenvilor.app.http.base.CommonCallback;
import net.fenvilor.app.ui.adapter.FoodAdRecyclerAdapter;
import net.fenvilor.app.ui.controller.IntentController;
import net.fenvilor.app.ui.view.HomeFoodRecyclerView;
import net.fenvilor.app.ui.vo.FoodListVo;
import net.fenvilor.app.ui.vo.HomeFoodVo;
import net.fenvilor.app.util.TTAdManagerHolder;
import net.fenvilor.app.util.UnitUtil;
import net.fenvilor.app.util.UpdateUtils;
import net.fenvilor.app.util.scroll.HeaderScrollHelper;
import net.fenvilor.app.util.scroll.HeaderScrollView;

import retrofit2.Call;
import retrofit2.Response;

public class HomeFragmentNew extends BaseFragment {

    /**
     * Log tag for ad loading errors.
     */
    public static final String TAG = "HomeFragmentNew";

    @BindView(R.id.logo01)
    ImageView logo01;
    @BindView(R.id.ivKuang)
    ImageView ivKuang;
    @BindView(R.id.rlHeadView)
    RelativeLayout rlHeadView;
    @BindView(R.id.homeFoodsRecycleView)
    HomeFoodRecyclerView homeFoodsRecycleView;
    @BindView(R.id.foodsListRecyclerView)
    RecyclerView foodsListRecyclerView;
    @BindView(R.id.scrollView)
    HeaderScrollView scrollView;

    /**
     * Set from outside through setScroollListener and read only in initView, so it must be set
     * before onCreateView runs to have any effect.
     */
    HeaderScrollView.OnScrollListener listener;
    /**
     * Keeps the NativeExpressAD loader created by getGdt in a field after that method returns.
     */
    private NativeExpressAD mADManager;
    /**
     * The single ad loaded by getChaping; the render callback in bindAdListener shows it from this
     * field.
     */
    private TTNativeExpressAd mTTAd;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_new, null);
        // Binding must come first, since initView and initListener use the bound views.
        ButterKnife.bind(this, view);

        initView();

        // The request is asynchronous, so the recipe list starts empty and is filled when
        // showFoodListView runs on success.
        requestHomeData();

        initListener();

        // This ad is requested only when UpdateUtils.checkSHowType returns true; the same check
        // gates the list ads in showFoodListView.
        if (UpdateUtils.checkSHowType("")) {
            getChaping();
        }

        return view;
    }

    private void initListener() {
        ivKuang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentController.intentToSearchActivity(getContext());
            }
        });

        // Gives HeaderScrollView the recipe list as its scrollable inner view.
        scrollView.setCurrentScrollableContainer(new HeaderScrollHelper.ScrollableContainer() {
            @Override
            public View getScrollableView() {
                return foodsListRecyclerView;
            }
        });
    }

    private void initView() {
        // listener is still null here if setScroollListener was not called first.
        scrollView.setOnScrollListener(listener);

        foodsListRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        foodsListRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(),DividerItemDecoration.VERTICAL));
        // The adapter and this fragment share the same homeList object, so later changes to it
        // show up after notifyDataSetChanged.
        mAdapter = new FoodAdRecyclerAdapter(getActivity(), homeList);
        foodsListRecyclerView.setAdapter(mAdapter);
        mAdapter.setmOnItemClickListener(new FoodAdRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Ad objects share the list, so a click on a position holding an ad fails the
                // instanceof check and does nothing.
                if (homeList.get(position) instanceof FoodListVo) {
                    FoodListVo vo = (FoodListVo) homeList.get(position);
                    IntentController.intentToFoodDetailActivity(getContext(), vo);
                }
            }
        });
    }

    public void setScroollListener(HeaderScrollView.OnScrollListener listener) {
        this.listener = listener;
    }

    private void requestHomeData() {
        HomeRequest request = new HomeRequest();
        mHttpHelper.getHomeData(request).enqueue(new CommonCallback<CommonResponse<HomeResponse>>() {
            @Override
            public void onSuccess(Call<CommonResponse<HomeResponse>> call, Response<CommonResponse<HomeResponse>> response) {
                // Categories and recipes both come from this one response; onFail is empty, so a
                // failed request leaves both lists as they were.
                HomeResponse data = response.body().data;

                showCategory(data.hotCategory);

                showFoodListView(data.recommendCaipu);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onFail(Call<CommonResponse<HomeResponse>> call, String errorCode, String errorMsg) {

            }
        });
    }

    private void showCategory(List<HotCategory> list) {
        List<HomeFoodVo> homeFoodVos = new ArrayList<>();
        // Maps each HotCategory to a HomeFoodVo, passing its id on as catid.
        for (int i = 0; i < list.size(); i++) {
            HotCategory category = list.get(i);
            HomeFoodVo vo = new HomeFoodVo();
            vo.foodName = category.cName;
            vo.imageUrl = category.imgUrl;
            vo.catid = category.id;
            homeFoodVos.add(vo);
        }
        homeFoodsRecycleView.loadData(homeFoodVos);
    }

    List homeList = new ArrayList();
    FoodAdRecyclerAdapter mAdapter;

    /**
     * Replaces the rows and ads of an earlier load, then refreshes the adapter before any ads are
     * requested.
     */
    private void showFoodListView(List<RecommendCaipu> list) {
        homeList.clear();
        for (int i = 0; i < list.size(); i++) {
            RecommendCaipu caipu = list.get(i);
            FoodListVo vo = new FoodListVo();
            vo.colleatCount = "" + caipu.favoriteCount;
            vo.foodName = caipu.caipuName;
            vo.healthTips = caipu.healthStr;
            vo.scanCount = "" + caipu.viewCount;
            vo.imageUrl = caipu.imgUrl;
            vo.caipuCode = caipu.caipuCode;
            homeList.add(vo);
        }
        // The adapter is notified right after the recipes are in, so they show without waiting for
        // either ad loader.
        mAdapter.notifyDataSetChanged();

        if (UpdateUtils.checkSHowType("")) {
            // Both loaders start here, and each inserts into homeList when its reply comes, so the
            // final positions depend on which reply arrives first.
            getCsj();

            getGdt();
        }
    }

    private void getCsj() {
        int scrrenWidth = UnitUtil.getScreenWidth(getContext());
        // The accepted width is given in dp: the pixel screen width is converted and then reduced
        // by 16, so a 360 dp screen gives 344.
        int adViewWidth = UnitUtil.px2dp(getContext(), scrrenWidth);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("945692034")
                .setExpressViewAcceptedSize(adViewWidth - 16, 0) //期望模板广告view的size,单位dp
                .setAdCount(2)
                .build();
        TTAdNative mTTAdNative = TTAdManagerHolder.get().createAdNative(getContext());
        mTTAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                Log.e(TAG, "onError: " + i + "：" + s);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                if (list == null || list.size() == 0) {
                    return;
                }
                //设置广告在列表中的位置
                if (homeList.size() <= 12) {
                    // Lists of 12 entries or fewer get none of these ads.
                    return;
                }

                // Positions are computed on the list as it grows: with two ads and 20 rows, the
                // first goes to index 4 and shifts later rows, and the second goes to index 13.
                int index = 4;//设定起始位置
                for (int i = 0; i < list.size(); i++) {
                    TTNativeExpressAd ad = list.get(i);
                    homeList.add(index, ad);
                    index = index + 9;
                    ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, int type) {

                        }

                        @Override
                        public void onAdShow(View view, int type) {
                        }

                        @Override
                        public void onRenderFail(View view, String msg, int code) {
                        }

                        @Override
                        public void onRenderSuccess(View view, float width, float height) {
                        }
                    });
                    // Each ad is rendered after its listener is set; the adapter hears of all
                    // inserts once, after the loop.
                    ad.render();
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    private void getGdt() {
        mADManager = new NativeExpressAD(getContext(), new ADSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT),
                "9071247832990186", new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onADLoaded(List<NativeExpressADView> list) {
                // Slots start at index 9 and step by 9; an index equal to the size appends at the
                // end, which add allows.
                int index = 9;//设定起始位置
                for (int i = 0; i < list.size(); i++) {
                    // stop once the slot lies beyond the end of the list
                    if (index > homeList.size()) {
                        // With 10 rows, the first ad goes in at 9 and makes 11 entries; the next
                        // slot, 18, exceeds 11, so the second ad is dropped.
                        break;
                    }
                    homeList.add(index, list.get(i));
                    index = index + 9;
                   list.get(i).render();
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onNoAD(AdError adError) {
                // A missing ad is only logged, and homeList keeps just the recipe rows and any ads
                // from getCsj.
                Log.e(TAG, "onNoAD: " + adError.getErrorMsg() + ":" + adError.getErrorCode());
            }

            @Override
            public void onRenderFail(NativeExpressADView nativeExpressADView) {

            }

            @Override
            public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
            }

            @Override
            public void onADExposure(NativeExpressADView nativeExpressADView) {

            }

            @Override
            public void onADClicked(NativeExpressADView nativeExpressADView) {

            }

            @Override
            public void onADClosed(NativeExpressADView nativeExpressADView) {

            }

            @Override
            public void onADLeftApplication(NativeExpressADView nativeExpressADView) {

            }

            @Override
            public void onADOpenOverlay(NativeExpressADView nativeExpressADView) {

            }

            @Override
            public void onADCloseOverlay(NativeExpressADView nativeExpressADView) {

            }
        });
        // Asks for two ads, matching the two slots at 9 and 18.
        mADManager.loadAD(2);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    private void getChaping() {
        // Width and height are both fixed at 300 dp rather than taken from the screen.
        int adWidth = 300;
        int adHeight = 300;   // 期望个性化模板广告view的size,单位dp

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("945714202")
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(adWidth, adHeight)
                .setAdCount(1)
                .build();
        // Uses the same TTAdManagerHolder as getCsj.
        TTAdNative mTTAdNative = TTAdManagerHolder.get().createAdNative(getContext());
        mTTAdNative.loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads == null || ads.size() == 0) {
                    return;
                }
                // Only the first ad is used, which matches the ad count of 1 in the slot.
                mTTAd = ads.get(0);
                // The listener is bound before render, so the render-success callback that shows
                // the ad is already in place.
                bindAdListener(mTTAd);

                mTTAd.render();
            }
        });
    }

    private void bindAdListener(TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdDismiss() {
            }

            @Override
            public void onAdClicked(View view, int type) {
            }

            @Override
            public void onAdShow(View view, int type) {

            }

            @Override
            public void onRenderFail(View view, String msg, int code) {

            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // Shows the ad over the current activity once its view is rendered, reading mTTAd,
                // the same object that was passed in as ad.
                mTTAd.showInteractionExpressAd(getActivity());
            }
        });
        // The download listener is attached only to ads whose interaction type is a download, and
        // all of its callbacks are empty.
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {

            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {

            }

            @Override
            public void onInstalled(String fileName, String appName) {

            }
        });
    }

}
