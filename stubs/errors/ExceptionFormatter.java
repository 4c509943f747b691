/*
 * Stands in for ffmpeg-kit's exception helper (the library is not served) as ResultRunnable kind 28
 * calls it: the stack trace of an exception as text.
 */
package errors;

import android.util.Log;

public final class ExceptionFormatter {
    private ExceptionFormatter() {
    }

    public static String getStackTraceString(Throwable exception) {
        return Log.getStackTraceString(exception);
    }
}
