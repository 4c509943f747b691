/*
 * Stands in for a package-private class of the Play Billing library's internal event logging
 * (com.google.android.gms.internal.play_billing.zzc in a later billing version; the served 7.1.1 has
 * other classes under that name, and a class in that package would replace the real one).
 * Its log helpers write a billing message to logcat at verbose or warning level (zzn and zzo
 * warn, zzo with the error).
 */
package billinglog;

import android.util.Log;

public final class zzc {
    private zzc() {
    }

    public static void zzm(String tag, String message) {
        if (Log.isLoggable(tag, Log.VERBOSE)) {
            Log.v(tag, message);
        }
    }

    public static void zzn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void zzo(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
