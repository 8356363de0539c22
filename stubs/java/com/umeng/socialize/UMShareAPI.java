package com.umeng.socialize;

import android.content.Context;

import stubs.StandIns;

/**
 * Stand-in for the Umeng share SDK's entry point, written from this app's callers; get only records.
 */
public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        StandIns.record("UMShareAPI.get");
        return INSTANCE;
    }
}
