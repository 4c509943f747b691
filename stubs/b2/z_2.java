/*
 * Stands in for the shrunk media3 player event (obfuscated b2.z_2) that tells each player listener
 * the new video size (event 25, sent by DispatchRunnable kind 21).
 */
package b2;

import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;
import androidx.media3.common.util.ListenerSet;

public final class z_2 implements ListenerSet.Event {
    public final VideoSize videoSize;

    public z_2(VideoSize videoSize) {
        this.videoSize = videoSize;
    }

    @Override
    public void invoke(Object listener) {
        ((Player.Listener) listener).onVideoSizeChanged(videoSize);
    }
}
