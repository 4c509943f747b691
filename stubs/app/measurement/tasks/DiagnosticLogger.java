/*
 * Stands in for the measurement SDK's internal diagnostic logger (obfuscated, not public in
 * firebase-analytics). Each level is a LevelLogger fixed to that level; log writes the message and
 * its values to logcat under "FA", as the SDK's logger does, and keeps nothing. info and debug
 * are the levels ResultRunnable and DelayedRunnable write to. forAppId wraps an app id for a
 * message (app/task/TaskRunner); labelFor does the same for app/dispatch/TaskRunnable. TaskRunner
 * also writes to configWarning and internalError.
 */
package app.measurement.tasks;

import android.util.Log;

public class DiagnosticLogger {
    public final LevelLogger error = new LevelLogger(this, Log.ERROR, false, false);
    public final LevelLogger warning = new LevelLogger(this, Log.WARN, false, false);
    public final LevelLogger verbose = new LevelLogger(this, Log.VERBOSE, false, false);
    public final LevelLogger info = new LevelLogger(this, Log.INFO, false, false);
    public final LevelLogger debug = new LevelLogger(this, Log.DEBUG, false, false);

    public final LevelLogger configWarning = new LevelLogger(this, Log.WARN, false, true);
    public final LevelLogger internalError = new LevelLogger(this, Log.ERROR, true, false);

    /** Wraps an app id so the logger prints it as it is. */
    public static LogLabel forAppId(String appId) {
        return appId == null ? null : new LogLabel(appId);
    }

    /** Wraps an app id so the logger prints it as it is (app/dispatch/TaskRunnable's name). */
    public static LogLabel labelFor(String appId) {
        return forAppId(appId);
    }

    public void log(int level, boolean enabled, boolean throttled, String message, Object one, Object two, Object three) {
        if (Log.isLoggable("FA", level)) {
            Log.println(level, "FA", message + (one != null ? " " + one : "") + (two != null ? " " + two : "")
                    + (three != null ? " " + three : ""));
        }
    }
}
