/*
 * Part of the ffmpeg-kit stand-in (the library is not served): runs one FFmpegSession as Debian's
 * `ffmpeg` binary in a child process with the session's arguments ("ffmpeg -hide_banner -nostdin -y
 * <args>"; -y is left out when the arguments already say -y or -n). Every output line goes to the
 * session's log callback (or to logcat when it has none), the progress lines ("frame= ... size= ...
 * time= ... speed= ...") are parsed into SessionStatistics for its statistics callback, and the exit
 * code becomes the session's return code. A cancel destroys the process and the return code is
 * then 255, as ffmpeg-kit reports a cancel. The system property "ffmpeg.binary" can name another
 * binary.
 */
package ffmpeg;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FFmpegProcess {
    private static final String TAG = "ffmpeg-kit";

    // Sessions created and not yet ended, by id, so that a cancel can reach them before they run.
    private static final Map<Long, FFmpegSession> sessions = new ConcurrentHashMap<>();

    private FFmpegProcess() {
    }

    static void register(FFmpegSession session) {
        sessions.put(session.sessionId, session);
    }

    /** Runs the session on the calling thread; returns once the process has ended and the return code is set. */
    public static void run(FFmpegSession session) {
        int code;
        try {
            Process process;
            synchronized (session) {
                if (session.cancelled) {
                    process = null;
                } else {
                    process = new ProcessBuilder(command(session.arguments)).redirectErrorStream(true).start();
                    session.process = process;
                }
            }
            if (process == null) {
                code = ReturnCode.CANCEL;
            } else {
                try {
                    readLines(session, process.getInputStream());
                } catch (IOException e) {
                    // The stream closes under the reader when a cancel destroys the process.
                }
                code = process.waitFor();
                synchronized (session) {
                    if (session.cancelled) code = ReturnCode.CANCEL;
                }
            }
        } catch (IOException e) {
            line(session, "ffmpeg could not be started: " + e.getMessage());
            code = 1;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            cancel(session.sessionId);
            code = ReturnCode.CANCEL;
        } finally {
            sessions.remove(session.sessionId);
        }
        session.complete(code);
    }

    /** Ends the run of the session with this id; a session that has not started yet never starts. */
    public static void cancel(long sessionId) {
        FFmpegSession session = sessions.get(sessionId);
        if (session == null) return;
        synchronized (session) {
            session.cancelled = true;
            if (session.process != null) session.process.destroy();
        }
    }

    private static List<String> command(String[] arguments) {
        List<String> args = Arrays.asList(arguments);
        List<String> command = new ArrayList<>();
        command.add(System.getProperty("ffmpeg.binary", "ffmpeg"));
        command.add("-hide_banner");
        command.add("-nostdin");
        if (!args.contains("-y") && !args.contains("-n")) command.add("-y");
        command.addAll(args);
        return command;
    }

    // ffmpeg ends its progress lines with '\r' and every other line with '\n'.
    private static void readLines(FFmpegSession session, InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int read;
        while ((read = in.read(buffer)) > 0) {
            for (int k = 0; k < read; k++) {
                byte b = buffer[k];
                if (b == '\n' || b == '\r') {
                    if (line.size() > 0) line(session, line.toString(StandardCharsets.UTF_8.name()));
                    line.reset();
                } else {
                    line.write(b);
                }
            }
        }
        if (line.size() > 0) line(session, line.toString(StandardCharsets.UTF_8.name()));
    }

    private static void line(FFmpegSession session, String line) {
        SessionStatistics statistics = SessionStatistics.parse(session.sessionId, line);
        if (statistics != null) {
            if (session.statisticsCallback != null) {
                try {
                    session.statisticsCallback.onStatistics(statistics);
                } catch (Exception e) {
                    Log.e(TAG, "Exception thrown inside session statistics callback.", e);
                }
            }
            return;
        }
        session.appendLog(line);
        if (session.logCallback != null) {
            try {
                session.logCallback.apply(line);
            } catch (Exception e) {
                Log.e(TAG, "Exception thrown inside session log callback.", e);
            }
        } else if (session.logRedirectionStrategy != LogRedirectionStrategy.NEVER_PRINT_LOGS) {
            Log.d(TAG, line);
        }
    }
}
