package net.fenvilor.app.util;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * The one holder of the CSJ ad manager, started by InitSdk.
 */
public class TTAdManagerHolder {
    public static void init(Context context) {
        TTAdSdk.init(context, "YOUR_CSJ_APP_ID");
    }

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }
}
