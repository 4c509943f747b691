/*
 * Stand-in for a measurement SDK feature gate (TCF client) as the decompiled grab-bag
 * app/task/TaskRunner names it (zzpp; the served jar's class of that name has other members). zza
 * tells whether the gate is open; it is closed here.
 */
package measurementflags;

public final class zzpp {
    public static boolean zza() {
        return false;
    }
}
