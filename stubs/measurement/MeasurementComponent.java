/*
 * Stand-in for the base of the measurement SDK's internal components (not public in
 * firebase-analytics) as the decompiled grab-bag app/task/TaskRunner reaches them: the runtime it
 * belongs to, its one-shot initialized flag, its logger and worker, and the checks that it was set
 * up and runs on the worker. With no measurement service on this host the checks pass.
 */
package measurement;

import app.measurement.tasks.DiagnosticLogger;
import app.measurement.tasks.TaskScheduler;

public class MeasurementComponent {
    public final Object runtime;
    public boolean initialized;

    public MeasurementComponent(Object runtime) {
        this.runtime = runtime;
    }

    public DiagnosticLogger getLog() {
        MeasurementRuntime owner = runtime instanceof MeasurementRuntime ? (MeasurementRuntime) runtime : null;
        return owner != null && owner.log != null ? owner.log : new DiagnosticLogger();
    }

    public TaskScheduler getScheduler() {
        MeasurementRuntime owner = runtime instanceof MeasurementRuntime ? (MeasurementRuntime) runtime : null;
        return owner != null && owner.scheduler != null ? owner.scheduler : new TaskScheduler();
    }

    public void checkOnWorkerThread() {
    }

    public void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public void verifyComponent() {
    }

    public void initialize() {
        initialized = true;
    }
}
