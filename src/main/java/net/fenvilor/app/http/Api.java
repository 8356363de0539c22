/*
 * Holds the service addresses, ad slot ids and preference keys. It also has helpers that write or
 * read the upgrade flag in shared preferences and read the installed version name. getVersionName
 * asks the package manager about this app's own package and falls back to a fixed string when that
 * lookup fails.
 */
package net.fenvilor.app.http;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import net.fenvilor.app.CookApplication;
import net.fenvilor.app.util.SPUtils;

public class Api {


  public static final String BASE_URL        = "https://standard.recipeapp.example/";
  public static final String UUID_STR        = "UUID_STR";                //uuid
  public static final String APP_BASE_INFO   = "APP_BASE_INFO";
  /**
   * This key is private and only setShowUpgrade and getShowUpgrade use it, so the two must change
   * together.
   */
  private static final String UPGRADE_INFO   = "upgrade_info";
  public static final String APP_NAME= "CAIPUDAQUAN_BONIU";


  public static final String FEEDBACK_URL    = BASE_URL + "standard/common/addFeedback";  //意见反馈地址
  public static final String BASE_URL2       ="https://md.recipeapp.example/";
  public static final String COMMON_BASE    = BASE_URL+"standard/common/base";//公共参数接口


  public static final String GDT_AD_ONE        ="YOUR_GDT_AD_ID";//广点通第一个广告位id
  public static final String CJS_AD_ONE        ="YOUR_CSJ_AD_ID";//穿山甲第一个广告位id

  /**
   * 设置是否显示小红点
   *
   */
  public static void setShowUpgrade(String upgrade) {
    SPUtils.getInstance(CookApplication.getInstance()).put(UPGRADE_INFO, upgrade);
  }



  /**
   * 获取是否显示小红点
   *
   */
  public static String getShowUpgrade() {
    return SPUtils.getInstance(CookApplication.getInstance()).getString(UPGRADE_INFO);
  }

  /**
   * 获取当前应用安装版本名称
   *
   */
  public static String getVersionName(Context context) {
    PackageInfo packageInfo = getPackageInfo(context);
    if (packageInfo == null) {
      // A failed lookup yields a placeholder version instead of null, so callers can use the
      // result directly.
      return "0.0.00";
    } else {
      return packageInfo.versionName;
    }
  }

  private static PackageInfo getPackageInfo(Context context) {
    String packageName = context.getPackageName();
    PackageInfo packageInfo = null;
    try {
      packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
    } catch (PackageManager.NameNotFoundException e) {
      // The exception is only printed; packageInfo stays null and getVersionName handles that
      // case.
      e.printStackTrace();
    }
    return packageInfo;
  }
}
