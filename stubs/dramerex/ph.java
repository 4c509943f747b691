/*
 * Stand-in for the lambda media3's MediaSourceList posts for a load error (obfuscated dramerex.ph,
 * where the shrinker merged it). The stand-in MediaSourceList has no analytics collector, so
 * running it passes the event nowhere.
 */
package dramerex;

import android.util.Pair;

import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;

import java.io.IOException;

public final class ph implements Runnable {
    public final Object listener;
    public final Pair target;
    public final LoadEventInfo loadEventInfo;
    public final MediaLoadData mediaLoadData;
    public final IOException error;
    public final boolean wasCanceled;

    public ph(Object listener, Pair target, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled, int variant) {
        this.listener = listener;
        this.target = target;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
        this.error = error;
        this.wasCanceled = wasCanceled;
    }

    @Override
    public void run() {
    }
}
