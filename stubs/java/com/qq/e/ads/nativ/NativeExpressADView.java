package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import stubs.StandIns;

/**
 * Stand-in for the GDT ad SDK's express ad view, written from this app's callers; no real ads.
 * It holds one TextView labelled "Ad".
 */
public class NativeExpressADView extends FrameLayout {
    private final NativeExpressAD.NativeExpressADListener listener;

    NativeExpressADView(Context context, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
        TextView label = new TextView(context);
        label.setText("Ad");
        addView(label);
    }

    public void render() {
        StandIns.post(() -> listener.onRenderSuccess(this));
    }
}
