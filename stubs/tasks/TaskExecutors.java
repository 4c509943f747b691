/*
 * Stands in, under a renamed name, for the tasks library's package-private direct executor
 * (ResultRunnable kinds 8 and 12 listen on it): each task runs at once on the calling thread.
 */
package tasks;

import exec.TaskExecutor;

public final class TaskExecutors {
    public static final TaskExecutor DEFAULT = Runnable::run;

    private TaskExecutors() {
    }
}
