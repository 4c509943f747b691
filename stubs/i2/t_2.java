/*
 * Stands in for media3's private seek map wrapper in ProgressiveMediaPeriod (obfuscated i2.t_2):
 * the wrapped seek map, but with the duration the period already knows (period.z).
 */
package i2;

import androidx.media3.extractor.ForwardingSeekMap;
import androidx.media3.extractor.SeekMap;

public final class t_2 extends ForwardingSeekMap {
    private final x_2 period;

    public t_2(x_2 period, SeekMap seekMap) {
        super(seekMap);
        this.period = period;
    }

    @Override
    public long getDurationUs() {
        return period.z;
    }
}
