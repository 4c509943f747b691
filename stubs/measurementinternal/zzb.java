/*
 * Stands in for the measurement SDK's internal event-editing engine (EES; obfuscated
 * com.google.android.gms.internal.measurement.zzb in the SDK version the decompiled grab-bag
 * app/dispatch/TaskRunnable names; the served class of that name is something else). zza(event)
 * reports whether the engine applied its rules; with no rules loaded here it applies none, so it
 * edits and creates nothing.
 */
package measurementinternal;

public final class zzb {
    private final zzab state = new zzab();

    public boolean zza(zzad event) throws zzc {
        return false;
    }

    public zzab zza() {
        return state;
    }

    public boolean zzc() {
        return false;
    }

    public boolean zzd() {
        return false;
    }
}
