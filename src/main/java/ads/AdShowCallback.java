/*
 * The app-open ad's full-screen event callback, set by the application before it shows the ad.
 * When the ad is dismissed or fails to show, the manager is no longer showing and drops the ad,
 * and the next app-open ad starts loading (on the main thread, through MainHandler).
 */
package ads;

import android.app.Activity;
import android.util.Log;

import ads.response.c_2;
import ads.response.o_2;

import app.ads2.AppOpenAdManager;
import app.ads2.InterstitialManager;
import app.ads2.MainHandler;

import kotlin.Unit;

public final class AdShowCallback implements c_2 {
    public final AppOpenAdManager manager;
    /** Passed by the application; it carries nothing the callback needs. */
    public final InterstitialManager listener;
    public final Activity activity;

    public AdShowCallback(AppOpenAdManager manager, InterstitialManager listener, Activity activity) {
        this.manager = manager;
        this.listener = listener;
        this.activity = activity;
    }

    /** The ad showed. */
    @Override
    public void a() {
        Log.d(AppOpenAdManager.TAG, "onAdShowedFullScreenContent");
    }

    /** The ad failed to show. */
    @Override
    public void b(o_2 fullScreenContentError) {
        Log.w(AppOpenAdManager.TAG, "onAdFailedToShowFullScreenContent: " + fullScreenContentError);
        finishShow();
    }

    /** The ad was dismissed. */
    @Override
    public void c() {
        Log.d(AppOpenAdManager.TAG, "onAdDismissedFullScreenContent");
        finishShow();
    }

    private void finishShow() {
        MainHandler.post(() -> {
            manager.isShowing = false;
            manager.appOpenAd = null;
            manager.loadAd(activity, null);
            return Unit.INSTANCE;
        });
    }
}
