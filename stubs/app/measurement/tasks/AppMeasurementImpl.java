/*
 * Stands in for the measurement SDK's client part that talks to the bound measurement service
 * (not public in firebase-analytics), with the members ResultRunnable calls: the bound service
 * (null here: no measurement service runs on this host), its main holder (config), its logger,
 * the thread and state checks (nothing to check), the remote service's environment, the queue of
 * tasks for the service and the calls that resend consent or reconnect, which only log.
 */
package app.measurement.tasks;

public class AppMeasurementImpl {
    public AppInstanceIdService service;
    public Object config;
    public final DiagnosticLogger logger = new DiagnosticLogger();
    public final Environment environment = new Environment();

    public DiagnosticLogger zzj() {
        return logger;
    }

    public void verifyThread() {
    }

    public void verifyInitialized() {
    }

    public boolean isRemote() {
        return false;
    }

    public Environment getEnvironment() {
        return environment;
    }

    public void enqueue(Runnable task) {
        task.run();
    }

    public void sendConsentSettings(boolean force) {
        logger.verbose.logMessage("Consent not sent, no measurement service");
    }

    public void markActive() {
    }

    public void reconnect() {
        logger.verbose.logMessage("No measurement service to reconnect to");
    }

    /** What the client knows of the remote service. */
    public static class Environment {
        public int serviceVersion;

        public int getServiceVersion() {
            return serviceVersion;
        }
    }
}
