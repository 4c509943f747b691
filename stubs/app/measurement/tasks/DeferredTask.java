/*
 * Stands in for a small posted task of a served library's internals (androidx.core's request
 * executor reply, not public), as the decompiled grab-bag app/dispatch/TaskRunnable makes it with
 * kind 16: it hands the value (second) to the consumer (first) on the thread it runs on.
 */
package app.measurement.tasks;

import androidx.core.util.Consumer;

public final class DeferredTask implements Runnable {
    public final Object first;
    public final Object second;
    public final int kind;

    public DeferredTask(Object first, Object second, int kind, boolean unused) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        if (kind == 16) {
            ((Consumer<Object>) first).accept(second);
        }
    }
}
