/*
 * Starts the app's third-party SDKs in a fixed order. init first sets up Umeng analytics and the
 * WeChat and QQ share platforms, then logs the channel. It then starts the three ad SDKs and
 * finally requests device ids. getInstance creates one shared instance the first time it is called
 * and returns that same instance afterwards.
 */
package net.fenvilor.app.util;

import com.boniu.ad.SplashConfig;
import com.qq.e.comm.managers.GDTADManager;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;

import net.fenvilor.app.CookApplication;
import net.fenvilor.app.util.uuid.DemoHelper;

/**
 * @Describe 初始化sdk
 */
public class InitSdk {
    private static InitSdk instance;
    public static InitSdk getInstance() {
        if (instance == null) {
            instance = new InitSdk();
        }
        return instance;
    }
    public void init(CookApplication application){
        initUmeng(application);
        // The channel is the UMENG_CHANNEL manifest meta-data; if the package lookup fails it is
        // logged as an empty string.
        LogUtil.outLogDetail("UMENG_CHANNEL="+PackageUtil.getChannelName(application));
        initAd(application);
        initOaid(application);
    }
    /**
     * 初始化oaid
     */
    private void initOaid(CookApplication application){
        // The ids handed to the callback are not kept or used here.
        DemoHelper.getDeviceIds(application,new DemoHelper.OaidInterfaces() {
            @Override
            public void OnIdsAvalid(String ids) {

            }
        });
    }

    /**
     * 初始化投放sdk
     */
    private void initAd(CookApplication application){
        TTAdManagerHolder.init(application);
        GDTADManager.getInstance().initWith(application,"YOUR_GDT_APP_ID");
        SplashConfig.init(application,"net.fenvilor.app","菜谱大全");
    }
    /**
     * 初始化友盟sdk
     */
    private void initUmeng(CookApplication application){
        UMConfigure.init(application, UMConfigure.DEVICE_TYPE_PHONE,null);
        UMConfigure.setLogEnabled(true);
        //微信
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        //QQ
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        //分享初始化
        UMShareAPI.get(application);
    }
}
