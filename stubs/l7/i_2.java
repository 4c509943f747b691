/*
 * Stands in for the private fields of datatransport's WorkInitializer (obfuscated l7.i_2) that
 * RunnableTask kind 24 and app.export.DeferredTask read: the event store (b), the work scheduler
 * (c) and the synchronization guard (d). Nothing on this host builds one.
 */
package l7;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public class i_2 {
    public EventStore b;
    public WorkScheduler c;
    public SynchronizationGuard d;
}
