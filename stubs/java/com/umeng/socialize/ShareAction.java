package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import stubs.StandIns;

/**
 * Stand-in for the Umeng share SDK's share request, written from this app's callers; nothing leaves
 * the device. share() records the platform and link and reports start, then success, on the main
 * looper.
 */
public class ShareAction {
    private SHARE_MEDIA platform;
    private UMWeb web;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        StandIns.record("ShareAction.share " + platform + " " + web.getUrl());
        StandIns.post(() -> {
            callback.onStart(platform);
            callback.onResult(platform);
        });
    }
}
