/*
 * Loads and keeps the app-open ad that the application shows when the app comes back to the
 * foreground (VideoConverterApplication). One ad is kept at a time and counts as available for
 * four hours after it loaded. loadAd does nothing for a pro user, while a load runs, while an ad
 * is available or when ads may not be requested; the load result comes back on the main thread
 * (AdCallbackTask / AdActionTask through MainHandler). isShowing is set by the application around
 * the show.
 */
package app.ads2;

import android.content.Context;

import ads.response.f_2;
import ads.response.r_2;

import dramerex.d21;
import dramerex.dp1;
import dramerex.il;
import dramerex.ma3;
import dramerex.vh0;

public final class AppOpenAdManager implements f_2 {
    public static final String TAG = "AppOpenAdManager";
    public static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    private static final long AD_LIFETIME_MS = 4L * 60 * 60 * 1000;

    public Object appOpenAd;
    public boolean isShowing;
    public boolean isLoading;
    public long loadTime;

    public boolean isAdAvailable() {
        return appOpenAd != null && System.currentTimeMillis() - loadTime < AD_LIFETIME_MS;
    }

    public boolean isAvailable() {
        return isAdAvailable();
    }

    /**
     * The callback is kept for the caller's sake only; both callers pass null.
     */
    public void loadAd(Context context, Object callback) {
        if (isLoading || isAdAvailable() || !AdPolicy.canShowAds()) {
            return;
        }
        if (context.getSharedPreferences("video_maker_preference", 0).getBoolean("pref_is_pro", false)) {
            return;
        }
        isLoading = true;
        dp1 dispatcher = (dp1) ((vh0) d21.a()).D3.get();
        dispatcher.a(new il(ma3.APP_OPEN, this, AD_UNIT_ID, 2));
    }

    @Override
    public void onAdFailedToLoad(r_2 loadAdError) {
        MainHandler.post(new AdActionTask(this, null, loadAdError));
    }

    @Override
    public void onAdLoaded(Object ad) {
        MainHandler.post(new AdCallbackTask(this, ad, null));
    }
}
