/*
 * Fills a FrameLayout with one banner from one of two ad SDKs, chosen per call by an int. The GDT
 * path builds a UnifiedBannerView, adds it to the container at once and then starts its load. The
 * CSJ path asks the shared TTAdManagerHolder for an express banner sized to the screen width less
 * the margins, and adds the ad's view only after it has rendered. The activity given to the
 * constructor is the context for both SDKs and for the screen-width lookup.
 */
package net.fenvilor.app.ad;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import java.util.List;

import net.fenvilor.app.util.TTAdManagerHolder;
import net.fenvilor.app.util.UnitUtil;

/**
 * Loads one banner into a container: which 2 asks GDT, any other value CSJ.
 */
public class NewBannerAdModel {
    private Activity activity;

    public NewBannerAdModel(Activity activity) {
        this.activity = activity;
    }

    /**
     * marginDp is left free on each side of the CSJ banner. The container is emptied first, so a
     * reused row shows only the new banner.
     */
    public void loadBanner(int which, final FrameLayout container, float marginDp) {
        container.removeAllViews();
        if (which == 2) {
            UnifiedBannerView bv = new UnifiedBannerView(activity, "YOUR_GDT_LIST_BANNER_ID", new UnifiedBannerADListener() {
                @Override
                public void onNoAD(AdError error) {
                }

                @Override
                public void onADReceive() {
                }

                @Override
                public void onADExposure() {
                }

                @Override
                public void onADClosed() {
                }

                @Override
                public void onADClicked() {
                }

                @Override
                public void onADLeftApplication() {
                }

                @Override
                public void onADOpenOverlay() {
                }

                @Override
                public void onADCloseOverlay() {
                }
            });
            // The view goes into the container before loadAD, so it is already in the layout when
            // its content arrives; none of the listener callbacks above touch the container.
            container.addView(bv);
            bv.loadAD();
            return;
        }
        // Width in dp is the screen width in px converted to dp, less both margins, with 2 *
        // marginDp cut to an int. Example: 1080 px at density 3 is 360 dp, and marginDp 12 gives
        // 360 - 24 = 336 dp.
        int widthDp = UnitUtil.px2dp(activity, UnitUtil.getScreenWidth(activity)) - (int) (2 * marginDp);
        AdSlot adSlot = new AdSlot.Builder().setCodeId("YOUR_CSJ_LIST_BANNER_ID")
                .setExpressViewAcceptedSize(widthDp, 0.0f)
                .setAdCount(1)
                .build();
        TTAdManagerHolder.get().createAdNative(activity).loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list ends here, leaving the container as loadBanner emptied it.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                // Only the first ad is used, which matches setAdCount(1).
                TTNativeExpressAd ad = ads.get(0);
                ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        // The render result comes back later, so the container is emptied again
                        // here; any view added since loadBanner started is replaced, and one
                        // banner remains.
                        container.removeAllViews();
                        container.addView(view);
                    }
                });
                // Nothing is shown until render() succeeds, because the view is added only in
                // onRenderSuccess; a render failure leaves the container empty.
                ad.render();
            }
        });
    }
}
