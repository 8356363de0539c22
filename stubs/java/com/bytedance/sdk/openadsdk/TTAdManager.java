package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Stand-in for the Pangle ad SDK's manager, written from this app's callers; no real ads.
 */
public interface TTAdManager {
    TTAdNative createAdNative(Context context);
}
