/*
 * Stands in for the tasks library's package-private continuation runner, as ResultRunnable kinds 7
 * and 8 drive it: the continuation to call with the finished task and the task it completes
 * (completion). When the continuation gave another task, the runner listens to it and passes its
 * outcome on to completion, as the listener holders do.
 */
package tasks;

import com.google.android.gms.tasks.Continuation;

public class ContinuationRunner extends TaskListenerHolder {
    public Continuation continuation;
}
