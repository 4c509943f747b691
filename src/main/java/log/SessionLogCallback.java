/*
 * The log (kind 19) and statistics (kind 18) callbacks of the resolution probes that
 * SelectMediaActivity.convertNext runs through FFmpegKit. The session keeps every line for the
 * complete callback, so a log line only goes to the debug log; a probe writes no output, so
 * statistics are ignored.
 */
package log;

import android.util.Log;

import ffmpeg.SessionStatistics;
import ffmpeg.SessionStatisticsCallback;

public final class SessionLogCallback implements ffmpeg.SessionLogCallback, SessionStatisticsCallback {
    public final int kind;

    public SessionLogCallback(int kind) {
        this.kind = kind;
    }

    @Override // ffmpeg.SessionLogCallback
    public final void apply(String message) {
        Log.d("SelectMediaActivity", message);
    }

    @Override // ffmpeg.SessionStatisticsCallback
    public final void onStatistics(SessionStatistics statistics) {
    }
}
