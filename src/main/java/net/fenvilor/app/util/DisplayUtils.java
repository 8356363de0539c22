/*
 * Converts between dp, sp and pixels, and reports screen size, density and system bar heights. The
 * metrics are cached in static fields that init fills from the application's display. Each getter
 * treats 0 as not yet loaded and calls init first, so callers need no setup step. The status-bar
 * and virtual-bar heights are read by reflection and fall back to -1 and 0 when that fails.
 */
package net.fenvilor.app.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import net.fenvilor.app.CookApplication;

import java.lang.reflect.Method;

public class DisplayUtils {

    private static int mWidthPixels = 0;
    private static int mHeightPixels = 0;
    private static float mScale = 0;
    private static int mDpi = 0;
    private static float mFontScale = 0;

    /**
     * Fills all five cached fields together. Calling it again refreshes them, but the getters call
     * it only while their own field is still 0.
     */
    public static void init() {
        DisplayMetrics outMetrics = new DisplayMetrics();

        WindowManager wm = (WindowManager) CookApplication.getInstance().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        display.getMetrics(outMetrics);

        mWidthPixels = outMetrics.widthPixels;
        mHeightPixels = outMetrics.heightPixels;

        DisplayMetrics metric = CookApplication.getInstance().getResources().getDisplayMetrics();
        mScale = metric.density;
        mDpi = metric.densityDpi;
        mFontScale = metric.scaledDensity;
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds half up for non-negative values: 10 dp at density
        // 2.75 gives 27.5 + 0.5, which becomes 28 px. This overload reads density from the given
        // context instead of the cache.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int dip2px(float dpValue) {
        if (mScale == 0) {
            init();
        }
        return (int) (dpValue * mScale + 0.5f);
    }

    public static int px2dip(float pxValue) {
        if (mScale == 0) {
            init();
        }
        return (int) (pxValue / mScale + 0.5f);
    }

    public static int getWidthPx() {
        if (mWidthPixels == 0) {
            init();
        }
        return mWidthPixels;
    }

    public static int getHeightPx() {
        if (mHeightPixels == 0) {
            init();
        }
        return mHeightPixels;
    }

    public static int getDensityDpi() {
        if (mDpi == 0) {
            init();
        }
        return mDpi;
    }

    /**
     * 获取状态栏高度
     *
     * @param context
     * @return
     */
    public static int getStatusHeight(Context context) {

        int statusHeight = -1;
        try {
            // Reads the platform's internal status_bar_height resource id by reflection. Any
            // failure is printed and leaves the result at -1.
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object object = clazz.newInstance();
            int resourceId = Integer.parseInt(clazz.getField("status_bar_height")
                    .get(object).toString());
            statusHeight = context.getResources().getDimensionPixelSize(resourceId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusHeight;
    }

    public static int px2sp(float pxValue) {
        if (mFontScale == 0) {
            init();
        }
        return (int) (pxValue / mFontScale + 0.5f);
    }

    public static int sp2px(float spValue) {
        if (mFontScale == 0) {
            init();
        }
        return (int) (spValue * mFontScale + 0.5f);
    }

    /**
     * 获取虚拟按键高度
     *
     * @return
     */
    public static int getVirtualBarHeight(Context context) {
        int vh = 0;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        try {
            @SuppressWarnings("rawtypes")
            Class c = Class.forName("android.view.Display");
            @SuppressWarnings("unchecked")
            Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(display, dm);
            // The real screen height minus the height available to the app. For example, 2340 real
            // and 2214 available gives 126 px. The result is 0 when the two match or when
            // reflection fails.
            vh = dm.heightPixels - display.getHeight();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return vh;
    }


}
