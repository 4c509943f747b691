/*
 * The listener that ExportService gives its ExportTask (kind 10). It is told the session on the
 * main thread once the run has started; the service keeps the task, which cancels the session
 * itself, so nothing more is done here.
 */
package callbacks;

import ffmpeg.FFmpegSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ExportCallback implements Function1<FFmpegSession, Unit> {
    public final int kind;

    public ExportCallback(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(FFmpegSession session) {
        return Unit.INSTANCE;
    }
}
