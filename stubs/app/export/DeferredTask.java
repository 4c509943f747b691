/*
 * Stands in for datatransport's WorkInitializer critical section (a shrunk lambda with kind 29),
 * which RunnableTask kind 24 hands to the synchronization guard: every transport context with
 * stored events is scheduled for upload again, attempt 1.
 */
package app.export;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class DeferredTask implements SynchronizationGuard.CriticalSection<Object> {
    public final l7.i_2 source;
    public final int kind;

    public DeferredTask(l7.i_2 source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object execute() {
        for (TransportContext context : source.b.loadActiveContexts()) {
            source.c.schedule(context, 1);
        }
        return null;
    }
}
