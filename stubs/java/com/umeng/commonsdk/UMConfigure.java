package com.umeng.commonsdk;

import android.content.Context;

import stubs.StandIns;

/**
 * Stand-in for the Umeng common SDK's configuration, written from this app's callers; it only
 * records its arguments.
 */
public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, int deviceType, String pushSecret) {
        StandIns.record("UMConfigure.init " + deviceType + " " + pushSecret);
    }

    public static void setLogEnabled(boolean enabled) {
        StandIns.record("UMConfigure.setLogEnabled " + enabled);
    }
}
