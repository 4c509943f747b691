/*
 * Stands in for a pending view operation of a fragment container (an internal of
 * androidx.fragment's special effects, not public), as the decompiled grab-bag
 * app/dispatch/TaskRunnable reads it: the container with its root view, and the item the
 * operation applies to.
 */
package app.listeners;

import android.view.View;

public final class ListenerEntry {
    public Container container;
    public Object item;

    public static final class Container {
        public View root;
    }
}
