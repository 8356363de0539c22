package com.qq.e.comm.managers;

import android.content.Context;

import stubs.StandIns;

/**
 * Stand-in for the GDT ad SDK's init, written from this app's callers; it only records the app id.
 */
public class GDTADManager {
    private static final GDTADManager INSTANCE = new GDTADManager();

    public static GDTADManager getInstance() {
        return INSTANCE;
    }

    public void initWith(Context context, String appId) {
        StandIns.record("GDTADManager.initWith " + appId);
    }
}
