/*
 * Stands in for datatransport's WorkInitializer internals that MultiHandler reaches: the event
 * store and the public work scheduler it reschedules pending contexts with.
 */
package scheduling;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

public final class WorkInitializer {
    public Object store;
    public WorkScheduler scheduler;
}
