/*
 * Stands in for the step that finishes a fragment container's pending view operation (an
 * internal of androidx.fragment's special effects, not public), as the decompiled grab-bag
 * app/dispatch/TaskRunnable calls it with the container's root and the operation's item. No such
 * operations are made here, so there is nothing to apply.
 */
package app.adapters;

import android.view.View;

public final class EntryActions {
    private EntryActions() {
    }

    public static void release(View root, Object item) {
    }
}
