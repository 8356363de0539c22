package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.ads.cfg.VideoOption;

import stubs.StandIns;

/**
 * Stand-in for the GDT ad SDK's full-screen interstitial, written from this app's callers; no real
 * ads. It loads on the main looper, and once shown it opens, is seen and closes.
 */
public class UnifiedInterstitialAD {
    private final UnifiedInterstitialADListener listener;
    private boolean valid;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public void setMediaListener(UnifiedInterstitialMediaListener mediaListener) {
    }

    public void setVideoOption(VideoOption videoOption) {
    }

    public void loadFullScreenAD() {
        StandIns.record("UnifiedInterstitialAD.loadFullScreenAD");
        StandIns.post(() -> {
            valid = true;
            listener.onADReceive();
            listener.onVideoCached();
        });
    }

    public boolean isValid() {
        return valid;
    }

    public void showFullScreenAD(Activity activity) {
        StandIns.record("UnifiedInterstitialAD.showFullScreenAD");
        valid = false;
        StandIns.post(() -> {
            listener.onADOpened();
            listener.onADExposure();
            listener.onADClosed();
        });
    }

    public void close() {
    }

    public void destroy() {
    }
}
