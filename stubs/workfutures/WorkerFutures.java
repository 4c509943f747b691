/*
 * Stands in for two WorkManager members that are internal to work-runtime (Kotlin code outside the
 * library cannot name them): futureOf gives a CoroutineWorker's own result future, the one
 * startWork returned, and complete settles a worker's job future with a value. Both reach the
 * library's real objects through their JVM names, so what app.worker's helpers set is what the
 * worker's callers wait on.
 */
package workfutures;

import androidx.work.CoroutineWorker;
import androidx.work.JobListenableFuture;
import androidx.work.ListenableWorker;
import androidx.work.impl.utils.futures.SettableFuture;

import com.google.common.util.concurrent.ListenableFuture;

public final class WorkerFutures {
    private WorkerFutures() {
    }

    public static SettableFuture<ListenableWorker.Result> futureOf(CoroutineWorker worker) {
        return worker.getFuture$work_runtime_release();
    }

    @SuppressWarnings("unchecked")
    public static <R> void complete(ListenableFuture<R> jobFuture, R value) {
        ((JobListenableFuture<R>) jobFuture).complete(value);
    }
}
