package net.fenvilor.app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import java.util.List;

public class AppUpdateMarketUtils {

    /**
     * UC浏览器
     */
    public final static String PACKAGE_UCWEB_MARKET = "com.UCMobile";
    /**
     * 360市场
     */
    public final static String PACKAGE_360_MARKET = "com.qihoo.appstore";
    /**
     * 百度市场
     */
    public final static String PACKAGE_BAIDU_MARKET = "com.baidu.appsearch";
    /**
     * 腾讯市场
     */
    public final static String PACKAGE_TENCENT_MARKET = "com.tencent.android.qqdownloader";
    /**
     * 华为市场
     */
    public final static String PACKAGE_HUAWEI_MARKET = "com.huawei.appmarket";
    /**
     * OPPO手机市场
     */
    public final static String PACKAGE_OPPO_MARKET = "com.oppo.market";
    /**
     * 联想市场
     */
    public final static String PACKAGE_LIANXIANG_MARKET = "com.lenovo.leos.appstore";
    /**
     * 魅族市场
     */
    public final static String PACKAGE_MEIZU_MARKET = "com.meizu.mstore";
    /**
     * 中兴市场
     */
    public final static String PACKAGE_ZTE_MARKET = "zte.com.market";
    /**
     * 豌豆荚市场
     */
    public final static String PACKAGE_WANDOUJIA_MARKET = "com.wandoujia.phoenix2";
    /**
     * PP助手
     */
    public final static String PACKAGE_ALI_MARKET = "com.pp.assistant";
    /**
     * 酷市场
     */
    public final static String PACKAGE_COOL_MARKET = "com.coolapk.market";
    /**
     * vivo市场
     */
    public final static String PACKAGE_VIVO_MARKET = "com.bbk.appstore";
    /**
     * 小米市场
     */
    public final static String PACKAGE_MI_MARKET = "com.xiaomi.market";

    public final static String ZTE_MARKET_PAGE = "zte.com.market.view.zte.drain.ZtDrainTrafficActivity";
    public final static String ALI_MARKET_PAGE = "com.pp.assistant.activity.MainActivity";

    /**
     * 跳转更新：应用市场或下载链接
     */
    public static void updateRight(Context context, String marketKey, String url, String showMarket) {

        // Only the exact, case-sensitive string "YES" selects the store path. null or any other
        // value goes straight to the URL, and calling equals on the literal keeps a null
        // showMarket from throwing.
        if ("YES".equals(showMarket)) {


            gotoMarket(context, marketKey, url);
        } else {
            if (TextUtils.isEmpty(url)) {
                Toast.makeText(context, "暂无更新渠道", Toast.LENGTH_LONG).show();
            } else {
                // The URL is opened as-is with ACTION_VIEW, and the system decides which app shows
                // it.
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                context.startActivity(intent);
            }
        }
    }

    private static void gotoMarket(Context context, String marketKey, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Uses the package name that PackageManager reports for this context, so the link targets
        // this app's own listing.
        intent.setData(Uri.parse("market://details?id=" + AppUpdateMarketUtils.getPackageName(context)));
        String keys = getKeys(context, marketKey);
        if (keys != null) {
            // setPackage limits resolution to that one store. The intent starts only if that store
            // has an activity for market details links; otherwise it falls back to the same
            // URL-or-toast step as updateRight.
            intent.setPackage(keys);
            if (AppUpdateMarketUtils.isIntentAvailable(context, intent)) {
                context.startActivity(intent);
            } else {
                if (TextUtils.isEmpty(url)) {
                    Toast.makeText(context, "暂无更新渠道", Toast.LENGTH_LONG).show();
                } else {
                    Uri uri = Uri.parse(url);
                    Intent intent1 = new Intent(Intent.ACTION_VIEW, uri);
                    context.startActivity(intent1);
                }
            }
        } else {
            // This branch runs when no store was mapped, either for an unknown key or for mkqt
            // with none of its three stores found. It uses the same URL-or-toast fallback.
            if (TextUtils.isEmpty(url)) {
                Toast.makeText(context, "暂无更新渠道", Toast.LENGTH_LONG).show();
            } else {
                Uri uri = Uri.parse(url);
                Intent intent1 = new Intent(Intent.ACTION_VIEW, uri);
                context.startActivity(intent1);
            }
        }
    }


    private static String getKeys(Context context, String marketKey) {


        String packageName = "";

        // marketKey must not be null, because a switch on a null String throws
        // NullPointerException. A key that matches no case leaves packageName empty. For example,
        // "mkxm" yields PACKAGE_MI_MARKET while "abc" yields null.
        switch (marketKey) {
            case "mk360":
                packageName = PACKAGE_360_MARKET;
                break;
            case "mkxm":
                packageName = PACKAGE_MI_MARKET;
                break;
            case "mkhw":
                packageName = PACKAGE_HUAWEI_MARKET;
                break;
            case "mkbd":
                packageName = PACKAGE_BAIDU_MARKET;
                break;
            case "mkuc":
                packageName = PACKAGE_WANDOUJIA_MARKET;
                break;
            case "mkqt":
                // mkqt probes three stores in a fixed order and takes the first one found:
                // PACKAGE_MEIZU_MARKET, then PACKAGE_LIANXIANG_MARKET, then PACKAGE_COOL_MARKET.
                // If none is found, packageName stays empty.
                if (checkApkExist(context, PACKAGE_MEIZU_MARKET)) {
                    packageName = PACKAGE_MEIZU_MARKET;
                } else if (checkApkExist(context, PACKAGE_LIANXIANG_MARKET)) {
                    packageName = PACKAGE_LIANXIANG_MARKET;
                } else if (checkApkExist(context, PACKAGE_COOL_MARKET)) {
                    packageName = PACKAGE_COOL_MARKET;
                }
                break;
            case "mkoppo":
                packageName = PACKAGE_OPPO_MARKET;
                break;
            case "mkvivo":
                packageName = PACKAGE_VIVO_MARKET;
                break;
            case "mkyyb":
                packageName = PACKAGE_TENCENT_MARKET;
                break;
        }

        Log.e("asd", "getKeys: " + packageName);

        // An empty name becomes null, which is the value gotoMarket tests to choose the fallback.
        if (TextUtils.isEmpty(packageName)) {
            return null;
        }
        return packageName;
    }


    /**
     * 检查包是否存在
     *
     * @param context
     * @param packageName
     * @return
     */
    private static boolean checkApkExist(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        } else {
            try {
                // Only existence matters, and the lookup throws NameNotFoundException for an
                // unknown package. GET_UNINSTALLED_PACKAGES also matches apps that were
                // uninstalled with their data kept.
                ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }
    }

    /**
     * 得到应用包名
     *
     * @return
     */
    private static String getPackageName(Context context) {
        String packageName;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            packageName = packageInfo.packageName;
        } catch (PackageManager.NameNotFoundException e) {
            // On lookup failure the method returns null rather than throwing.
            packageName = null;
        }

        return packageName;
    }

    /**
     * 判断intent是否可用
     *
     * @return
     */
    @SuppressLint("WrongConstant")
    private static boolean isIntentAvailable(Context context, Intent intent) {
        final PackageManager packageManager = context.getPackageManager();
        // Because the package is set on the intent, only that store's activities count. A
        // non-empty list means startActivity has a target.
        List<ResolveInfo> resolveInfo = packageManager.queryIntentActivities(intent, PackageManager.GET_ACTIVITIES);
        if (resolveInfo.size() > 0) {
            return true;
        }
        return false;
    }

}
