/*
 * Stands in for the private state of media3's package-private ProgressiveMediaPeriod (obfuscated
 * i2.x_2) that DispatchRunnable kind 16 reads when the extractor hands over a seek map: the ICY
 * headers (r), the seek map in use (y), the duration (z), whether the stream length is known (F),
 * whether it is live (A), the data type (B), whether the period is released (v), the listener told
 * of the source info (g) and the prepare step (u). Nothing on this host builds one.
 */
package i2;

import androidx.media3.common.C;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.metadata.icy.IcyHeaders;

public class x_2 {
    public IcyHeaders r;
    public SeekMap y;
    public long z = C.TIME_UNSET;
    public boolean F;
    public boolean A;
    public int B = 1;
    public boolean v;
    public Listener g;

    public void u() {
    }

    /** The media source's listener: s(durationUs, isSeekable, isLive) is onSourceInfoRefreshed. */
    public interface Listener {
        void s(long durationUs, boolean isSeekable, boolean isLive);
    }
}
