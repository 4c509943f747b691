/*
 * Stands in for the error the measurement SDK's internal event-editing engine (EES) throws when a
 * rule fails (obfuscated com.google.android.gms.internal.measurement.zzc in the SDK version the
 * decompiled grab-bag app/dispatch/TaskRunnable names); TaskRunnable only catches it.
 */
package measurementinternal;

public class zzc extends Exception {
}
