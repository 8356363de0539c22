/*
 * Uses one row layout for recipes and for ads from two SDKs. convert checks the element type,
 * shows either the recipe part (adapterRootView) or ad_frame while hiding the other, then fills in
 * the part that is shown. Both parts exist in every recycled row, so each branch sets both
 * visibilities. An element of any other type leaves the row as it was last bound.
 */
package net.fenvilor.app.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.List;

import net.fenvilor.app.R;
import net.fenvilor.app.entity.MenuListBean;
import net.fenvilor.app.util.ImageUtil;

public class FoodListAdapterNew extends BaseQuickAdapter<Object, BaseViewHolder> {

    public FoodListAdapterNew(@Nullable List<Object> data) {
        super(R.layout.item_foods_list_layout,data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object o) {
        // Looked up before the type check because both ad branches place their view in it.
        FrameLayout adFrame = helper.getView(R.id.ad_frame);
        if(o instanceof MenuListBean.ObjectBean){
            // The two setGone calls move ad_frame and adapterRootView in opposite directions, so a
            // recipe row shows only its recipe part.
            helper.setGone(R.id.ad_frame,false);
            helper.setGone(R.id.adapterRootView,true);
            MenuListBean.ObjectBean objectBean = (MenuListBean.ObjectBean) o;
            helper.setText(R.id.tips, "" + objectBean.getTips());
            helper.setText(R.id.collectCount, objectBean.getLikeCount() + "收藏");
            helper.setText(R.id.scanCount, objectBean.getViewCount() + "浏览");
            helper.setText(R.id.foodName, "" + objectBean.getBookName());

            ImageView  imageView = helper.getView(R.id.image);
            ImageUtil.display(mContext, imageView, objectBean.getImageUrl());
        }else if(o instanceof TTNativeExpressAd){
            helper.setGone(R.id.ad_frame,true);
            helper.setGone(R.id.adapterRootView,false);
            TTNativeExpressAd ad = (TTNativeExpressAd) o;
            if(adFrame!=null){
                View adView = ad.getExpressAdView();
                if (adView != null) {//渲染成功的模板广告
                    // Only an ad view with no parent is added, and the frame is cleared first so a
                    // recycled row does not keep an earlier ad.
                    if (adView.getParent() == null) {
                        if (adFrame.getChildCount() > 0) {
                            adFrame.removeAllViews();
                        }
                        adFrame.addView(adView);//添加广告视图
                    }
                }
            }

        }else if(o instanceof NativeExpressADView){
            helper.setGone(R.id.ad_frame,true);
            helper.setGone(R.id.adapterRootView,false);
            NativeExpressADView ad = (NativeExpressADView) o;
            // As with the TT branch, a GDT view that is already attached is left alone; a view
            // with no parent is added after the frame is cleared.
            if(ad.getParent() == null) {
                if (adFrame.getChildCount() > 0) {
                    adFrame.removeAllViews();
                }
                adFrame.addView(ad);
            }
        }
    }
}
