package net.fenvilor.app.util.uuid;

import android.content.Context;
import android.provider.Settings;

/**
 * There is no OAID SDK here: the ids handed back are the device's ANDROID_ID ("" when unknown).
 */
public class DemoHelper {

    public interface OaidInterfaces {
        void OnIdsAvalid(String ids);
    }

    public static void getDeviceIds(Context context, OaidInterfaces listener) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        listener.OnIdsAvalid(id == null ? "" : id);
    }
}
