/*
 * The listener that SelectMediaActivity gives the CommandRunner of its "-i <path>" probe (kind
 * 22). It is told the session once the run has started; the probe's result comes through its
 * complete callback, so nothing is done here.
 */
package output;

import ffmpeg.FFmpegSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OutputHandler implements Function1<FFmpegSession, Unit> {
    public final int kind;

    public OutputHandler(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(FFmpegSession session) {
        return Unit.INSTANCE;
    }
}
