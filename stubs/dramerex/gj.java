/*
 * Stand-in for the lambda media3's MediaSourceList posts for a format change (obfuscated
 * dramerex.gj, variant 3, where the shrinker merged it). The stand-in MediaSourceList has no
 * analytics collector, so running it passes the event nowhere.
 */
package dramerex;

import android.util.Pair;

import androidx.media3.exoplayer.source.MediaLoadData;

public final class gj implements Runnable {
    public final Object listener;
    public final Pair target;
    public final MediaLoadData mediaLoadData;

    public gj(int variant, Object listener, Pair target, MediaLoadData mediaLoadData) {
        this.listener = listener;
        this.target = target;
        this.mediaLoadData = mediaLoadData;
    }

    @Override
    public void run() {
    }
}
