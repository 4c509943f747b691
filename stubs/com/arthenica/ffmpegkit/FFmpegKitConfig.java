/*
 * Stand-in for ffmpeg-kit's FFmpegKitConfig (the library is not served), with only the static members
 * the app calls: the executor that asynchronous sessions are submitted to, the log redirection
 * strategy new sessions get, the synchronous run of a session and the cancel by session id. A
 * session runs here as Debian's `ffmpeg` binary in a child process (ffmpeg.FFmpegProcess).
 */
package com.arthenica.ffmpegkit;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import ffmpeg.FFmpegProcess;
import ffmpeg.FFmpegSession;
import ffmpeg.LogRedirectionStrategy;

public final class FFmpegKitConfig {
    /** How many sessions the executor f runs at once. */
    public static int a = 10;

    /** The executor that asynchronous sessions are submitted to; its threads are daemons. */
    public static final ExecutorService f = Executors.newFixedThreadPool(a, new java.util.concurrent.ThreadFactory() {
        private final AtomicInteger count = new AtomicInteger();

        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "ffmpeg-session-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        }
    });

    /** The log redirection strategy that sessions are created with. */
    public static LogRedirectionStrategy i = LogRedirectionStrategy.PRINT_LOGS_WHEN_NO_CALLBACKS_DEFINED;

    private FFmpegKitConfig() {
    }

    /**
     * Runs the session on the calling thread and returns when the ffmpeg process has ended and the
     * session's return code is set. The complete callback is not called here.
     */
    public static void b(FFmpegSession session) {
        FFmpegProcess.run(session);
    }

    /** Ends the run of the session with this id (return code 255); a session not yet started never starts. */
    public static void nativeFFmpegCancel(long sessionId) {
        FFmpegProcess.cancel(sessionId);
    }
}
