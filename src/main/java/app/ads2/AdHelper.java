/*
 * The older splash's ad step: loads the splash interstitial once and runs the given task when the
 * load has ended either way, so the splash always moves on.
 */
package app.ads2;

import android.app.Activity;

import app.ads.SplashAdHolder;
import app.ads.SplashAdLoader;

import kotlin.jvm.functions.Function0;

public final class AdHelper {
    private AdHelper() {}

    public static void loadAd(Activity activity, Function0<?> onDone) {
        SplashAdLoader loader = new SplashAdLoader(activity);
        SplashAdHolder.splashAdLoader = loader;
        loader.listener = new SplashAdLoader.Listener() {
            @Override
            public void onAdFailedToLoad(int code) {
                onDone.invoke();
            }

            @Override
            public void onAdLoaded() {
                onDone.invoke();
            }
        };
        loader.loadAd();
    }
}
