/*
 * Stands in for androidx.core's package-private ActivityRecreator (obfuscated g0.g_2), the
 * reflective relaunch RunnableTask kind 19 uses below API 28: the ActivityThread class (a), the
 * activity's main-thread (b) and token (c) fields, the two performStopActivity methods (d, e), the
 * requestRelaunchActivity method (f) and the main-thread handler (g). The stand-in finds none of
 * the hidden members, so every field is null and the caller falls back to Activity.recreate().
 */
package g0;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class g_2 {
    public static final Class<?> a = null;
    public static final Field b = null;
    public static final Field c = null;
    public static final Method d = null;
    public static final Method e = null;
    public static final Method f = null;
    public static final Object g = null;

    private g_2() {
    }
}
