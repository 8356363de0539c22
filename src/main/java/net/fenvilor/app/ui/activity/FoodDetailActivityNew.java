/*
 * Shows one recipe passed in the launching intent. It records the recipe in the local MeishiDao
 * table, loads its ingredients and cooking steps from the server, and shows ads around the page.
 * onCreate runs a fixed sequence: bind views, read foodBean, create the DAO and share helpers,
 * upsert the row, fill the header, scroll to the top, start the detail request, then load a banner
 * ad. The banner source alternates by a persisted flag. transTable is the single source of the DB
 * row: initTitle and collect read the collect state from it, and doCollect writes it back. Leaving
 * through ivBack goes through showVideoAd, which picks a full-screen ad source in turn and allows
 * at most one closed ad per day; those ad callbacks finish the page.
 */
package net.fenvilor.app.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fenvilor.app.R;
import net.fenvilor.app.databinding.ActivityFoodDetailNewBinding;
import net.fenvilor.app.db.dao.MeishiDao;
import net.fenvilor.app.db.dao.table.MeishiTable;
import net.fenvilor.app.entity.CookStepBean;
import net.fenvilor.app.entity.MajorIntroBean;
import net.fenvilor.app.entity.MenuDeatilsBean;
import net.fenvilor.app.entity.MenuListBean;
import net.fenvilor.app.entity.XResult;
import net.fenvilor.app.entity.response.entity.FoodDetailBuredensEntity;
import net.fenvilor.app.entity.response.entity.FoodDetailMakeEntity;
import net.fenvilor.app.request.ApiHelper;
import net.fenvilor.app.request.ApiManager;
import net.fenvilor.app.request.AuthApi;
import net.fenvilor.app.request.XCallback;
import net.fenvilor.app.ui.adapter.FoodCookStepAdapter;
import net.fenvilor.app.ui.adapter.FoodDetailCookMethodAdapter;
import net.fenvilor.app.ui.adapter.FoodDetailMaterialseAdapter;
import net.fenvilor.app.ui.adapter.FoodMajorAdapter;
import net.fenvilor.app.ui.controller.ShareController;
import net.fenvilor.app.ui.view.SharePopupWindown;
import net.fenvilor.app.ui.vo.FoodDetailCookMethodVo;
import net.fenvilor.app.ui.vo.FoodDetailMeaerialseVo;
import net.fenvilor.app.util.DateTimeUtils;
import net.fenvilor.app.util.ImageUtil;
import net.fenvilor.app.util.SPUtils;
import net.fenvilor.app.util.TTAdManagerHolder;
import net.fenvilor.app.util.ToastUtil;
import net.fenvilor.app.util.UpdateUtils;
import net.fenvilor.app.util.statubar.StatusBarCompat;
import net.fenvilor.app.util.uuid.AESUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;

/**
 * 菜谱详情页面
 */
public class FoodDetailActivityNew extends BaseActivity {

    /**
     * Intent extra key. onCreate casts the extra to MenuListBean.ObjectBean, so callers must put
     * that type here; almost every later step dereferences foodBean.
     */
    public static final String FOOD_BEAN = "FOOD_BEAN";

    private MenuListBean.ObjectBean foodBean;
    private ActivityFoodDetailNewBinding mBind;
    /**
     * One Gson instance does two jobs: it parses the JSON strings in the detail response and
     * serializes the request parameters and body map.
     */
    private Gson gson = new Gson();

    private MeishiDao meishiDao;
    private ImageView ivCollect;
    private TextView tvTitle;
    private ShareController shareController;
    private SharePopupWindown sharePopupWindown;
    /**
     * Latest TT express ad loaded by getCsj or getChaping. A later load overwrites it, and
     * onDestroy destroys only whichever instance it holds at that point.
     */
    TTNativeExpressAd mTTAd;
    private TTAdNative mTTAdNative;
    /**
     * Keeps the GDT native loader referenced for the life of the page after getGdt starts a load.
     */
    private NativeExpressAD mADManager;
    /**
     * Current interstitial from getGdtVideo. It is closed and replaced on each call and destroyed
     * in onDestroy.
     */
    private UnifiedInterstitialAD iad;
    /**
     * Set when the full-screen video loads and cleared right after it is shown, so one load shows
     * at most once.
     */
    private TTFullScreenVideoAd mttFullVideoAd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Data binding inflates the layout first; ButterKnife.bind must follow so the @OnClick
        // targets exist in the view tree.
        mBind = DataBindingUtil.setContentView(this, R.layout.activity_food_detail_new);
        ButterKnife.bind(this);
        StatusBarCompat.setStatusBarColor(mInstance, getResources().getColor(R.color.main_color));

