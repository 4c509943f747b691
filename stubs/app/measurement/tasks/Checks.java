/*
 * Stands in for the measurement SDK's internal service entry (not public in firebase-analytics) as
 * MultiTypeDispatcher uses it: its main holder (config) and the worker that runs its tasks
 * (scheduler). ServiceCallable and ResultRunnable also use its readiness check, its database
 * (context), its worker (zzl) and its list of tasks waiting for the service (pendingTasks, which
 * processQueue runs in order, since no service comes here to wait for). app/dispatch/TaskRunnable
 * reads it as the measurement service: its database, logger (zzj), remote config cache and bundle
 * builder, checkComponent, and the calls that store or handle an event, a property or a
 * conditional property; with no measurement storage here they log the item and drop it.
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

    public MeasurementContext database;
    public RemoteConfigCache configCache = new RemoteConfigCache();
    public EventBundleBuilder bundleBuilder = new EventBundleBuilder();

    public DiagnosticLogger zzj() {
        return config.logger;
    }

    public static void checkComponent(Object part) {
        MeasurementConfig.checkInitialized(part);
    }

    public void saveEntry(EventHolder entry, AppRequestInfo request) {
        zzj().verbose.logValue("No measurement storage; user property dropped", entry.name);
    }

    public void removeEntry(EventHolder entry, AppRequestInfo request) {
        zzj().verbose.logValue("No measurement storage; nothing to remove for", entry.name);
    }

    public void saveValue(ConditionalEvent entry, AppRequestInfo request) {
        zzj().verbose.logValue("No measurement storage; conditional property dropped", entry.name);
    }

    public void removeValue(String name, AppRequestInfo request) {
        zzj().verbose.logValue("No measurement storage; nothing to remove for", name);
    }

    public void handleEventForApp(Event event, String appId) {
        zzj().verbose.logPair("No measurement storage; event dropped", appId, event.name);
    }
}
