/*
 * The callbacks of SelectMediaActivity's "-i <path>" probe runs that have nothing to do: the log
 * lines (kinds 19 and 22) and the statistics (kinds 18 and 22) of a run, and the CommandRunner
 * listener told that the run has started (kind 22). The probes read the whole log only once the
 * run is complete, through the session, so each of these ignores what it gets.
 */
package app.media.loader;

import ffmpeg.FFmpegSession;
import ffmpeg.SessionLogCallback;
import ffmpeg.SessionStatistics;
import ffmpeg.SessionStatisticsCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProbeLogCallback implements SessionLogCallback, SessionStatisticsCallback, Function1<FFmpegSession, Unit> {
    public final int kind;

    public ProbeLogCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void apply(String message) {
    }

    @Override
    public void onStatistics(SessionStatistics statistics) {
    }

    @Override
    public Unit invoke(FFmpegSession session) {
        return Unit.INSTANCE;
    }
}
