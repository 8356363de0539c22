/*
 * Shows one recipe's detail screen, with ads from two networks. The header comes from the
 * FoodListVo passed in the "detail" intent extra, and a local MeishiDao row for the same caipuCode
 * records viewing history and the favorite state. An asynchronous request then fills the
 * ingredient, cooking-step and recommendation lists. When UpdateUtils.checkSHowType("") holds,
 * each opening shows a banner from one of two networks, picked by a stored flag that flips each
 * time, and also loads an interstitial. Leaving the screen may show a full-screen ad first, at
 * most once per day, with the screen closed by that ad's callbacks rather than directly.
 */
package net.fenvilor.app.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fenvilor.app.R;
import net.fenvilor.app.db.dao.MeishiDao;
import net.fenvilor.app.db.dao.table.MeishiTable;
import net.fenvilor.app.entity.CommonResponse;
import net.fenvilor.app.entity.request.FoodDetailRequest;
import net.fenvilor.app.entity.response.FoodDetailResponse;
import net.fenvilor.app.entity.response.entity.FoodDetailBuredensEntity;
import net.fenvilor.app.entity.response.entity.FoodDetailMakeEntity;
import net.fenvilor.app.entity.response.entity.RecommendCaipu;
import net.fenvilor.app.http.base.CommonCallback;
import net.fenvilor.app.ui.adapter.BaseRecyclerAdapter;
import net.fenvilor.app.ui.adapter.FoodDetailCookMethodAdapter;
import net.fenvilor.app.ui.adapter.FoodDetailMaterialseAdapter;
import net.fenvilor.app.ui.adapter.FoodDetailYouLikeAdapter;
import net.fenvilor.app.ui.controller.IntentController;
import net.fenvilor.app.ui.controller.ShareController;
import net.fenvilor.app.ui.view.SharePopupWindown;
import net.fenvilor.app.ui.vo.FoodDetailCookMethodVo;
import net.fenvilor.app.ui.vo.FoodDetailMeaerialseVo;
import net.fenvilor.app.ui.vo.FoodListVo;
import net.fenvilor.app.util.DateTimeUtils;
import net.fenvilor.app.util.ImageUtil;
import net.fenvilor.app.util.SPUtils;
import net.fenvilor.app.util.TTAdManagerHolder;
import net.fenvilor.app.util.ToastUtil;
import net.fenvilor.app.util.UpdateUtils;
import net.fenvilor.app.util.statubar.StatusBarCompat;

import retrofit2.Call;
import retrofit2.Response;

