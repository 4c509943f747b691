/*
 * Process-wide holder of the interstitial loader and the rewarded "watch ad" presenter, and the
 * one place that shows the loaded interstitial. Screens share loadedAd (created on Home, reused
 * by later screens) and presenter; each has its own lock for the create-once checks. An instance
 * carries nothing: the application passes one to the app-open show callback as its listener.
 */
package app.ads2;

import android.app.Activity;

import crypto.Holder;

public final class InterstitialManager {
    public static final Object LOCK = new Object();
    public static final Object SECONDARY_LOCK = new Object();
    public static InterstitialLoader loadedAd;
    public static AdCallback presenter;

    /**
     * Shows the loader's interstitial over the activity. The result reaches the holder later:
     * SUCCESS after the ad closes, FAILED_TO_SHOW when it could not show. With no loader, no ad,
     * or an ad already on screen, the holder hears NOT_LOADED at once and a load is started.
     */
    public static void showInterstitial(Activity activity, Holder holder) {
        InterstitialLoader loader = loadedAd;
        if (loader == null || loader.ad == null || loader.isShown) {
            if (loader != null && !loader.isShown) {
                loader.loadAd();
            }
            holder.onLoadResult(LoadResult.NOT_LOADED);
            return;
        }
        z8.a_2 ad = loader.ad;
        ad.setAdEventCallback(new AdEventHandler(loader, holder));
        ad.show(activity);
    }
}
