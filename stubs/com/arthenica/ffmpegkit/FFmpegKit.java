/*
 * Stand-in for ffmpeg-kit's FFmpegKit (the library is not served), with only the call the app makes:
 * an asynchronous run of an argument list. Here the session is submitted to FFmpegKitConfig's
 * executor, runs as Debian's `ffmpeg` binary in a child process, and its complete callback is then
 * called on that worker thread.
 */
package com.arthenica.ffmpegkit;

import android.util.Log;

import ffmpeg.FFmpegSession;
import ffmpeg.SessionCompleteCallback;
import ffmpeg.SessionLogCallback;
import ffmpeg.SessionStatisticsCallback;

public final class FFmpegKit {
    private FFmpegKit() {
    }

    public static FFmpegSession executeWithArgumentsAsync(String[] arguments, SessionCompleteCallback completeCallback,
                                                          SessionLogCallback logCallback,
                                                          SessionStatisticsCallback statisticsCallback) {
        FFmpegSession session = new FFmpegSession(arguments, completeCallback, logCallback, statisticsCallback,
                FFmpegKitConfig.i);
        session.future = FFmpegKitConfig.f.submit(() -> {
            FFmpegKitConfig.b(session);
            if (completeCallback != null) {
                try {
                    completeCallback.apply(session);
                } catch (Exception e) {
                    Log.e("ffmpeg-kit", "Exception thrown inside session complete callback.", e);
                }
            }
        });
        return session;
    }
}
