/*
 * Fixes a DiagnosticLogger to one level and two flags, so callers pass only a message and up to
 * three values. Each method forwards straight to DiagnosticLogger.log with those fixed settings
 * and fills unused value slots with null; for example, logValue fills only the first value slot.
 * The grab-bags TaskRunner and TaskRunnable call the same methods as log, logArg, logArgs and
 * logValues.
 */
package app.measurement.tasks;

public final class LevelLogger {

    public final DiagnosticLogger logger;
    public final int level;
    public final boolean enabled;
    public final boolean throttled;

    public LevelLogger(DiagnosticLogger logger, int level, boolean enabled, boolean throttled) {
        this.logger    = logger;
        this.level     = level;
        this.enabled   = enabled;
        this.throttled = throttled;
    }

    public final void logMessage(String message) {
        logger.log(level, enabled, throttled, message, null, null, null);
    }

    public final void logValue(String message, Object value) {
        logger.log(level, enabled, throttled, message, value, null, null);
    }

    public final void logPair(String message, Object one, Object two) {
        logger.log(level, enabled, throttled, message, one, two, null);
    }

    public final void logTriple(String message, Object one, Object two, Object three) {
        logger.log(level, enabled, throttled, message, one, two, three);
    }

    public final void log(String message) {
        logMessage(message);
    }

    public final void logArg(String message, Object value) {
        logValue(message, value);
    }

    public final void logArgs(String message, Object one, Object two) {
        logPair(message, one, two);
    }

    public final void logValues(String message, Object one, Object two) {
        logPair(message, one, two);
    }
}
