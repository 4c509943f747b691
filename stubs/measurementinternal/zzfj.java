/*
 * Stands in for the measurement SDK's internal remote config messages (obfuscated
 * com.google.android.gms.internal.measurement.zzfj in the SDK version the decompiled grab-bag
 * app/dispatch/TaskRunnable names; the served zzfj has no nested zzd). zzd is a package's EES
 * config; zza() is the number of its rules.
 */
package measurementinternal;

public final class zzfj {
    public static final class zzd {
        public int ruleCount;

        public int zza() {
            return ruleCount;
        }
    }
}
