/*
 * Stands in for androidx.core ViewCompat's private static map of views (a WeakHashMap keyed by
 * view), which MultiTypeDispatcher's swipe branch reads without using. Here it is a map of its own
 * that stays empty.
 */
package viewcompat;

import java.util.WeakHashMap;

public final class ViewRegistry {
    public static final WeakHashMap views = new WeakHashMap();

    private ViewRegistry() {
    }
}
