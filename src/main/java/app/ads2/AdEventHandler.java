/*
 * Relays full-screen content events to the main thread. Each event becomes a task tied to the
 * loader, and two of them also carry the callback. The methods keep no state of their own beyond
 * these two references.
 */
package app.ads2;

import android.os.Handler;

import kotlin.jvm.internal.Intrinsics;
import ads.response.c_2;
import ads.response.o_2;
import crypto.Holder;

public final class AdEventHandler implements c_2 {
    public final InterstitialLoader loader;
    public final Holder callback;

    public AdEventHandler(InterstitialLoader loader, Holder callback) {
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    public final void a() {
        Handler handler = MainHandler.handler;
        // The a event posts mode 1 of AdActionTask with only the loader, so the callback plays no
        // part in this path.
        MainHandler.post(new AdActionTask(loader, 1));
    }

    @Override
    public final void b(o_2 fullScreenContentError) {
        // A null error is rejected before anything is posted.
        Intrinsics.checkNotNullParameter(fullScreenContentError, "fullScreenContentError");
        Handler handler = MainHandler.handler;
        MainHandler.post(new AdFailedTask(0, fullScreenContentError, loader, callback));
    }

    @Override
    public final void c() {
        Handler handler = MainHandler.handler;
        // The c event posts mode 3 of AdCallbackTask with both loader and callback.
        MainHandler.post(new AdCallbackTask(3, loader, callback));
    }
}