public class FoodDetailActivity extends BaseActivity {
    /**
     * The views below are injected by ButterKnife.bind in onCreate and stay null until then, so no
     * method that touches them may run before that call.
     */
    @BindView(R.id.ivFoodThumb)
    ImageView ivFoodThumb;
    @BindView(R.id.materialseRecyclerView)
    RecyclerView materialseRecyclerView;
    @BindView(R.id.cookMethodRecyclerView)
    RecyclerView cookMethodRecyclerView;
    @BindView(R.id.youLikeRecyclerView)
    RecyclerView youLikeRecyclerView;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.tvFoodName)
    TextView tvFoodName;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvScanCount)
    TextView tvScanCount;
    @BindView(R.id.tvCollectCount)
    TextView tvCollectCount;
    @BindView(R.id.tvFoodIntroduce)
    TextView tvFoodIntroduce;
    @BindView(R.id.ivCollect)
    ImageView ivCollect;
    @BindView(R.id.ivShare)
    ImageView ivShare;
    @BindView(R.id.fm_detail_ad)
    FrameLayout fmDetailAd;
    /**
     * Set once from the "detail" intent extra. Every database lookup keys on its caipuCode, so a
     * missing extra fails at the first lookup in inseartData.
     */
    private FoodListVo foodListVo;
    private MeishiDao meishiDao;
    private ShareController shareController;
    private SharePopupWindown sharePopupWindown;
    /**
     * Loader for the banner from the com.qq.e network, created anew on each getGdt call.
     */
    private NativeExpressAD mADManager;

    /**
     * Created in onCreate whether or not ads are enabled, because getCsj and the exit path in
     * getCsjVideo both load through it.
     */
    private TTAdNative mTTAdNative;
    /**
     * Shared by the banner (getCsj) and the interstitial (getChaping). It holds whichever of them
     * loaded last, and that one is what onDestroy releases.
     */
    TTNativeExpressAd mTTAd;
    /**
     * Full-screen interstitial from the com.qq.e network. getGdtVideo replaces it, destroying the
     * previous instance first.
     */
    private UnifiedInterstitialAD iad;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_detail);
        // Must come before any view access, because it fills every @BindView field.
        ButterKnife.bind(this);
        StatusBarCompat.setStatusBarColor(mInstance, getResources().getColor(R.color.main_color));
        // Must be read before inseartData and initView, which both dereference foodListVo.
        foodListVo = (FoodListVo) getIntent().getSerializableExtra("detail");
        meishiDao = new MeishiDao(mInstance);
        shareController = new ShareController(this);
        sharePopupWindown = new SharePopupWindown(mInstance);
        // Runs before initView so that initTitle's transTable finds the stored row and shows its
        // saved favorite state instead of a fresh unsaved one.
        inseartData();//插入数据
        initView();
        scrollToTop();//滑动到顶部
        // The request is asynchronous: the three lists stay empty until its onSuccess arrives,
        // while the header is already filled from the intent data.
        requestData();
        mTTAdNative = TTAdManagerHolder.get().createAdNative(this);
        if (UpdateUtils.checkSHowType("")){
            // 横幅广告在广点通和穿山甲之间交替
            if (SPUtils.getInstance(this).getBoolean("DETAIL_SHOW_AD", false)) {
                SPUtils.getInstance(this).put("DETAIL_SHOW_AD", false);
                getGdt();
            } else {
                SPUtils.getInstance(this).put("DETAIL_SHOW_AD", true);
                getCsj();
            }
            // The interstitial loads on every opening that passes the show-type check,
            // independently of which banner was chosen.
            getChaping();
        }
    }

    private void initView() {
        initTitle();
        ImageUtil.display(mInstance, ivFoodThumb, foodListVo.imageUrl);
        tvFoodIntroduce.setText(foodListVo.healthTips);
        // The counts are strings with a label appended, so "12" becomes "12收藏".
        tvCollectCount.setText(foodListVo.colleatCount + "收藏");
        tvScanCount.setText(foodListVo.scanCount + "浏览");
        tvFoodName.setText(foodListVo.foodName);
    }

    private void initTitle() {
        tvTitle.setText(foodListVo.foodName);
        // transTable is queried here only to read isCollect. Its history stamp is not written
        // because nothing saves the row.
        MeishiTable meishiTable = transTable();
        switchCollectView(meishiTable.isCollect);//是否收藏
    }

    /**
     * 滑动到顶部
     */
    private void scrollToTop() {
        // post queues the scroll behind the current layout work on the UI thread, so fullScroll
        // sees the measured content height rather than an unlaid-out view.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.fullScroll(ScrollView.FOCUS_UP);
            }
        });
    }

    /**
     * 初始化材料
     *
     * @param buredens
     */
    private void initMaterialseAdapter(List<FoodDetailBuredensEntity> buredens) {
        final FoodDetailMaterialseAdapter foodDetailMaterialseAdapter = new FoodDetailMaterialseAdapter(mInstance);
        // Vertical scrolling is turned off so that the list does not scroll on its own inside the
        // outer ScrollView and the page scrolls as one.
        materialseRecyclerView.setLayoutManager(new LinearLayoutManager(mInstance) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }//recyclerView不能滑动
        });
        materialseRecyclerView.setAdapter(foodDetailMaterialseAdapter);
        List<FoodDetailMeaerialseVo> foodDetailMeaerialseVos = new ArrayList<>();
        // Each entry maps one to one, in order, to a key/value row. An empty list yields an empty
        // adapter, while a null list fails on size().
        for (int i = 0; i < buredens.size(); i++) {
            FoodDetailBuredensEntity foodDetailBuredensEntity = buredens.get(i);
            FoodDetailMeaerialseVo foodDetailMeaerialseVo = new FoodDetailMeaerialseVo();
            foodDetailMeaerialseVo.meaerialseKey = foodDetailBuredensEntity.burdensName;//材料名称
            foodDetailMeaerialseVo.meaerialseValue = foodDetailBuredensEntity.burdensContent;//材料用量
            foodDetailMeaerialseVos.add(foodDetailMeaerialseVo);
        }
        foodDetailMaterialseAdapter.loadData(foodDetailMeaerialseVos);
    }

    /**
     * 初始化烹饪方法
     *
     * @param makes
     */
    private void initCookMethodAdapter(List<FoodDetailMakeEntity> makes) {
        FoodDetailCookMethodAdapter foodDetailCookMethodAdapter = new FoodDetailCookMethodAdapter(mInstance);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mInstance) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }//recyclerView不能滑动
        };
        cookMethodRecyclerView.setLayoutManager(linearLayoutManager);
        cookMethodRecyclerView.setAdapter(foodDetailCookMethodAdapter);

        List<FoodDetailCookMethodVo> foodDetailCookMethodVos = new ArrayList<>();
        // Each step keeps its text and image URL in server order, which is the order the adapter
        // receives them.
        for (int i = 0; i < makes.size(); i++) {
            FoodDetailMakeEntity foodDetailMakeEntity = makes.get(i);
            FoodDetailCookMethodVo foodDetailCookMethodVo = new FoodDetailCookMethodVo();
            foodDetailCookMethodVo.cookText = foodDetailMakeEntity.info;
            foodDetailCookMethodVo.cookImage = foodDetailMakeEntity.imgUrl;
            foodDetailCookMethodVos.add(foodDetailCookMethodVo);
        }
        foodDetailCookMethodAdapter.loadData(foodDetailCookMethodVos);
    }

    /**
     * 初始化猜你喜欢
     *
     * @param recommend
     */
    private void initYouLikeAdapter(final List<RecommendCaipu> recommend) {
        final FoodDetailYouLikeAdapter foodDetailYouLikeAdapter = new FoodDetailYouLikeAdapter(mInstance);
        // A two-column grid, again with its own scrolling turned off so that only the outer
        // ScrollView scrolls.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mInstance, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            ;//recyclerView不能滑动
        };
        youLikeRecyclerView.setLayoutManager(gridLayoutManager);
        youLikeRecyclerView.setAdapter(foodDetailYouLikeAdapter);
        foodDetailYouLikeAdapter.loadData(recommend);
        foodDetailYouLikeAdapter.setmOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes the same list that was passed to loadData, so adapter rows and
                // list entries line up.
                RecommendCaipu recommendCaipu = recommend.get(position);
                FoodListVo foodListVo = new FoodListVo();
                foodListVo.caipuCode = recommendCaipu.caipuCode;
                // The numbers are turned into strings here because transTable parses them back
                // with Integer.valueOf when the next detail screen opens.
                foodListVo.colleatCount = "" + recommendCaipu.favoriteCount;
                foodListVo.scanCount = "" + recommendCaipu.viewCount;
                foodListVo.foodName = recommendCaipu.caipuName;
                foodListVo.healthTips = recommendCaipu.healthStr;
                foodListVo.imageUrl = recommendCaipu.imgUrl;
                // Finishing before starting the new detail screen replaces the current one instead
                // of stacking detail screens on the back stack.
                finish();
                IntentController.intentToFoodDetailActivity(mInstance, foodListVo);
            }
        });
    }

    /**
     * 返回
     */
    @OnClick(R.id.ivBack)
    public void doBack() {
        // Same branch as onKeyUp: with ads enabled, showVideoAd decides whether to close now or
        // after a full-screen ad.
        if (UpdateUtils.checkSHowType("")){
            showVideoAd();
        }else {
            finish();
        }
    }
    /**
     * 回到顶部
     */
    @OnClick(R.id.ivDing)
    public void ding() {
        scrollToTop();
    }

    /**
     * 收藏
     */
    @OnClick(R.id.ivCollect)
    public void collect() {
        // The current state is read from the database, not from the icon, so the toggle follows
        // the stored row.
        MeishiTable meishiTable = transTable();
        if (meishiTable.isCollect) {
            ToastUtil.showShortlToast(mInstance, "取消收藏");
            // The toast is shown before the write, and doCollect then looks the row up again on
            // its own.
            doCollect(false);
        } else {
            ToastUtil.showShortlToast(mInstance, "收藏成功");
            doCollect(true);
        }
    }

    /**
     * 分享
     */
    @OnClick(R.id.ivShare)
    public void share() {
        sharePopupWindown.show();
    }

    /**
     * 分享朋友圈
     */
    @OnClick(R.id.llShareFriend)
    public void shareQuan() {
        //朋友圈
        shareController.share(SHARE_MEDIA.WEIXIN_CIRCLE, sharePopupWindown);
    }

    /**
     * 分享微信好友
     */
    @OnClick(R.id.llShareWeixin)
    public void shareWeixin() {
        // Each share button passes its target platform together with the shared popup instance to
        // ShareController.
        shareController.share(SHARE_MEDIA.WEIXIN, sharePopupWindown);
    }

    /**
     * 分享QQ
     */
    @OnClick(R.id.llShareQQ)
    public void shareQQ() {
        shareController.share(SHARE_MEDIA.QQ, sharePopupWindown);
    }

    /**
     * 请求美食详情数据
     */
    private void requestData() {
        FoodDetailRequest foodDetailRequest = new FoodDetailRequest();
        // The recipe is fetched by the same caipuCode that keys the local database row.
        foodDetailRequest.code = foodListVo.caipuCode;
        mHttpHelper.getFoodDetailInfo(foodDetailRequest).enqueue(new CommonCallback<CommonResponse<FoodDetailResponse>>() {
            @Override
            public void onSuccess(Call<CommonResponse<FoodDetailResponse>> call, Response<CommonResponse<FoodDetailResponse>> response) {
                CommonResponse<FoodDetailResponse> commonResponse = response.body();//body():获取请求结果。
                // Assumes a non-null body and data. A response without them would fail on the
                // dereferences that follow.
                FoodDetailResponse foodDetailResponse = commonResponse.data;
                initMaterialseAdapter(foodDetailResponse.buredens);//材料
                initCookMethodAdapter(foodDetailResponse.makes);//烹饪方法
                initYouLikeAdapter(foodDetailResponse.recommend);//猜你喜欢
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onFail(Call<CommonResponse<FoodDetailResponse>> call, String code, String message) {
            }
        });
    }

    /**
     * 收藏
     */
    private void doCollect(boolean isCollect) {
        // update receives the row returned by transTable. That row was first written in onCreate
        // through insertOrUpdate, so by the time a click reaches here it already exists.
        MeishiTable meishiTable = transTable();
        meishiTable.isCollect = isCollect;
        // The update also saves the historyDate and isHistory values that transTable set in
        // memory.
        meishiTable.collectDate = new Date();
        meishiDao.update(meishiTable);
        switchCollectView(meishiTable.isCollect);
    }

    /**
     * 切换收藏界面显示
     *
     * @param isCollect
     */
    private void switchCollectView(boolean isCollect) {
        if (isCollect) {
            ivCollect.setImageResource(R.mipmap.food_detail_collect_true);
        } else {
            ivCollect.setImageResource(R.mipmap.food_detail_collect_false);
        }
    }

    /**
     * 插入或者更新数据
     */
    private void inseartData() {
        // Each opening of the screen writes the row: a new one for an unseen caipuCode, or the
        // existing one with a refreshed history stamp.
        meishiDao.insertOrUpdate(transTable());
    }

    /**
     * Returns the first stored row for this caipuCode, or a new unsaved row built from foodListVo.
     * Each call also stamps historyDate with the current time and marks the row as history (again,
     * after a delete from the history list) in memory. It is persisted only when the caller writes
     * the row.
     */
    private MeishiTable transTable() {
        Map<String, Object> conditionMap = new HashMap<>();
        conditionMap.put("caipuCode", foodListVo.caipuCode);
        List<MeishiTable> meishiTables = meishiDao.queryList(conditionMap);
        MeishiTable meishiTable;
        if (meishiTables != null && meishiTables.size() > 0) {
            meishiTable = meishiTables.get(0);
            meishiTable.historyDate = new Date();//更新历史时间
            meishiTable.isHistory = true;
        } else {
            meishiTable = new MeishiTable();
            meishiTable.caipuCode = foodListVo.caipuCode;
            meishiTable.caipuName = foodListVo.foodName;
            // Precondition: colleatCount and scanCount must be decimal integer strings, because
            // Integer.valueOf throws NumberFormatException otherwise. Example: "12" gives 12.
            meishiTable.favoriteCount = Integer.valueOf(foodListVo.colleatCount);
            meishiTable.viewCount = Integer.valueOf(foodListVo.scanCount);
            meishiTable.healthStr = foodListVo.healthTips;
            meishiTable.imgUrl = foodListVo.imageUrl;
            meishiTable.historyDate = new Date();//插入历史数据
        }
        return meishiTable;
    }

    @Override
    public void onBackPressed() {
        // An open share popup takes back presses first, so one press closes the popup without
        // leaving the screen.
        if (sharePopupWindown.isShowing()) {
            sharePopupWindown.dismiss();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Either ad may never have loaded, hence the null checks.
        if (mTTAd != null) {
            mTTAd.destroy();
        }
        if (iad != null) {
            iad.destroy();
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back-key releases are consumed here, returning true, and routed through the same ad
        // decision as the on-screen back button. All other keys keep their default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (UpdateUtils.checkSHowType("")) {
                showVideoAd();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    private TTFullScreenVideoAd mttFullVideoAd;

    private void getCsjVideo() {
        // Full-screen video slot used only on the exit path. The size is an accepted express view
        // size in the SDK's units.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_CSJ_FULL_VIDEO_CODE_ID")
                .setExpressViewAcceptedSize(500, 500)
                .build();

        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // A load error still leaves the screen, just without an ad.
                finish();
                Log.e("asd", "Callback --> onError: " + code + ", " + message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                // Kept in a field so that onFullScreenVideoCached, which is a separate callback,
                // can show it once the video is cached.
                mttFullVideoAd = ad;
                mttFullVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdVideoBarClick() {
                    }

                    @Override
                    public void onAdClose() {
                        // Stores today's date so that showVideoAd skips full-screen ads for the
                        // rest of the day, then leaves the screen.
                        SPUtils.getInstance(mInstance).put("FULL_AD_DAY", DateTimeUtils.getNowDate());
                        finish();
                    }

                    @Override
                    public void onVideoComplete() {
                    }

                    @Override
                    public void onSkippedVideo() {
                    }
                });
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
                    public void onInstalled(String fileName, String appName) {
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    }
                });
            }

            @Override
            public void onFullScreenVideoCached() {
                if (mttFullVideoAd != null) {
                    // The field is cleared right after showing, so a second cached callback cannot
                    // show the same ad again.
                    mttFullVideoAd.showFullScreenVideoAd(mInstance, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
                    mttFullVideoAd = null;
                }
            }
        });
    }

    private void getGdtVideo() {

        // An earlier instance is closed and destroyed before a new one is created, so only one
        // interstitial is alive at a time.
        if (iad != null) {
            iad.close();
            iad.destroy();
            iad = null;
        }
        iad = new UnifiedInterstitialAD(mInstance, "YOUR_GDT_INTERSTITIAL_POS_ID", new UnifiedInterstitialADListener() {

            @Override
            public void onADClicked() {
            }

            @Override
            public void onADReceive() {
                iad.setMediaListener(new UnifiedInterstitialMediaListener() {
                    @Override
                    public void onVideoInit() {
                    }

                    @Override
                    public void onVideoLoading() {
                    }

                    @Override
                    public void onVideoReady(long duration) {
                    }

                    @Override
                    public void onVideoStart() {
                    }

                    @Override
                    public void onVideoPause() {
                    }

                    @Override
                    public void onVideoComplete() {
                    }

                    @Override
                    public void onVideoError(AdError adError) {
                    }

                    @Override
                    public void onVideoPageOpen() {
                    }

                    @Override
                    public void onVideoPageClose() {
                    }
                });
                // Shown only when the SDK reports the ad as valid. Otherwise nothing appears and
                // no callback here closes the screen.
                if (iad.isValid()) {
                    iad.showFullScreenAD(mInstance);
                }
            }

            @Override
            public void onVideoCached() {
            }

            @Override
            public void onNoAD(AdError adError) {
                Log.e("asd23", "onNoAD: " + adError.getErrorCode() + ":" + adError.getErrorMsg());
                // With no ad available, the screen closes at once.
                finish();
            }

            @Override
            public void onADOpened() {
            }

            @Override
            public void onADExposure() {
            }

            @Override
            public void onADClosed() {
                // Same daily marker as the other network's close path, so a close from either
                // network counts toward the once-per-day limit.
                SPUtils.getInstance(mInstance).put("FULL_AD_DAY", DateTimeUtils.getNowDate());
                finish();
            }

            @Override
            public void onADLeftApplication() {
            }

        });
        VideoOption videoOption = new VideoOption.Builder()
                .setAutoPlayMuted(true)
                .build();
        iad.setVideoOption(videoOption);
        iad.loadFullScreenAD();
        //调用loadFullScreenAD方法,将加载全屏插页广告
    }

    //穿山甲广告
    private void getCsj() {
        // The banner slot asks for one ad. The image and express-view sizes are the accepted sizes
        // passed to the SDK.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_CSJ_BANNER_CODE_ID")
                .setImageAcceptedSize(600,300)
                .setExpressViewAcceptedSize(600, 0)
                .setAdCount(1)//请求广告数量为1
                .build();

        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {

            @Override
            public void onError(int code, String message) {
                Log.e("asd", "onError: " + code + ":" + message);
                // Clears the ad container so that nothing stale stays visible after a failed load.
                fmDetailAd.removeAllViews();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // An empty or null result leaves the container as it was.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                mTTAd = ads.get(0);
                // 30 * 1000 = 30000, that is, a 30-second slide interval expressed in
                // milliseconds.
                mTTAd.setSlideIntervalTime(30 * 1000);
                bindAdListener(mTTAd);
                // The view is added to the container only in onRenderSuccess, after render()
                // completes, and not at load time.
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
                // Replaces any earlier child so the container holds at most one banner view.
                fmDetailAd.removeAllViews();
                fmDetailAd.addView(view);
            }
        });
        // The download listener is attached only to ads whose interaction type is a download.
        // Every other type returns here.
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
            public void onInstalled(String fileName, String appName) {
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
            }
        });
    }

    //广点通广告
    private void getGdt() {
        // Created on each call. Unlike the other network's banner, its view is added to the
        // container before rendering.
        mADManager = new NativeExpressAD(mInstance, new ADSize(-1, -2), "YOUR_GDT_NATIVE_POS_ID", new NativeExpressAD.NativeExpressADListener() {

            @Override
            public void onNoAD(AdError error) {
                Log.e("asd1", "onNoAD: " + error.getErrorMsg() + ":" + error.getErrorCode());
            }

            @Override
            public void onADLoaded(List<NativeExpressADView> adList) {
                if (adList != null && adList.size() > 0) {

                    NativeExpressADView nativeExpressADView = adList.get(0);
                    // Any earlier ad view is removed first, so the frame holds one ad at a time.
                    if (fmDetailAd.getChildCount() > 0) {
                        fmDetailAd.removeAllViews();
                    }
                    fmDetailAd.addView(nativeExpressADView);
                    nativeExpressADView.render();
                }
            }

            @Override
            public void onADClosed(NativeExpressADView adView) {

            }

            @Override
            public void onADLeftApplication(NativeExpressADView adView) {

            }

            @Override
            public void onADExposure(NativeExpressADView adView) {

            }

            @Override
            public void onRenderSuccess(NativeExpressADView adView) {

            }

            @Override
            public void onADClicked(NativeExpressADView nativeExpressADView) {

            }

            @Override
            public void onRenderFail(NativeExpressADView nativeExpressADView) {

            }

            @Override
            public void onADOpenOverlay(NativeExpressADView nativeExpressADView) {

            }

            @Override
            public void onADCloseOverlay(NativeExpressADView nativeExpressADView) {

            }

        });

        // Requests one ad, and the result arrives in onADLoaded or onNoAD.
        mADManager.loadAD(1);
    }

    private void showVideoAd() {
        // Compared as strings against DateTimeUtils.getNowDate(), the same value stored by both
        // full-screen close callbacks.
        String showDate= SPUtils.getInstance(this).getString("FULL_AD_DAY");
        // 当天已展示过全屏广告则直接退出，否则在广点通和穿山甲之间交替
        if (DateTimeUtils.getNowDate().equals(showDate)){
            // Already shown today, so leave directly.
            finish();
        }else {
            // Same alternation as the banner but with its own flag: false → store true and load
            // getCsjVideo; true → store false and load getGdtVideo. The screen then closes from
            // that ad's error or close callback, not from here.
            if (SPUtils.getInstance(this).getBoolean("OUT_DETAIL_FULL_AD", false)) {
                SPUtils.getInstance(this).put("OUT_DETAIL_FULL_AD", false);
                getGdtVideo();
            } else {
                SPUtils.getInstance(this).put("OUT_DETAIL_FULL_AD", true);
                getCsjVideo();
            }
        }
    }
    //插屏广告---穿山甲
    private void getChaping(){
        // A fresh ad native from the same TTAdManagerHolder, not the mTTAdNative created in onCreate.
        TTAdManagerHolder.get().createAdNative(mInstance)
                .loadInteractionExpressAd(new AdSlot.Builder()
                        .setCodeId("YOUR_CSJ_INTERSTITIAL_CODE_ID")
                        .setSupportDeepLink(true)
                        .setExpressViewAcceptedSize(300, 300)
                        .setAdCount(1).build(), new TTAdNative.NativeExpressAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        // Load errors are only logged, so the screen carries on without an
                        // interstitial.
                        Log.e("bbb", "onError: "+code+":"+message );
                    }

                    @Override
                    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                        if (ads == null || ads.size() == 0) {
                            return;
                        }
                        // Overwrites the shared mTTAd field, which may already hold the banner
                        // from getCsj.
                        mTTAd = ads.get(0);
                        chapingBindListener(mTTAd);//设置广告监听
                        mTTAd.render();//调用render开始渲染广告
                    }
                });
    }

    private void chapingBindListener(TTNativeExpressAd ad) {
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
                // Shows through the mTTAd field rather than the ad argument passed to
                // chapingBindListener, so it uses whichever ad that field holds when rendering
                // succeeds.
                mTTAd.showInteractionExpressAd(mInstance);
            }
        });
        // As with the banner, the download listener is attached only to download-type ads.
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
