/*
 * Stand-in for ffmpeg-kit's asynchronous run of one session (the library is not served), which
 * ExecuteSession submits to FFmpegKitConfig's executor: it runs the session as Debian's ffmpeg
 * process and then calls the session's complete callback on that worker thread.
 */
package com.arthenica.ffmpegkit;

import android.util.Log;

import ffmpeg.FFmpegSession;

public final class AsyncFFmpegExecuteTask implements Runnable {
    private final FFmpegSession session;

    public AsyncFFmpegExecuteTask(FFmpegSession session) {
        this.session = session;
    }

    @Override
    public void run() {
        FFmpegKitConfig.b(session);
        if (session.completeCallback != null) {
            try {
                session.completeCallback.apply(session);
            } catch (Exception e) {
                Log.e("ffmpeg-kit", "Exception thrown inside session complete callback.", e);
            }
        }
    }
}
