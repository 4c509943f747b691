/*
 * Stands in for media3's package-private PlaybackInfo (obfuscated b2.w0_2) as DispatchRunnable
 * kind 6 reads it: the timeline (a), the playing period (b), the requested content position (d)
 * and the discontinuity start position (r). Nothing on this host builds one.
 */
package b2;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.MediaSource;

public class w0_2 {
    public Timeline a = Timeline.EMPTY;
    public MediaSource.MediaPeriodId b;
    public long d;
    public long r;
}
