/*
 * The rewarded "watch ad" presenter that Home puts in InterstitialManager.presenter: an AdCallback
 * of the given kind that logs each load result before handling it as AdCallback does.
 */
package app.ads2;

import android.util.Log;

import ads.response.r_2;

public final class LoggingAdCallback extends AdCallback {
    private static final String TAG = "RewardedAd";

    public LoggingAdCallback(int kind, boolean flag) {
        super(kind, flag);
    }

    @Override
    public void onAdFailedToLoad(r_2 loadAdError) {
        Log.w(TAG, "onAdFailedToLoad: " + loadAdError);
        super.onAdFailedToLoad(loadAdError);
    }

    @Override
    public void onAdLoaded(Object loadedAd) {
        Log.d(TAG, "onAdLoaded");
        super.onAdLoaded(loadedAd);
    }
}
