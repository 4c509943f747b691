/*
 * Stand-in for the logger of Google Mobile Ads next-gen (obfuscated dramerex.j21), which is not
 * served here: c(message, error) writes a log line; b(message) is a verbose line that is dropped
 * here; a is its sink. b(event) takes the network monitor's events (dd2, bd2) and drops them too.
 */
package dramerex;

import android.util.Log;

public final class j21 {
    public static final bc.b_2 a = new bc.b_2();

    private j21() {}

    public static void b(tm message) {
    }

    public static void b(Object event) {
    }

    public static void c(String message, Throwable error) {
        Log.i("Ads", message, error);
    }
}
