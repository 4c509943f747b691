/*
 * Stand-in for ffmpeg-kit's FFmpeg session (the library is not served), in the renamed package the
 * app names. It holds one run's arguments, its three callbacks and, once FFmpegProcess has run it as
 * a Debian ffmpeg process, the process's log text and exit code. Each session gets a new id,
 * which FFmpegKitConfig.nativeFFmpegCancel takes to end that run.
 */
package ffmpeg;

import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicLong;

public class FFmpegSession {
    private static final AtomicLong NEXT_ID = new AtomicLong(1);

    public final long sessionId;
    public final String[] arguments;
    public final SessionCompleteCallback completeCallback;
    public final SessionLogCallback logCallback;
    public final SessionStatisticsCallback statisticsCallback;
    public final LogRedirectionStrategy logRedirectionStrategy;
    /** Set by whoever submits the session to an executor. */
    public Future<?> future;

    private final StringBuilder output = new StringBuilder();
    private volatile ReturnCode returnCode;
    // Written by FFmpegProcess while the process runs and by a cancel, under this session's lock.
    Process process;
    boolean cancelled;

    public FFmpegSession(String[] arguments, SessionCompleteCallback completeCallback, SessionLogCallback logCallback,
                         SessionStatisticsCallback statisticsCallback, LogRedirectionStrategy logRedirectionStrategy) {
        this.sessionId = NEXT_ID.getAndIncrement();
        this.arguments = arguments;
        this.completeCallback = completeCallback;
        this.logCallback = logCallback;
        this.statisticsCallback = statisticsCallback;
        this.logRedirectionStrategy = logRedirectionStrategy;
        FFmpegProcess.register(this);
    }

    public long getSessionId() {
        return sessionId;
    }

    public String[] getArguments() {
        return arguments;
    }

    /** Null until the run has ended. */
    public ReturnCode getReturnCode() {
        return returnCode;
    }

    /** Every log line the run printed so far, one per line (what a "-i path" probe reads). */
    public String getOutput() {
        synchronized (output) {
            return output.toString();
        }
    }

    void appendLog(String line) {
        synchronized (output) {
            output.append(line).append('\n');
        }
    }

    void complete(int code) {
        returnCode = new ReturnCode(code);
    }
}
