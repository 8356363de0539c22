package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import stubs.StandIns;

/**
 * Stand-in for the Pangle ad SDK's loader and ads, written from this app's callers; no real ads.
 * Each load is answered on the main looper with one plain view labelled "广告" (ad) per ad asked for.
 */
class StandInAdNative implements TTAdNative {
    private final Context context;

    StandInAdNative(Context context) {
        this.context = context;
    }

    @Override
    public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
        StandIns.record("TTAdNative.loadFullScreenVideoAd");
        StandIns.post(() -> {
            listener.onFullScreenVideoAdLoad(new VideoAd());
            listener.onFullScreenVideoCached();
        });
    }

    @Override
    public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        StandIns.record("TTAdNative.loadBannerExpressAd");
        deliver(adSlot, listener);
    }

    @Override
    public void loadInteractionExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        StandIns.record("TTAdNative.loadInteractionExpressAd");
        deliver(adSlot, listener);
    }

    @Override
    public void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        StandIns.record("TTAdNative.loadNativeExpressAd");
        deliver(adSlot, listener);
    }

    /**
     * Always answers with exactly adCount ads and never calls onError, while the SDK loads over
     * the network and reports failures through onError.
     */
    private void deliver(AdSlot adSlot, NativeExpressAdListener listener) {
        StandIns.post(() -> {
            List<TTNativeExpressAd> ads = new ArrayList<>();
            for (int i = 0; i < adSlot.adCount; i++) {
                ads.add(new ExpressAd(adSlot));
            }
            listener.onNativeExpressAdLoad(ads);
        });
    }

    /** An express ad whose view is one TextView labelled "广告" (ad). */
    private class ExpressAd implements TTNativeExpressAd {
        private final AdSlot adSlot;
        private final TextView view = new TextView(context);
        private ExpressAdInteractionListener listener;

        ExpressAd(AdSlot adSlot) {
            this.adSlot = adSlot;
            view.setText("广告");
        }

        @Override
        public void render() {
            // Always succeeds with the slot's express size, while the SDK can call onRenderFail.
            StandIns.post(() -> {
                if (listener != null) {
                    listener.onRenderSuccess(view, adSlot.expressWidth, adSlot.expressHeight);
                }
            });
        }

        @Override
        public void destroy() {
        }

        @Override
        public void setSlideIntervalTime(int intervalMs) {
        }

        @Override
        public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public int getInteractionType() {
            return TTAdConstant.INTERACTION_TYPE_BROWSER;
        }

        @Override
        public void setDownloadListener(TTAppDownloadListener listener) {
        }

        @Override
        public void showInteractionExpressAd(Activity activity) {
            StandIns.record("TTNativeExpressAd.showInteractionExpressAd");
            // Shows and then dismisses at once, while the SDK dismisses only when the user closes
            // the ad.
            StandIns.post(() -> {
                if (listener != null) {
                    listener.onAdShow(view, getInteractionType());
                    if (listener instanceof AdInteractionListener) {
                        ((AdInteractionListener) listener).onAdDismiss();
                    }
                }
            });
        }

        @Override
        public View getExpressAdView() {
            return view;
        }

        @Override
        public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        }
    }

    /** A full-screen video ad that shows, plays to the end and closes. */
    private static class VideoAd implements TTFullScreenVideoAd {
        private FullScreenVideoAdInteractionListener listener;

        @Override
        public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void setDownloadListener(TTAppDownloadListener listener) {
        }

        @Override
        public void showFullScreenVideoAd(Activity activity, TTAdConstant.RitScenes scenes, String customScene) {
            StandIns.record("TTFullScreenVideoAd.showFullScreenVideoAd");
            // Reports show, completion and close together, without playing anything.
            StandIns.post(() -> {
                if (listener != null) {
                    listener.onAdShow();
                    listener.onVideoComplete();
                    listener.onAdClose();
                }
            });
        }
    }
}
