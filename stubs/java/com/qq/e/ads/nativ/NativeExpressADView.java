package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import stubs.StandIns;

/**
 * Stand-in for the GDT ad SDK's express ad view, written from this app's callers; no real ads.
 * It holds one TextView labelled "广告" (ad).
 */
public class NativeExpressADView extends FrameLayout {
    private final NativeExpressAD.NativeExpressADListener listener;

    NativeExpressADView(Context context, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
        TextView label = new TextView(context);
        label.setText("广告");
        addView(label);
    }

    public void render() {
        StandIns.post(() -> listener.onRenderSuccess(this));
    }
}
