/*
 * The complete callback of SelectMediaActivity's "-i <path>" probe for the extract and GIF tools
 * (kind 21): it hands the whole log of the run to the stored function (DispatchFunction kind 1,
 * which looks for an audio stream in it). It runs on the FFmpeg worker thread; the function posts
 * its own work to the main thread.
 */
package action;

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

    @Override // ffmpeg.SessionCompleteCallback
    public final void apply(FFmpegSession session) {
        this.callback.invoke(session.getOutput());
    }
}
