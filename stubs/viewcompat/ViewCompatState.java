/*
 * Stands in for androidx.core ViewCompat's private static map of view animators (a WeakHashMap
 * keyed by view), which the decompiled grab-bag app/task/TaskRunner's swipe branch reads without
 * using. Here it is a map of its own that stays empty.
 */
package viewcompat;

import java.util.WeakHashMap;

public final class ViewCompatState {
    public static final WeakHashMap animators = new WeakHashMap();

    private ViewCompatState() {
    }
}
