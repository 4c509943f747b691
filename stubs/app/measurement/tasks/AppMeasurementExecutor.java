/*
 * Stands in for the measurement SDK's internal worker (not public in firebase-analytics), as the
 * decompiled grab-bag app/dispatch/TaskRunnable uses it: post runs a task on the worker's own
 * thread, and checkNotOnWorker fails when a blocking call is made on that thread.
 */
package app.measurement.tasks;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AppMeasurementExecutor {
    private volatile Thread workerThread;
    private final ExecutorService worker = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "Measurement Worker");
        workerThread = thread;
        return thread;
    });

    public void post(Runnable task) {
        worker.execute(task);
    }

    public void checkNotOnWorker() {
        if (Thread.currentThread() == workerThread) {
            throw new IllegalStateException("Call not expected from worker thread");
        }
    }
}
