/*
 * Stand-in for a measurement SDK feature gate (consent-value defaults) as the decompiled grab-bag
 * app/task/TaskRunner names it (zznb; the served jar's class of that name has other members). zza
 * tells whether the gate is open; it is closed here.
 */
package measurementflags;

public final class zznb {
    public static boolean zza() {
        return false;
    }
}
