/*
 * Stands in for WorkManager's internal worker wrapper of an older version (not public), as the
 * decompiled grab-bag app/dispatch/TaskRunnable uses it: the log tag, the spec's worker name, the
 * worker and the future it returned on start, the result it came back with, and finish, which
 * marks the run done.
 */
package app.workrunner;

import androidx.work.ListenableWorker;
import androidx.work.Logger;

import com.google.common.util.concurrent.ListenableFuture;

public class ResultContext {
    public static final String TAG = Logger.tagWithPrefix("WorkerWrapper");

    public Spec spec;
    public Worker worker;
    public ListenableFuture<ListenableWorker.Result> innerFuture;
    public ListenableWorker.Result result = ListenableWorker.Result.failure();
    public boolean finished;

    public void finish() {
        finished = true;
    }

    public static final class Spec {
        public String name;
    }

    public interface Worker {
        ListenableFuture<ListenableWorker.Result> start();
    }
}
