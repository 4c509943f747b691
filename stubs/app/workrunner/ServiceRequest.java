/*
 * Stands in for WorkManager's internal start-work task of an older version (not public), as the
 * decompiled grab-bag app/dispatch/TaskRunnable reads it: the processor that starts the work for an
 * id. Nothing is scheduled here, so the processor starts nothing and says so.
 */
package app.workrunner;

import app.worker.ServiceCallback;

public class ServiceRequest {
    public final Processor processor = new Processor();

    public static final class Processor {
        public boolean start(String workSpecId, ServiceCallback callback) {
            return false;
        }
    }
}
