/*
 * Stands in for datatransport's log helper: the tag it logs under and its error and debug lines,
 * which go to the public Logging class.
 */
package logging;

import com.google.android.datatransport.runtime.logging.Logging;

public final class LogUtil {
    private LogUtil() {
    }

    public static String tagFor(String tag) {
        return "TransportRuntime." + tag;
    }

    public static void error(String tag, String message, Throwable error) {
        Logging.e(tag, message, error);
    }

    public static void debug(String tag, String format, Object argument) {
        Logging.d(tag, format, argument);
    }
}
