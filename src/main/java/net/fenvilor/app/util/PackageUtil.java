package net.fenvilor.app.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class PackageUtil {
    /**
     * 获取清单文件中的数据信息
     * @param context 上下文
     * @param metaData 数据类型
     * @return 信息
     * @throws PackageManager.NameNotFoundException A NameNotFoundException is thrown when a given package, application, or component name cannot be found.
     */
    public static String getMetaData(Context context , String metaData) throws PackageManager.NameNotFoundException {
        // Always looks up the "net.fenvilor.app" package, whatever package the given context
        // belongs to.
        ApplicationInfo appInfo = context.getPackageManager()
                .getApplicationInfo("net.fenvilor.app",
                        PackageManager.GET_META_DATA);
        // getString returns null when the key is absent.
        return appInfo.metaData.getString(metaData);
    }

    /**
     * Returns "" only when the package lookup fails. A missing key yields null instead.
     */
    public static String getChannelName(Context context){
        String channel = "";
        try {
            channel = getMetaData(context,"UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return channel;
    }
}
