/*
 * Stands in for media3's package-private PlaylistTimeline (obfuscated b2.a1_2): h holds the
 * timelines of the playlist's media sources, which DispatchRunnable kind 6 hands back to the
 * source holders. Nothing on this host builds one.
 */
package b2;

import androidx.media3.common.Timeline;

public abstract class a1_2 extends Timeline {
    public Timeline[] h = new Timeline[0];
}
