/*
 * Stand-in for the lambda media3's MediaSourceList posts for a load started (0), completed (1) or
 * canceled (2) event (obfuscated b2.t0_2). The stand-in MediaSourceList has no analytics collector,
 * so running it passes the event nowhere.
 */
package b2;

import android.util.Pair;

import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;

public final class t0_2 implements Runnable {
    public final Object listener;
    public final Pair target;
    public final LoadEventInfo loadEventInfo;
    public final MediaLoadData mediaLoadData;
    public final int variant;

    public t0_2(Object listener, Pair target, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int variant) {
        this.listener = listener;
        this.target = target;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
        this.variant = variant;
    }

    @Override
    public void run() {
    }
}
