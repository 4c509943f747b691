/*
 * Stands in for media3's package-private ExoPlayerImpl.MediaSourceHolderSnapshot (obfuscated
 * b2.c0_2): b is the timeline of its media source, which DispatchRunnable kind 6 replaces.
 * Nothing on this host builds one.
 */
package b2;

import androidx.media3.common.Timeline;

public class c0_2 {
    public Timeline b;
}
