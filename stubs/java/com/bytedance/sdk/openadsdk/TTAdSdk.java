package com.bytedance.sdk.openadsdk;

import android.content.Context;

import stubs.StandIns;

/**
 * Stand-in for the Pangle ad SDK's entry point, written from this app's callers; no real ads.
 * init only records its app id; the manager answers every request on the main looper.
 */
public class TTAdSdk {
    private static final TTAdManager MANAGER = StandInAdNative::new;

    public static void init(Context context, String appId) {
        StandIns.record("TTAdSdk.init " + appId);
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
