/*
 * Static helpers that open the app's screens. Each builds an explicit Intent for one activity
 * class, attaches any argument as an extra and calls startActivity on the given context. The extra
 * keys SEARCH_TXT, detail, FOOD_BEAN, the collect activity's simple class name and url must match
 * what each target activity reads back. No flags are added, so callers are expected to pass an
 * Activity context.
 */
package net.fenvilor.app.ui.controller;

import android.content.Context;
import android.content.Intent;

import net.fenvilor.app.entity.MenuListBean;
import net.fenvilor.app.ui.activity.FoodCollectOrHistoryActivity;
import net.fenvilor.app.ui.activity.FoodDetailActivity;
import net.fenvilor.app.ui.activity.FoodDetailActivityNew;
import net.fenvilor.app.ui.activity.FoodSearchActivity;
import net.fenvilor.app.ui.activity.FoodsResultActivity;
import net.fenvilor.app.ui.activity.SettingActivity;
import net.fenvilor.app.ui.activity.WebViewActivity;
import net.fenvilor.app.ui.vo.FoodCollectOrHistoryVo;
import net.fenvilor.app.ui.vo.FoodListVo;

public class IntentController {
    public static void intentToSearchActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, FoodSearchActivity.class);
        context.startActivity(intent);
    }

    public static void intentToSearchResultActivity(Context context, String key) {
        Intent intent = new Intent();
        intent.setClass(context, FoodsResultActivity.class);
        // A null key is stored as a null extra and is not rejected here.
        intent.putExtra("SEARCH_TXT", key);
        context.startActivity(intent);
    }

    /**
     * 进入美食详情
     */
    public static void intentToFoodDetailActivity(Context context, FoodListVo vo) {
        Intent intent = new Intent();
        intent.setClass(context, FoodDetailActivity.class);
        intent.putExtra("detail", vo);
        context.startActivity(intent);
    }

    /**
     * 进入美食详情
     */
    public static void gotoFoodDetail(Context context, MenuListBean.ObjectBean bean) {
        Intent intent = new Intent();
        intent.setClass(context, FoodDetailActivityNew.class);
        intent.putExtra("FOOD_BEAN", bean);
        context.startActivity(intent);
    }

    /**
     * 进入"浏览历史"或者"我的收藏"页面
     */
    public static void intentToFoodCollectOrHistoryActivity(Context context, FoodCollectOrHistoryVo vo) {
        Intent intent = new Intent();
        intent.setClass(context, FoodCollectOrHistoryActivity.class);
        // The key comes from the class's simple name, "FoodCollectOrHistoryActivity", so renaming
        // that class changes the key on both sides only if the reader derives it the same way.
        intent.putExtra(FoodCollectOrHistoryActivity.class.getSimpleName(), vo);
        context.startActivity(intent);
    }

    /**
     * 进入设置页面
     */
    public static void intentToSettingActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, SettingActivity.class);
        context.startActivity(intent);
    }


    /**
     * 进入h5 页面
     */
    public static void intentToWebViewActivity(Context context, String url) {
        Intent intent = new Intent();
        // The extra is put before setClass here, unlike the other helpers; the order has no effect
        // because both calls only fill fields of the same Intent.
        intent.putExtra("url", url);
        intent.setClass(context, WebViewActivity.class);
        context.startActivity(intent);
    }
}
