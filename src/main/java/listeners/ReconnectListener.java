/*
 * Small FFmpeg callback of the export services, chosen by kind. Kind 9 is the listener that
 * BatchExportService gives its ExportTask: it is told the session once the run has started and
 * has nothing to do with it, since the task itself keeps the session for a cancel. Kind 10 is
 * ExportService's log callback: each line FFmpeg prints goes to the debug log.
 */
package listeners;

import android.util.Log;

import ffmpeg.FFmpegSession;
import ffmpeg.SessionLogCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReconnectListener implements Function1<FFmpegSession, Unit>, SessionLogCallback {
    public final int kind;

    public ReconnectListener(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(FFmpegSession session) {
        return Unit.INSTANCE;
    }

    @Override // ffmpeg.SessionLogCallback
    public final void apply(String message) {
        Log.d("ExportService", message);
    }
}
