/*
 * Loads the interstitial shown when the splash ends. The listener hears the outcome on the main
 * thread: onAdLoaded with the ad kept in ad, or onAdFailedToLoad with the error code. Ads that may
 * not be requested (no consent, ads off, pro) fail at once with code 0, so the splash never waits.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import ads.response.f_2;
import ads.response.r_2;

import app.ads2.AdPolicy;
import app.ads2.MainHandler;

import dramerex.d21;
import dramerex.dp1;
import dramerex.il;
import dramerex.ma3;
import dramerex.vh0;

import kotlin.Unit;

public final class SplashAdLoader implements f_2 {
    public interface Listener {
        void onAdFailedToLoad(int code);

        void onAdLoaded();
    }

    public static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

    public final Context context;
    public Listener listener;
    public Object ad;
    public boolean isLoading;

    public SplashAdLoader(Activity activity) {
        this.context = activity.getApplicationContext();
    }

    public void loadAd() {
        if (isLoading) {
            return;
        }
        if (!AdPolicy.canShowAds()
                || context.getSharedPreferences("video_maker_preference", 0).getBoolean("pref_is_pro", false)) {
            MainHandler.post(() -> {
                if (listener != null) {
                    listener.onAdFailedToLoad(0);
                }
                return Unit.INSTANCE;
            });
            return;
        }
        isLoading = true;
        dp1 dispatcher = (dp1) ((vh0) d21.a()).D3.get();
        dispatcher.a(new il(ma3.INTERSTITIAL, this, AD_UNIT_ID, 4));
    }

    @Override
    public void onAdFailedToLoad(r_2 loadAdError) {
        int code = loadAdError.getCode();
        MainHandler.post(() -> {
            isLoading = false;
            if (listener != null) {
                listener.onAdFailedToLoad(code);
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onAdLoaded(Object loadedAd) {
        MainHandler.post(() -> {
            isLoading = false;
            ad = loadedAd;
            if (listener != null) {
                listener.onAdLoaded();
            }
            return Unit.INSTANCE;
        });
    }
}
