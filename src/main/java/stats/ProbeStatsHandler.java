/*
 * The statistics callback of SelectMediaActivity's "-i <path>" probe (kind 22). A probe writes no
 * output, so it shows no progress and the statistics are ignored.
 */
package stats;

import ffmpeg.SessionStatistics;
import ffmpeg.SessionStatisticsCallback;

public final class ProbeStatsHandler implements SessionStatisticsCallback {
    public final int kind;

    public ProbeStatsHandler(int kind) {
        this.kind = kind;
    }

    @Override // ffmpeg.SessionStatisticsCallback
    public final void onStatistics(SessionStatistics statistics) {
    }
}
