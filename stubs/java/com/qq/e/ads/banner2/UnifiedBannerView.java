package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import stubs.StandIns;

/**
 * Stand-in for the GDT ad SDK's banner view, written from this app's callers; no real ads.
 * loadAD() fills it on the main looper with one TextView labelled "广告" (ad).
 */
public class UnifiedBannerView extends FrameLayout {
    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
    }

    public void loadAD() {
        StandIns.record("UnifiedBannerView.loadAD");
        StandIns.post(() -> {
            TextView label = new TextView(getContext());
            label.setText("广告");
            removeAllViews();
            addView(label);
            listener.onADReceive();
        });
    }
}
