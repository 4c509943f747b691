/*
 * Main-thread follow-up when a loaded interstitial failed to show: the loader drops the ad and is
 * no longer showing, the waiting Holder hears FAILED_TO_SHOW, and a new load starts.
 */
package app.ads2;

import android.util.Log;

import ads.response.o_2;

import crypto.Holder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AdFailedTask implements Function0<Object> {
    public final int kind;
    public final o_2 error;
    public final InterstitialLoader loader;
    public final Holder callback;

    public AdFailedTask(int kind, o_2 error, InterstitialLoader loader, Holder callback) {
        this.kind = kind;
        this.error = error;
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        Log.w("InterstitialLoader", "onAdFailedToShowFullScreenContent: " + error);
        loader.isShown = false;
        loader.ad = null;
        if (callback != null) {
            callback.onLoadResult(LoadResult.FAILED_TO_SHOW);
        }
        loader.loadAd();
        return Unit.INSTANCE;
    }
}
