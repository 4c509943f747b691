/*
 * Stands in for com.google.android.gms.internal.measurement.zznh as a later measurement SDK has it
 * (a static flag check). The served firebase-analytics 21.3.0 keeps that name package-private,
 * and a class in that package would replace the real one, so EventTask's import points here. The
 * flag reads as off, as it does with no fetched config.
 */
package measurementflags;

public final class zznh {
    private zznh() {
    }

    public static boolean zza() {
        return false;
    }
}