        // Null when the extra is missing. The next calls (inseartData, initView) dereference it
        // immediately.
        foodBean = (MenuListBean.ObjectBean) getIntent().getSerializableExtra(FOOD_BEAN);
        meishiDao = new MeishiDao(mInstance);
        shareController = new ShareController(this);
        sharePopupWindown = new SharePopupWindown(mInstance);
        // Must run after meishiDao is created and before initView. It writes the row, with a
        // refreshed historyDate, that initTitle later reads back through transTable to set the
        // collect icon.
        inseartData();

        initView();

        scrollToTop();

        // Asynchronous. The ingredient and step lists stay empty until the request callback fills
        // them.
        getDetail();

        // Created before the ad branch below because getCsj, and later getCsjVideo on exit, both
        // use this instance.
        mTTAdNative = TTAdManagerHolder.get().createAdNative(this);

        // Ads load only when UpdateUtils.checkSHowType returns true. The DETAIL_SHOW_AD flag flips
        // on every page open: it defaults to false, so the first open gets getCsj and stores true,
        // the second gets getGdt and stores false, and so on.
        if (UpdateUtils.checkSHowType("")) {
            if (SPUtils.getInstance(this).getBoolean("DETAIL_SHOW_AD", false)) {
                SPUtils.getInstance(this).put("DETAIL_SHOW_AD", false);
                getGdt();
            } else {
                SPUtils.getInstance(this).put("DETAIL_SHOW_AD", true);
                getCsj();
            }
        }


    }

    private void initView() {

        initTitle();

        // Header fields come straight from the intent bean, not the server response, so they show
        // before getDetail returns.
        ImageUtil.display(mInstance, mBind.ivFoodThumb, foodBean.getImageUrl());

        // Counts are joined with a fixed suffix; for example, a like count of 12 becomes "12收藏".
        mBind.tvCollectCount.setText(foodBean.getLikeCount() + "收藏");

        mBind.tvFoodIntroduce.setText(foodBean.getTips() + "");

        mBind.tvScanCount.setText(foodBean.getViewCount() + "浏览");

        mBind.tvFoodName.setText(foodBean.getBookName() + "");

    }

    private void initTitle() {
        // The title widgets sit inside the included title layout, so they are looked up on that
        // view rather than through binding fields.
        tvTitle = mBind.inTitle.findViewById(R.id.tvTitle);
        ivCollect = mBind.inTitle.findViewById(R.id.ivCollect);

        tvTitle.setText(foodBean.getBookName());

        // Reads the row already upserted by inseartData, so the icon reflects the stored isCollect
        // value, or the default for a new row.
        MeishiTable table = transTable();
        switchCollectView(table.isCollect);
    }

    private void scrollToTop() {
        // Posting defers the scroll until after layout. fullScroll needs the content measured to
        // reach the top.
        mBind.scrollView.post(new Runnable() {
            public void run() {
                mBind.scrollView.fullScroll(View.FOCUS_UP);
            }
        });
    }

    /**
     * majorIntro is a JSON array string inside the detail response and is parsed a second time
     * here. It targets materialseRecyclerView, the same view initMaterialseAdapter uses, so
     * whichever sets an adapter last is shown.
     */
    private void initMajorIntro(String majorIntro) {
        List<MajorIntroBean> majorIntroList = gson.fromJson(majorIntro, new TypeToken<ArrayList<MajorIntroBean>>() {
        }.getType());

        FoodMajorAdapter foodMajorAdapter = new FoodMajorAdapter(majorIntroList);
        // Vertical scrolling is disabled so the list lays out at full height inside the page's
        // ScrollView, which does all the scrolling.
        mBind.materialseRecyclerView.setLayoutManager(new LinearLayoutManager(mInstance) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mBind.materialseRecyclerView.setAdapter(foodMajorAdapter);
    }

    private void initCookStep(String cookStep) {
        // cookStep is likewise a JSON array string, parsed into CookStepBean items and shown in
        // cookMethodRecyclerView, which initCookMethodAdapter also targets.
        List<CookStepBean> cookStepList = gson.fromJson(cookStep, new TypeToken<ArrayList<CookStepBean>>() {
        }.getType());
        FoodCookStepAdapter foodCookStepAdapter = new FoodCookStepAdapter(cookStepList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mInstance) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mBind.cookMethodRecyclerView.setLayoutManager(linearLayoutManager);
        mBind.cookMethodRecyclerView.setAdapter(foodCookStepAdapter);
    }

    // 材料 adapter
    private void initMaterialseAdapter(List<FoodDetailBuredensEntity> list) {
        // Same non-scrolling setup as initMajorIntro. Each entity's burdensName and burdensContent
        // become the key and value of one row, in list order; an empty list loads an empty
        // adapter.
        FoodDetailMaterialseAdapter foodDetailMaterialseAdapter = new FoodDetailMaterialseAdapter(mInstance);
        mBind.materialseRecyclerView.setLayoutManager(new LinearLayoutManager(mInstance) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mBind.materialseRecyclerView.setAdapter(foodDetailMaterialseAdapter);

        List<FoodDetailMeaerialseVo> data = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            FoodDetailBuredensEntity foodDetailBuredensEntity = list.get(i);
            FoodDetailMeaerialseVo vo = new FoodDetailMeaerialseVo();
            vo.meaerialseKey = foodDetailBuredensEntity.burdensName;
            vo.meaerialseValue = foodDetailBuredensEntity.burdensContent;
            data.add(vo);
        }
        foodDetailMaterialseAdapter.loadData(data);
    }

    // 方法 adapter
    private void initCookMethodAdapter(List<FoodDetailMakeEntity> list) {
        // Each make entity maps its info text and imgUrl into one step row, in order, then the
        // whole list is handed to the adapter in a single loadData call.
        FoodDetailCookMethodAdapter foodDetailCookMethodAdapter = new FoodDetailCookMethodAdapter(mInstance);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mInstance) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mBind.cookMethodRecyclerView.setLayoutManager(linearLayoutManager);
        mBind.cookMethodRecyclerView.setAdapter(foodDetailCookMethodAdapter);

        List<FoodDetailCookMethodVo> data = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            FoodDetailMakeEntity makeEntity = list.get(i);
            FoodDetailCookMethodVo vo = new FoodDetailCookMethodVo();
            vo.cookText = makeEntity.info;
            vo.cookImage = makeEntity.imgUrl;
            data.add(vo);
        }
        foodDetailCookMethodAdapter.loadData(data);
    }

    @OnClick(R.id.ivBack)
    public void doBack() {
        // As in FoodDetailActivity: showVideoAd finishes the page once the ad closes, fails, or
        // was already shown today.
        if (UpdateUtils.checkSHowType("")) {
            showVideoAd();
        } else {
            finish();
        }
    }


    /**
     * 顶部
     */
    @OnClick(R.id.tvDingBu)
    public void ding() {
        // Reuses the posted fullScroll, so the jump happens on the next frame.
        scrollToTop();
    }

    /**
     * 收藏
     */
    @OnClick(R.id.ivCollect)
    public void collect() {
        // Toggles against the stored state: a collected row is uncollected and vice versa. The
        // toast names the new state before doCollect writes it.
        MeishiTable table = transTable();
        if (table.isCollect) {
            ToastUtil.showShortlToast(mInstance, "取消收藏");
            doCollect(false);
        } else {
            ToastUtil.showShortlToast(mInstance, "收藏成功");
            doCollect(true);
        }
    }

    /**
     * 分享
     */

    @OnClick(R.id.rlShare)
    public void share() {
        // Opens the share picker. The three handlers below pass this same popup to ShareController
        // along with the target platform.
        sharePopupWindown.show();
    }

    @OnClick(R.id.ivShareQuan)
    public void shareQuan() {
        shareController.share(SHARE_MEDIA.WEIXIN_CIRCLE, sharePopupWindown);
    }

    @OnClick(R.id.ivShareWeixin)
    public void shareWeixin() {
        shareController.share(SHARE_MEDIA.WEIXIN, sharePopupWindown);
    }

    @OnClick(R.id.ivShareQQ)
    public void shareQQ() {
        shareController.share(SHARE_MEDIA.QQ, sharePopupWindown);
    }


    private void getDetail() {
        // Header credential: the base parameters' string form is AES-encrypted with the header key
        // and sent as the last argument of caipuDetail.
        String baseParams = ApiHelper.baseParams().toString();
        String key = AESUtil.encrypt(baseParams, "YOUR_HEADER_AES_KEY");

        Map<String, String> params = new HashMap<>();
        // The body carries the book id and a local-time timestamp formatted as year-month-day
        // hour:minute:second.
        params.put("bookId", "" + foodBean.getBookId());
        String format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
        params.put("timestamp", format);

        String aesKey = "YOUR_BODY_AES_KEY";
        // The whole parameter map is serialized to JSON, encrypted with the body key, and sent as
        // the only field "vs", so the posted JSON has a single key.
        String vs = AESUtil.encrypt(gson.toJson(params), aesKey);
        Map<String, String> map = new HashMap<>();
        map.put("vs", vs);

        // The JSON map is posted with an explicit UTF-8 JSON media type, together with a fixed
        // string argument and the encrypted header value.
        ApiManager.getInstance().create(AuthApi.class).caipuDetail(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(map)), "CAIPUDAQUAN_BONIU", key)
                .enqueue(new XCallback<XResult>() {
                    @Override
                    public void onLoadSuccess(Call<XResult> call, XResult result) {
                        // The result payload is converted to MenuDeatilsBean. Its majorIntro and
                        // cookStep fields are strings that the two init methods parse again.
                        MenuDeatilsBean detail = result.convertObj(MenuDeatilsBean.class);
                        initMajorIntro(detail.getMajorIntro());
                        initCookStep(detail.getCookStep());
                    }

                    @Override
                    public void onLoadError(String errorMsg) {

                    }
                });

    }

    private void doCollect(boolean isCollect) {
        // Starts from transTable, so besides isCollect this write also refreshes historyDate and
        // sets isHistory. collectDate is stamped for both collect and uncollect.
        MeishiTable table = transTable();
        table.isCollect = isCollect;
        table.collectDate = new Date();
        // Uses update rather than insertOrUpdate and relies on the row inserted by inseartData in
        // onCreate.
        meishiDao.update(table);
        switchCollectView(table.isCollect);
    }

    private void switchCollectView(boolean ischeck) {
        // Swaps between the two icon resources; it is called at startup and after every collect
        // toggle.
        if (ischeck) {
            ivCollect.setImageResource(R.mipmap.food_detail_collect_true);
        } else {
            ivCollect.setImageResource(R.mipmap.food_detail_collect_false);
        }
    }

    private void inseartData() {
        // Upserts whatever transTable returns: the existing row with a refreshed history stamp, or
        // a new row built from foodBean.
        meishiDao.insertOrUpdate(transTable());
    }

    /**
     * Looks up the record by caipuCode and uses only the first match. A found row gets historyDate
     * refreshed and is marked as history again (after a delete from the history list), in memory
     * only. Nothing is written until the caller updates or inserts it. With no match, a fresh row
     * is built from foodBean with isCollect left at its default.
     */
    private MeishiTable transTable() {
        Map<String, Object> map = new HashMap<>();
        map.put("caipuCode", foodBean.getBookId());
        List<MeishiTable> list = meishiDao.queryList(map);
        if (list != null && list.size() > 0) {
            MeishiTable table = list.get(0);
            table.historyDate = new Date();
            table.isHistory = true;
            return table;
        } else {
            MeishiTable table = new MeishiTable();
            table.caipuCode = foodBean.getBookId();
            table.caipuName = foodBean.getBookName();
            table.favoriteCount = foodBean.getLikeCount();
            table.viewCount = foodBean.getViewCount();
            table.healthStr = foodBean.getTips();
            table.imgUrl = foodBean.getImageUrl();
            table.historyDate = new Date();
            return table;
        }
    }

    @Override
    public void onBackPressed() {
        // The system back key first dismisses an open share popup. Otherwise it finishes through
        // the default path without showVideoAd, which only the ivBack handler calls.
        if (sharePopupWindown.isShowing()) {
            sharePopupWindown.dismiss();
        } else {
            super.onBackPressed();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases ad objects that were created; each may be null when ads were gated off or never
        // loaded.
        if (mTTAd != null) {
            mTTAd.destroy();
        }
        if (iad != null) iad.destroy();
    }


    //////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////广告

    private void getCsjVideo() {
        // Requests a full-screen video used only on exit. Every outcome in this listener either
        // finishes the page or shows an ad whose close finishes it.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_CSJ_FULL_VIDEO_CODE_ID")
                .setExpressViewAcceptedSize(500, 500)
                .build();

        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                // A failed load closes the page at once, because the user has already asked to
                // leave.
                finish();
                Log.e("asd", "Callback --> onError: " + i + ", " + s);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                // Only stores the ad and attaches listeners here; showing waits for
                // onFullScreenVideoCached.
                mttFullVideoAd = ttFullScreenVideoAd;

                mttFullVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void onAdVideoBarClick() {
                    }

                    @Override
                    public void onAdClose() {
                        // Stamps today's date so showVideoAd skips the exit ad for the rest of the
                        // day. Only a closed ad sets it, so a failed load does not use up the day.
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

                ttFullScreenVideoAd.setDownloadListener(new TTAppDownloadListener() {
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
                // The null check plus clearing the field makes the show happen once even if the
                // cached callback fires again.
                if (mttFullVideoAd != null) {
                    mttFullVideoAd.showFullScreenVideoAd(mInstance, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
                    mttFullVideoAd = null;
                }
            }
        });


    }

    private void getGdtVideo() {
        // Any earlier interstitial is closed and destroyed before a new one replaces it, so only
        // one is alive at a time.
        if (iad != null) {
            iad.close();
            iad.destroy();
            iad = null;
        }
        // The anonymous listener reads the iad field, which already holds this new instance by the
        // time the SDK calls back.
        iad = new UnifiedInterstitialAD(mInstance, "YOUR_GDT_INTERSTITIAL_POS_ID", new UnifiedInterstitialADListener() {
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
                    public void onVideoError(AdError adError) {

                    }

                    @Override
                    public void onVideoPageOpen() {

                    }

                    @Override
                    public void onVideoPageClose() {

                    }

                    @Override
                    public void onVideoReady(long l) {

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
                });

                // Shows the full-screen ad only when the SDK reports it as valid at receive time.
                if (iad.isValid())
                    iad.showFullScreenAD(mInstance);
            }

            @Override
            public void onVideoCached() {

            }

            @Override
            public void onNoAD(AdError adError) {
                Log.e("asd23", "onNoAD: " + adError.getErrorCode() + ":" + adError.getErrorMsg());
                // No fill closes the page directly, matching the onError path of the TT video.
                finish();
            }

            @Override
            public void onADOpened() {

            }

            @Override
            public void onADExposure() {

            }

            @Override
            public void onADClicked() {

            }

            @Override
            public void onADLeftApplication() {

            }

            @Override
            public void onADClosed() {
                // Same daily stamp and finish as the TT video close, so either source counts
                // toward the one-per-day rule.
                SPUtils.getInstance(mInstance).put("FULL_AD_DAY", DateTimeUtils.getNowDate());
                finish();
            }
        });

        // Video creatives start muted.
        VideoOption option = new VideoOption.Builder()
                .setAutoPlayMuted(true).build();
        iad.setVideoOption(option);

        iad.loadFullScreenAD();
    }

    private void getCsj() {
        // Requests a single banner ad. The loaded view is attached only after it renders, in
        // bindAdListener.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_CSJ_BANNER_CODE_ID")
                .setImageAcceptedSize(600, 300)
                .setExpressViewAcceptedSize(600, 0)
                .setAdCount(1)
                .build();

        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                Log.e("asd", "onError: " + i + ":" + s);
                // On a load error the ad frame is emptied, so no stale view stays from an earlier
                // load.
                mBind.fmDetailAd.removeAllViews();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // An empty or null result is ignored, leaving the frame as it was.
                if (list == null || list.size() == 0) {
                    return;
                }
                mTTAd = list.get(0);

                // 30 * 1000 gives 30000 ms between carousel slides.
                mTTAd.setSlideIntervalTime(30 * 1000);//毫秒
                bindAdListener(mTTAd);

                // Render is asynchronous. The view reaches the frame in onRenderSuccess, not here.
                mTTAd.render();
            }
        });
    }

    private void bindAdListener(TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int i) {

            }

            @Override
            public void onAdShow(View view, int i) {

            }

            @Override
            public void onRenderFail(View view, String s, int i) {
            }

            @Override
            public void onRenderSuccess(View view, float v, float v1) {
                // Clears the frame before adding, so repeated render callbacks leave one ad view.
                mBind.fmDetailAd.removeAllViews();
                mBind.fmDetailAd.addView(view);

            }
        });
        // 4: 下载类广告
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }
        // Reached only for download-type ads; every other interaction type returned above without
        // a download listener.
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

    private void getGdt() {
        mADManager = new NativeExpressAD(mInstance, new ADSize(-1, -2), "YOUR_GDT_NATIVE_POS_ID", new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onADLoaded(List<NativeExpressADView> list) {
                // Uses the first ad view only. Unlike the TT banner, the view is added to the
                // frame before render is called on it.
                if (list != null && list.size() > 0) {
                    NativeExpressADView nativeExpressADView = list.get(0);
                    if (mBind.fmDetailAd.getChildCount() > 0) {
                        mBind.fmDetailAd.removeAllViews();
                    }
                    mBind.fmDetailAd.addView(nativeExpressADView);
                    nativeExpressADView.render();
                }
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

            @Override
            public void onNoAD(AdError adError) {
                Log.e("asd1", "onNoAD: " + adError.getErrorMsg() + ":" + adError.getErrorCode());
            }
        });
        // Requests one ad; the result arrives in onADLoaded or onNoAD.
        mADManager.loadAD(1);
    }

    private void showVideoAd() {
        // FULL_AD_DAY is compared with today's date string; if they are equal, the page finishes
        // with no ad.
        String fullDay = SPUtils.getInstance(this).getString("FULL_AD_DAY");
        boolean isToday = DateTimeUtils.getNowDate().equals(fullDay);
        if (isToday) {
            finish();
        } else {
            // Alternates exit-ad sources through OUT_DETAIL_FULL_AD. It defaults to false, so the
            // first exit of a day uses getCsjVideo and stores true, and the next uses getGdtVideo
            // and stores false.
            boolean outDetailFullAd = SPUtils.getInstance(this).getBoolean("OUT_DETAIL_FULL_AD", false);
            if (outDetailFullAd) {
                SPUtils.getInstance(this).put("OUT_DETAIL_FULL_AD", false);
                getGdtVideo();
            } else {
                SPUtils.getInstance(this).put("OUT_DETAIL_FULL_AD", true);
                getCsjVideo();
            }
        }
    }


    private void getChaping() {

        // Interaction-ad slot asking for a single 300 by 300 express ad with deep links enabled.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_CSJ_INTERACTION_CODE_ID") //广告位id
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(300, 300)
                .setAdCount(1)
                .build();

        // A fresh ad native from the same TTAdManagerHolder used in onCreate.
        TTAdNative ttAdNative = TTAdManagerHolder.get().createAdNative(mInstance);
        ttAdNative.loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                Log.e("bbb", "onError: " + i + ":" + s);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                if (list == null || list.size() == 0) {
                    return;
                }

                // Stores the ad in mTTAd, replacing any banner reference held there, then binds
                // listeners before rendering.
                mTTAd = list.get(0);
                chapingBindListener(mTTAd);
                mTTAd.render();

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
                // Shows the interaction ad only once its render succeeds; render failures are
                // ignored.
                mTTAd.showInteractionExpressAd(mInstance);
            }
        });

        // 4: 下载类广告
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }
        // Download listener for the interaction ad, attached only when its interaction type is
        // download.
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
}
