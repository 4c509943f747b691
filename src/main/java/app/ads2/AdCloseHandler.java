/*
 * Handles full-screen events for an AdCallback by posting an AdCloseAction to the main thread. A
 * failure uses mode 1, dismissal uses mode 2, and the a event does nothing.
 */
package app.ads2;

import android.os.Handler;
import app.util.BatchExportPresenter;
import kotlin.jvm.internal.Intrinsics;
import ads.response.c_2;
import ads.response.o_2;

public final class AdCloseHandler implements c_2 {
    public final BatchExportPresenter listener;
    public final AdCallback owner;


    public AdCloseHandler(BatchExportPresenter listener, AdCallback owner) {
        this.listener = listener;
        this.owner = owner;
    }

    @Override
    public final void a() {}

    @Override
    public final void b(o_2 fullScreenContentError) {
        // A null error is rejected before anything is posted.
        Intrinsics.checkNotNullParameter(fullScreenContentError, "fullScreenContentError");
        Handler handler = MainHandler.handler;
        AdCallback adCallback = this.owner;
        BatchExportPresenter listener = this.listener;
        MainHandler.post(new AdCloseAction(listener, adCallback, 1));
    }

    @Override
    public final void c() {
        Handler handler = MainHandler.handler;
        AdCallback adCallback = this.owner;
        BatchExportPresenter listener = this.listener;
        // Mode 2 clears and reloads the ad even when the listener is null.
        MainHandler.post(new AdCloseAction(listener, adCallback, 2));
    }
}
