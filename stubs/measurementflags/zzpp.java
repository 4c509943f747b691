/*
 * Stands in for com.google.android.gms.internal.measurement.zzpp as a later measurement SDK has it
 * (a static flag check). The served firebase-analytics 21.3.0 has a class of that name with other
 * members, and a class in that package would replace the real one, so app/task/TaskRunner's import
 * points here. The flag reads as off, as it does with no fetched config.
 */
package measurementflags;

public final class zzpp {
    private zzpp() {
    }

    public static boolean zza() {
        return false;
    }
}
