/*
 * The native ad slot of the export, batch export and language screens: (activity, frame, layout)
 * builds a classic native ad loader (app.ads.NativeAdLoader, Google Mobile Ads) that fills the
 * frame with the given ad layout once an ad arrives. load() and loadAd() both start one request.
 * The outcome goes to listener: onAdLoaded, then contextHolder runs; or onAdFailed with the error
 * code, which the screens use to hide the slot. Here the ads SDK is a stand-in that never fills,
 * so every request ends in onAdFailed.
 */
package app.binding.batchexport;

import android.app.Activity;
import android.widget.FrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NativeAdLoader implements app.ads.NativeAdLoader.NativeAdListener {
    /** The placeholder unit id the tree uses for its ad requests. */
    public static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    public final Activity activity;
    public final FrameLayout container;
    public final app.ads.NativeAdLoader loader;
    public app.ads.NativeAdLoader.NativeAdListener listener;
    /** Runs after an ad has been put in the frame; null or a no-op when the screen needs nothing. */
    public Function0<Unit> contextHolder;

    public NativeAdLoader(Activity activity, FrameLayout container, int layoutId) {
        this.activity = activity;
        this.container = container;
        this.loader = new app.ads.NativeAdLoader(activity, container, AD_UNIT_ID, layoutId);
        this.loader.setListener(this);
    }

    public void load() {
        loader.loadAd();
    }

    public void loadAd() {
        loader.loadAd();
    }

    @Override
    public void onAdLoaded() {
        if (listener != null) {
            listener.onAdLoaded();
        }
        if (contextHolder != null) {
            contextHolder.invoke();
        }
    }

    @Override
    public void onAdFailed(int failCode) {
        onAdFailedToLoad(failCode);
    }

    /** The ad request failed with this error code. */
    public void onAdFailedToLoad(int code) {
        if (listener != null) {
            listener.onAdFailed(code);
        }
    }
}
