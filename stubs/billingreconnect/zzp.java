/*
 * Stands in for com.google.android.gms.internal.play_billing.zzp as a later billing version has it
 * (the served 7.1.1 has an empty class under that name, and a class in that package would replace
 * the real one): the completer of a pending billing call. zzb settles it with a result once; later
 * calls are ignored, and get hands back the result.
 */
package billingreconnect;

public final class zzp {
    private boolean settled;
    private Object result;

    public synchronized boolean zzb(Object value) {
        if (settled) {
            return false;
        }
        settled = true;
        result = value;
        return true;
    }

    public synchronized Object get() {
        return result;
    }
}
