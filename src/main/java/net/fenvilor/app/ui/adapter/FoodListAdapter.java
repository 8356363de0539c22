/*
 * Recipe list on BaseQuickAdapter with item_foods_list_layout; convert fills the text and image of
 * each ObjectBean and may load a banner into the row's ad_frame. Which of two banners loads
 * alternates through a value that SPUtils keeps under last_banner, so the alternation carries on
 * across rows and later adapters.
 */
package net.fenvilor.app.ui.adapter;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.fenvilor.app.R;
import net.fenvilor.app.ad.NewBannerAdModel;
import net.fenvilor.app.entity.MenuListBean;
import net.fenvilor.app.util.ImageUtil;
import net.fenvilor.app.util.SPUtils;
import net.fenvilor.app.util.UpdateUtils;

public class FoodListAdapter extends BaseQuickAdapter<MenuListBean.ObjectBean, BaseViewHolder> {

    public FoodListAdapter(@Nullable List<MenuListBean.ObjectBean> data) {
        super(R.layout.item_foods_list_layout,data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MenuListBean.ObjectBean item) {
        helper.setText(R.id.tips, "" + item.getTips());
        helper.setText(R.id.collectCount, item.getLikeCount() + "收藏");
        helper.setText(R.id.scanCount, item.getViewCount() + "浏览");
        helper.setText(R.id.foodName, "" + item.getBookName());

        ImageView  imageView = helper.getView(R.id.image);
        ImageUtil.display(mContext, imageView, item.getImageUrl());

        FrameLayout frameLayout = helper.getView(R.id.ad_frame);
        // A banner goes on every fifth row after the first (positions 5, 10, 15…) and only when
        // checkSHowType allows it; a reused row drops the banner of its earlier row first.
        frameLayout.removeAllViews();
        if (UpdateUtils.checkSHowType("") && (helper.getLayoutPosition() % 5 == 0 && helper.getLayoutPosition() != 0)) {
            //间隔播放广告
            int ad  = SPUtils.getInstance(mContext).getInt("last_banner",1);
            if(ad==1){
                SPUtils.getInstance(mContext).put("last_banner",2);
            }else{
                SPUtils.getInstance(mContext).put("last_banner",1);
            }
            // mContext is cast to Activity, so the list must live in an Activity context,
            // otherwise the cast throws ClassCastException.
            new NewBannerAdModel((Activity) mContext).loadBanner(ad,frameLayout,20.0F);
        }
    }
}
