/*
 * Stands in, under a renamed name, for the coroutine dispatcher behind a limited-parallelism queue
 * (ResultRunnable kind 20): whether the queue's work must be dispatched again, and the dispatch of
 * a worker for it.
 */
package coroutines;

import queue.TaskQueue;

public interface QueueDispatcher {
    boolean isDispatchNeeded(TaskQueue queue);

    void dispatch(TaskQueue queue, Runnable worker);
}
