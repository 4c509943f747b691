/*
 * Completion of a picker's "-i <path>" probe run (kind 21, from SelectMediaActivity.selectMedia):
 * the whole log of the run, where FFmpeg lists the input's streams, goes to the callback, which
 * looks for an audio stream in it. A probe has no output file, so FFmpeg always ends it with an
 * error code; the code is not looked at, only the log.
 */
package app.media.loader;

import ffmpeg.FFmpegSession;
import ffmpeg.SessionCompleteCallback;

import kotlin.jvm.functions.Function1;

public final class ProbeResultCallback implements SessionCompleteCallback {
    public final Function1 callback;
    public final int kind;

    public ProbeResultCallback(Function1 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void apply(FFmpegSession session) {
        callback.invoke(session.getOutput());
    }
}
