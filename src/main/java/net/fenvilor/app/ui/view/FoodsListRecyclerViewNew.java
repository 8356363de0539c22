/*
 * A pull-to-refresh vertical list that mixes menu items with native express ads from two SDKs, CSJ
 * and GDT, in one untyped list. Each load appends to or replaces mList. When the batch has more
 * than 16 items and UpdateUtils.checkSHowType("") is true, it requests two ads from each SDK, and
 * their callbacks later insert the ads into mList at computed positions and call
 * notifyDataSetChanged. A click acts only on MenuListBean.ObjectBean entries.
 */
package net.fenvilor.app.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.fenvilor.app.entity.MenuListBean;
import net.fenvilor.app.ui.activity.BaseActivity;
import net.fenvilor.app.ui.adapter.FoodAdRecyclerAdapter;
import net.fenvilor.app.ui.controller.IntentController;
import net.fenvilor.app.util.TTAdManagerHolder;
import net.fenvilor.app.util.UnitUtil;
import net.fenvilor.app.util.UpdateUtils;

public class FoodsListRecyclerViewNew extends PullLoadMoreRecyclerView {
    public static final String TAG = FoodsListRecyclerViewNew.class.getSimpleName();
    private Context mContext;

    private FoodAdRecyclerAdapter mAdapter;
    /**
     * Holds both MenuListBean.ObjectBean items and ad objects (TTNativeExpressAd,
     * NativeExpressADView), hence the raw type.
     */
    private List mList;
    private LinearLayoutManager linearLayoutManager;

    public FoodsListRecyclerViewNew(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public FoodsListRecyclerViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context){
        this.mContext = context;

        mList = new ArrayList<>();

        setLinearLayout();

        getRecyclerView().addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));

        // The context must be a BaseActivity or this cast throws ClassCastException; mList itself
        // is handed to the adapter, and the load methods follow each change only with
        // notifyDataSetChanged.
        mAdapter = new FoodAdRecyclerAdapter((BaseActivity) mContext, mList);
        setAdapter(mAdapter);

        mAdapter.setmOnItemClickListener(new FoodAdRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position indexes mList after any ad insertions, so ad entries count toward
                // it.
                if (mList.get(position) instanceof MenuListBean.ObjectBean) {
                    MenuListBean.ObjectBean objectBean = (MenuListBean.ObjectBean) mList.get(position);
                    IntentController.gotoFoodDetail(mContext, objectBean);
                }
            }
        });
    }

    public void loadAllData(List data){
        mList.addAll(data);
        // Counted after the append, the CSJ index is mList.size() - 16 and the GDT index is
        // mList.size() - 11: appending 20 items to 20 already held gives 24 and 29, that is 4 and
        // 9 rows into the new batch. The threshold tests the batch size, not the list size.
        if (data.size()>16&&UpdateUtils.checkSHowType("")) {
            //插入广告穿山甲
            getCsj(mList.size()- 20 +4);
            //插入广告广点通
            getGdt(mList.size()- 20 +9);
        }

        mAdapter.notifyDataSetChanged();
    }

    public void loadNewData(List data){
        mList.clear();
        mList.addAll(data);
        // After the clear, mList.size() equals the batch size, so a 20-item batch asks for ads at
        // 4 (CSJ) and 9 (GDT), and a 17-item batch at 1 and 6.
        if (data.size()>16&&UpdateUtils.checkSHowType("")) {
            //插入广告穿山甲
            getCsj(mList.size()- 20 +4);
            //插入广告广点通
            getGdt(mList.size()- 20 +9);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 穿山甲
     */
    private void getCsj(int position) {
        // The accepted width is given in dp: the screen width in px is converted and 16 is taken
        // off.
        final int screenWidthPx = UnitUtil.getScreenWidth(getContext());//获取屏幕宽度
        int width = UnitUtil.px2dp(getContext(), screenWidthPx) - 16;
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_CSJ_CODE_ID") //广告位id
                .setExpressViewAcceptedSize(width, 0)
                .setAdCount(2)
                .build();
        // The index is fixed when the request is made. Ads arrive later, so items added in the
        // meantime shift what this index points to, and past the end of a list replaced in the
        // meantime an ad goes last.
        TTAdManagerHolder.get().createAdNative(getContext()).loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e(TAG, "onError: "+code +"："+ message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty result leaves the list unchanged.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                int insertPosition = position;
                // This size check runs when the ads arrive, so they are not inserted if the list
                // holds 12 or fewer items by then, for example after a loadNewData with a short
                // batch.
                if (mList.size()>12) {
                    for (int i = 0; i <ads.size(); i++) {
                        TTNativeExpressAd ttNativeExpressAd = ads.get(i);

                        // Each later ad goes 9 positions after the previous insertion point, so
                        // two ads requested for index 4 land at 4 and 13.
                        mList.add(Math.min(insertPosition, mList.size()), ttNativeExpressAd);
                        insertPosition += 9;
                        // Every interaction callback is empty, so render results, shows and clicks
                        // are not acted on here.
                        ttNativeExpressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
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

                        //调用render方法进行绘制
                        ttNativeExpressAd.render();
                    }
                    // One full refresh once all ads are in place, rather than one per insertion.
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 广点通
     *
     * @param position
     */
    private void getGdt(int position) {
        // Of the listener's callbacks, only onNoAD and onADLoaded do anything; render, exposure,
        // click and overlay events are ignored.
        NativeExpressAD nativeExpressAD = new NativeExpressAD(getContext(),
                new ADSize(-1, -2),// 广告大小
                "YOUR_GDT_POS_ID",// 广告位 ID
                new NativeExpressAD.NativeExpressADListener() {
                    @Override
                    public void onNoAD(AdError adError) {
                        Log.e(TAG, "onNoAD: "+adError.getErrorMsg() +":"+adError.getErrorCode());
                    }

                    @Override
                    public void onADLoaded(List<NativeExpressADView> list) {
                        // Unlike the CSJ callback, this inserts with no check on list size; past
                        // the end of a list replaced in the meantime an ad goes last.
                        int insertPosition = position;
                        // Same spacing as CSJ: two ads requested for index 9 land at 9 and 18,
                        // counted in the list as it stands when they arrive, including any CSJ ads
                        // already inserted.
                        for (int i = 0; i <list.size(); i++) {
                            mList.add(Math.min(insertPosition, mList.size()), list.get(i));
                            insertPosition +=9;
                            list.get(i).render();
                        }
                        mAdapter.notifyDataSetChanged();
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
        // Requests two ads; the results come back through the listener above.
        nativeExpressAD.loadAD(2);
    }

    public void setIsRefresh(boolean isPull, boolean hasMore){
        setPullRefreshEnable(isPull);
        setHasMore(hasMore);
    }

    /**
     * Replaces the manager from setLinearLayout with a new one whose vertical scrolling follows
     * the captured flag until the next call.
     */
    public void setCanScroll(boolean canScroll){
        linearLayoutManager = new LinearLayoutManager(mContext){
            @Override
            public boolean canScrollVertically() {
                return canScroll;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        getRecyclerView().setLayoutManager(linearLayoutManager);
    }
}
