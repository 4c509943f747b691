/*
 * Stands in for the measurement SDK's internal worker thread (obfuscated f1, not public in
 * firebase-analytics): D0 (runTask, as MultiTypeDispatcher names it) runs the given task on a
 * background thread of its own. u0 (ViewConfig.releaseAll) has nothing to release here.
 * verifyThread is the SDK's check that the caller runs on the worker, which has nothing to check.
 */
package app.measurement.tasks;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class f1 {
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    public void D0(Runnable task) {
        worker.execute(task);
    }

    public void runTask(Runnable task) {
        D0(task);
    }

    public void u0() {
    }

    public void verifyThread() {
    }
}
