/*
 * Stands in for the measurement SDK's internal service entry (not public in firebase-analytics) as
 * MultiTypeDispatcher uses it: its main holder (config) and the worker that runs its tasks
 * (scheduler). ServiceCallable and ResultRunnable also use its readiness check, its database
 * (context), its worker (zzl) and its list of tasks waiting for the service (pendingTasks, which
 * processQueue runs in order, since no service comes here to wait for).
 */
package app.measurement.tasks;

import java.util.List;

public class Checks {
    public final MeasurementConfig config;
    private final f1 worker = new f1();
    public MeasurementContext context;
    public List<Runnable> pendingTasks;

    public Checks(MeasurementConfig config) {
        this.config = config;
    }

    public f1 scheduler() {
        return worker;
    }

    public f1 zzl() {
        return worker;
    }

    public void ensureReady() {
    }

    public void processQueue() {
        List<Runnable> tasks = pendingTasks;
        pendingTasks = null;
        if (tasks != null) {
            for (Runnable task : tasks) {
                task.run();
            }
        }
    }

    public static void requireInitialized(Object part) {
        MeasurementConfig.checkInitialized(part);
    }
}
