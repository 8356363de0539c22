package com.umeng.socialize;

import stubs.StandIns;

/**
 * Stand-in for the Umeng share SDK's platform keys, written from this app's callers; it only records
 * its arguments.
 */
public class PlatformConfig {
    public static void setWeixin(String appId, String appSecret) {
        StandIns.record("PlatformConfig.setWeixin " + appId + " " + appSecret);
    }

    public static void setQQZone(String appId, String appKey) {
        StandIns.record("PlatformConfig.setQQZone " + appId + " " + appKey);
    }
}
