package com.boniu.ad;

import android.content.Context;

import stubs.StandIns;

/**
 * Stand-in for the vendor ad library's splash setup, written from this app's callers; it only
 * records its arguments.
 */
public class SplashConfig {
    public static void init(Context context, String packageName, String appName) {
        StandIns.record("SplashConfig.init " + packageName + " " + appName);
    }
}
