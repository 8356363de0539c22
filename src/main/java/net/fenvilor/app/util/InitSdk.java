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
    private static InitSdk singletonTwo;
    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     */
    public static InitSdk getInstance() {
        if (singletonTwo == null) {
            singletonTwo = new InitSdk();
        }
        return singletonTwo;
    }
    /**
     * Sets up Umeng, then ads, then OAID, in that order. The logged channel is read from the
     * manifest's UMENG_CHANNEL meta-data.
     */
    public void init(CookApplication from){
        initUmeng(from);
        LogUtil.outLogDetail("UMENG_CHANNEL="+PackageUtil.getChannelName(from));
        initAd(from);
        initOaid(from);
    }
    /**
     * 初始化oaid
     */
    private void initOaid(CookApplication from){
        // The ids handed to this callback are not used here.
        DemoHelper.getDeviceIds(from,new DemoHelper.OaidInterfaces() {
            @Override
            public void OnIdsAvalid(String ids) {

            }
        });
    }

    /**
     * 初始化投放sdk
     */
    private void initAd(CookApplication from){
        TTAdManagerHolder.init(from);
        GDTADManager.getInstance().initWith(from,"YOUR_GDT_APP_ID");
        SplashConfig.init(from,"net.fenvilor.app","菜谱大全");
    }
    /**
     * 初始化友盟sdk
     */
    private void initUmeng(CookApplication from){
        // The third argument is null, so no push secret is passed.
        UMConfigure.init(from, UMConfigure.DEVICE_TYPE_PHONE,null);
        UMConfigure.setLogEnabled(true);
        //微信
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        //QQ
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        //分享初始化
        UMShareAPI.get(from);
    }
}
