/*
 * Stand-in for the app set id source of Google Mobile Ads next-gen (obfuscated dramerex.wm), which
 * is not served here: b is its logger, c its clock.
 */
package dramerex;

import android.util.Log;

public final class wm {
    public final Logger b = new Logger();
    public final Object c = new Object();

    public static final class Logger {
        public void a(String message, Throwable error) {
            Log.w("Ads", message, error);
        }
    }
}
