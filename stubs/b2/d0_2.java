/*
 * Stands in for the private state of media3's package-private ExoPlayerImpl (obfuscated b2.d0_2)
 * that RunnableTask kind 25 and DispatchRunnable kinds 6, 9, 21, 22 and 23 reach: the analytics
 * collector (W), the listener set (R), the video size (J0, a field) and the video output step
 * (J0(output), a method), the playback info (L0), the media source holders (U), a scratch period
 * (T), the masking window index (M0, a field) and position (N0), the pending operation count (l0),
 * discontinuity reason (m0), discontinuity flag (n0) and play-when-ready change reason (o0), and
 * the playback info update step (M0(...), a method). Nothing on this host builds one, so the steps
 * only keep what they are given.
 */
package b2;

import androidx.media3.common.Timeline;
import androidx.media3.common.VideoSize;
import androidx.media3.common.util.ListenerSet;

import java.util.ArrayList;
import java.util.List;

public class d0_2 {
    public c2.f_2 W;
    public ListenerSet R;
    public VideoSize J0;
    public Object videoOutput;
    public w0_2 L0;
    public final List U = new ArrayList();
    public final Timeline.Period T = new Timeline.Period();
    public int M0;
    public long N0;
    public int l0;
    public int m0;
    public boolean n0;
    public int o0;

    public void J0(Object output) {
        this.videoOutput = output;
    }

    public void M0(w0_2 playbackInfo, int timelineChangeReason, int playWhenReadyChangeReason, boolean positionDiscontinuity,
            int positionDiscontinuityReason, long discontinuityWindowStartPositionUs, int ignored, boolean repeatCurrentMediaItem) {
        this.L0 = playbackInfo;
    }
}
