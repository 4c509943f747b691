/*
 * The full-screen event callback that SelectAudioActivity.loadInterstitialAd stores in a ready
 * interstitial's show state (kind 4; listener is the activity's BatchExportPresenter, owner the
 * InterstitialManager presenter). Like AdCloseHandler it posts an AdCloseAction to the main
 * thread: a failure to show refreshes the listener, drops the ad and loads the next one (mode 1);
 * a dismissal also gives ads back to a live SelectAudioActivity first (mode 2). The "showed"
 * event does nothing.
 */
package app.export;

import ads.response.c_2;
import ads.response.o_2;
import app.ads2.AdCallback;
import app.ads2.AdCloseAction;
import app.ads2.MainHandler;
import app.util.BatchExportPresenter;

public final class ExportCallback implements c_2 {
    public final int kind;
    public final BatchExportPresenter listener;
    public final AdCallback owner;

    public ExportCallback(int kind, BatchExportPresenter listener, AdCallback owner) {
        this.kind = kind;
        this.listener = listener;
        this.owner = owner;
    }

    @Override // ads.response.c_2
    public final void a() {
    }

    @Override // ads.response.c_2
    public final void b(o_2 fullScreenContentError) {
        MainHandler.post(new AdCloseAction(this.listener, this.owner, 1));
    }

    @Override // ads.response.c_2
    public final void c() {
        MainHandler.post(new AdCloseAction(this.listener, this.owner, 2));
    }
}
