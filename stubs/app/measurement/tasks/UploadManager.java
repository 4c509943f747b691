/*
 * Stands in for the measurement SDK's internal upload controller (not public in
 * firebase-analytics) as DelayedRunnable's default kind uses it: its state check, its logger and
 * the service part (manager) whose queue it starts. With no measurement service here the queue is
 * empty, so processing it only logs.
 */
package app.measurement.tasks;

public class UploadManager {
    public final DiagnosticLogger logger = new DiagnosticLogger();
    public final Queue manager = new Queue(logger);

    public void verifyState() {
    }

    public DiagnosticLogger zzj() {
        return logger;
    }

    /** The upload queue of the service part. */
    public static class Queue {
        private final DiagnosticLogger logger;

        public Queue(DiagnosticLogger logger) {
            this.logger = logger;
        }

        public void processQueue() {
            logger.verbose.logMessage("Nothing to upload, no measurement service");
        }
    }
}
