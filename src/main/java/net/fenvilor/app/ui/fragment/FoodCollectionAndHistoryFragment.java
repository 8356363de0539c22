/*
 * Lists the recipes stored in MeishiDao as either browsing history or collection, switched by two
 * indicator tabs, and shows a banner ad in fm_my_ad. showType picks which DAO query requestData
 * runs and which DAO delete a swipe triggers, so the selected tab, showType and the loaded rows
 * must change together, as showHistory and showFavorite do. Rows are reread on create, on resume,
 * on pull-to-refresh and on tab change; each read maps MeishiTable rows through transFoodListVo
 * into the adapter. Each ad request reads and flips a stored flag, so successive requests
 * alternate between a UnifiedBannerView banner and a TTAdNative express banner.
 */
package net.fenvilor.app.ui.fragment;

import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

import net.fenvilor.app.R;
import net.fenvilor.app.db.dao.MeishiDao;
import net.fenvilor.app.db.dao.table.MeishiTable;
import net.fenvilor.app.entity.MenuListBean;
import net.fenvilor.app.ui.adapter.FoodListSwipeRecyclerAdapter;
import net.fenvilor.app.ui.listener.OnDataDeleteListener;
import net.fenvilor.app.ui.view.IndicatorTitle;
import net.fenvilor.app.ui.view.SwipeItemLayout;
import net.fenvilor.app.util.SPUtils;
import net.fenvilor.app.util.TTAdManagerHolder;
import net.fenvilor.app.util.UpdateUtils;

public class FoodCollectionAndHistoryFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Arbitrary distinct codes used only as switch labels for showType. showType starts at 0,
     * which matches neither, so requestData and deleteData do nothing until a type is set.
     */
    private static final int TYPE_CLLECTION = 45;
    private static final int TYPE_HISTORY = 42;
    UnifiedBannerView bv;//广点通
    private FrameLayout fmMyAd;
    private List<IndicatorTitle> indicatorTitles;
    private int showType = 0;
    private int page = 0;
    FoodListSwipeRecyclerAdapter foodadapter;
    SwipeRefreshLayout swipeRefreshLayout;
    private MeishiDao meishiDao;
    private TTAdNative mTTAdNative;
    /**
     * The last express ad taken from a TTAdNative load, kept after it is rendered into the
     * container.
     */
    TTNativeExpressAd mTTAd;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater
                                     inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // showType and meishiDao must be set before requestData reads rows. initView must run
        // before initListener because it builds indicatorTitles.
        View inflate = inflater.inflate(R.layout.fragment_collect_and_history, null);
        showType = TYPE_HISTORY;
        meishiDao = new MeishiDao(getContext());
        initView(inflate);
        initListener();
        requestData();
        getAdType(true);
        return inflate;
    }

    /**
     * A recipe viewed or collected meanwhile has moved in MeishiDao's order, so the list is reread
     * to keep each row's position, which the swipe delete passes on, matching the database.
     */
    @Override
    public void onResume() {
        super.onResume();
        requestData();
    }

    private void initListener() {
        for (IndicatorTitle indicatorTitle : indicatorTitles) {
            indicatorTitle.setOnClickListener(this);
        }
    }

    /**
     * Index 0 is the history tab and 1 the collection tab, following the order initView adds them;
     * every tab is cleared first so only one stays selected.
     */
    private void setSelected(int index) {
        for (IndicatorTitle indicatorTitle : indicatorTitles) {
            indicatorTitle.setSelected(false);
        }
        indicatorTitles.get(index).setSelected(true);
    }

    private void initView(View inflate) {
        // The ad loader is created here so each later getCsj call can reuse it.
        mTTAdNative = TTAdManagerHolder.get().createAdNative(getContext());
        indicatorTitles = new ArrayList<>();
        IndicatorTitle hisTitle = inflate.findViewById(R.id.history_indicator);
        IndicatorTitle colSubscribeTitle = inflate.findViewById(R.id.collection_indicator);
        fmMyAd = inflate.findViewById(R.id.fm_my_ad);
        indicatorTitles.add(hisTitle);
        indicatorTitles.add(colSubscribeTitle);
        setSelected(0);
        RecyclerView recyclerView = inflate.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The touch listener lets rows be swiped open. The adapter reports a delete with the row
        // position, which deleteData passes straight to the DAO for the current type.
        recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getContext()));
        foodadapter = new FoodListSwipeRecyclerAdapter(getContext());
        foodadapter.setDataDeleteListener(new OnDataDeleteListener() {
            @Override
            public void ondelete(int pos) {
                deleteData(pos);
            }
        });
        recyclerView.setAdapter(foodadapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        swipeRefreshLayout = inflate.findViewById(R.id.swipe_refresh);
        //设置下拉进度的主题颜色
        swipeRefreshLayout.setColorSchemeColors(Color.RED);
        // A pull rereads the rows from the database for the current type, and requestData then
        // stops the spinner.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });
    }

    /**
     * Only the stored record is removed here; this method does not reread the rows shown.
     */
    private void deleteHistoryData(int pos) {
        meishiDao.clearHistory(pos);
    }

    private void requestHistoryData() {
        List<MeishiTable> meishiTables = meishiDao.getHistoryData();
        List<MenuListBean.ObjectBean> foodlist = transFoodListVo(meishiTables);
        foodadapter.loadNewData(foodlist);
    }

    private void deleteCollectData(int pos) {
        meishiDao.clearCollect(pos);
    }

    private void requestCollectData() {
        List<MeishiTable> meishiTables = meishiDao.getCollectData();
        List<MenuListBean.ObjectBean> foodlist = transFoodListVo(meishiTables);
        foodadapter.loadNewData(foodlist);
    }

    /**
     * Reads the rows for the current type and clears the refresh spinner. Any other showType
     * leaves both the list and the spinner untouched.
     */
    private void requestData() {
        switch (showType) {
            case TYPE_CLLECTION:
                requestCollectData();
                setIsRefresh(false);
                break;
            case TYPE_HISTORY:
                requestHistoryData();
                setIsRefresh(false);
                break;
        }
    }

    /**
     * Sends a swipe delete to the collection or history table, depending on the tab showing when
     * the row was swiped.
     */
    private void deleteData(int pos) {
        switch (showType) {
            case TYPE_CLLECTION:
                deleteCollectData(pos);
                break;
            case TYPE_HISTORY:
                deleteHistoryData(pos);
                break;
        }
    }

    private void setIsRefresh(boolean isFresh) {
        swipeRefreshLayout.setRefreshing(isFresh);
    }

    /**
     * Copies each row, in order, into a new ObjectBean list. caipuCode becomes text by string
     * concatenation and favoriteCount fills the like count; an empty input gives an empty list.
     */
    public static List<MenuListBean.ObjectBean> transFoodListVo(List<MeishiTable> list) {
        List<MenuListBean.ObjectBean> listNew = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            MeishiTable meishiTable = list.get(i);
            MenuListBean.ObjectBean objectBean = new MenuListBean.ObjectBean();
            objectBean.setBookId(meishiTable.caipuCode + "");
            objectBean.setBookName(meishiTable.caipuName);
            objectBean.setImageUrl(meishiTable.imgUrl);
            objectBean.setTips(meishiTable.healthStr);
            objectBean.setViewCount(meishiTable.viewCount);
            objectBean.setLikeCount(meishiTable.favoriteCount);
            listNew.add(objectBean);
        }
        return listNew;
    }

    /**
     * Public, so callers outside the tabs can switch lists. It updates the tab, showType and the
     * data together without requesting an ad.
     */
    public void showHistory() {
        setSelected(0);
        showType = TYPE_HISTORY;
        requestHistoryData();
        setIsRefresh(false);
    }

    public void showFavorite() {
        setSelected(1);
        showType = TYPE_CLLECTION;
        requestCollectData();
        setIsRefresh(false);
    }

    /**
     * A tab tap switches the list and requests a new banner for that tab; getAdType(true) picks
     * the history ad slot IDs, false the collection ones.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.history_indicator:
                showHistory();
                getAdType(true);
                break;
            case R.id.collection_indicator:
                showFavorite();
                getAdType(false);
                break;
            default:
                break;
        }
    }

    /**
     * Runs only when UpdateUtils.checkSHowType("") returns true. The stored flag defaults to
     * false, so the first request takes the TTAdNative path. Each request then writes the opposite
     * value right after starting its load, whether or not an ad arrives, so stored values false,
     * true, false give TTAdNative, UnifiedBannerView, TTAdNative.
     */
    private void getAdType(boolean ishistory) {
        if (UpdateUtils.checkSHowType("")) {
            boolean ifCGTouGdt = SPUtils.getInstance(getContext()).getBoolean("HISTORY_COLLECTION_AD", false);
            Log.e("asd", "getAdType: "+ifCGTouGdt );
            if (ifCGTouGdt) {
                String gdtBannerCode = ishistory ? "YOUR_GDT_HISTORY_BANNER_ID" : "YOUR_GDT_COLLECT_BANNER_ID";
                UnifiedBannerView gdt = getGdt(gdtBannerCode);
                gdt.loadAD();
                SPUtils.getInstance(getContext()).put("HISTORY_COLLECTION_AD", false);

            } else {
                String csjBannerCode = ishistory ? "YOUR_CSJ_HISTORY_BANNER_ID" : "YOUR_CSJ_COLLECT_BANNER_ID";
                getCsj(csjBannerCode);
                SPUtils.getInstance(getContext()).put("HISTORY_COLLECTION_AD", true);

            }
        }
    }

    private void getCsj(String codeId) {
        // Requests one express banner with an accepted width of 600 and a height of 0. The loaded
        // view appears only after rendering succeeds in bindAdListener.
        AdSlot adSlot = new AdSlot.Builder().setCodeId(codeId) //广告位ID
                .setImageAcceptedSize(600, 300)
                .setExpressViewAcceptedSize(600, 0.0f)
                .setAdCount(1)
                .build();
        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                Log.e("asd", "onError: "+i +":"+s);
                // A failed load empties the container, so no banner from an earlier request stays
                // visible.
                fmMyAd.removeAllViews();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // Only the first ad is used; the banner rotates every 30 000 ms, and the listener
                // is bound before render() so it receives the render result.
                if (list == null || list.size() == 0) {
                    return;
                }
                mTTAd = list.get(0);
                mTTAd.setSlideIntervalTime(30*1000);
                bindAdListener(mTTAd);
                mTTAd.render();
            }
        });
    }


    private void bindAdListener(TTNativeExpressAd ad) {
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
                // The rendered view replaces whatever the container held, including a
                // UnifiedBannerView added by an earlier request.
                fmMyAd.removeAllViews();
                fmMyAd.addView(view);
            }
        });
        // Download listeners are attached only to ads whose interaction type is a download; for
        // any other ad, binding ends here.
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

    //广点通banner
    private UnifiedBannerView getGdt(String PosID) {
        // The container is cleared and the new banner is added at its final size before the caller
        // runs loadAD. onNoAD only logs, so the empty banner view stays in place.
        fmMyAd.removeAllViews();
        bv = new UnifiedBannerView(getActivity(), PosID,
                new UnifiedBannerADListener() {

                    @Override
                    public void onNoAD(AdError error) {
                        Log.e("asd1", "onNoAD: "+error.getErrorMsg() +":"+error.getErrorCode() );
                    }

                    @Override
                    public void onADReceive() {
                    }

                    @Override
                    public void onADExposure() {
                    }

                    @Override
                    public void onADClosed() {
                    }

                    @Override
                    public void onADClicked() {
                    }

                     @Override
                    public void onADLeftApplication() {
                    }

                    @Override
                    public void onADOpenOverlay() {
                    }

                    @Override
                    public void onADCloseOverlay() {
                    }
                });
        fmMyAd.addView(bv, getUnifiedBannerLayoutParams());
        return bv;

    }

    /**
     * 按屏幕宽度以6.4:1的宽高比设置banner大小
     */
    private FrameLayout.LayoutParams getUnifiedBannerLayoutParams() {
        // Width is the full display width and height is that width divided by 6.4, rounded: a 1080
        // px wide display gives 1080 / 6.4 = 168.75, so 169 px.
        Point screenSize = new Point();
        getActivity().getWindowManager().getDefaultDisplay().getSize(screenSize);
        return new FrameLayout.LayoutParams(screenSize.x, Math.round(screenSize.x / 6.4f));
    }

}
