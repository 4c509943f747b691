/*
 * Stand-in for WorkManager's constraint tracking worker as an older work-runtime laid it out, the
 * layout the decompiled grab-bag app/task/TaskRunner kind 18 reads (the served 2.9.1 class keeps
 * these private): its lock (g), the constraints-unmet flag (h) and the result future (i).
 */
package workers;

import androidx.work.impl.utils.futures.SettableFuture;

public class ConstraintTrackingWorker {
    public final Object g = new Object();
    public volatile boolean h;
    public final SettableFuture<Object> i = SettableFuture.create();
}
