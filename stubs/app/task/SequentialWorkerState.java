/*
 * Stands in for the state of a library's sequential executor (Guava's SequentialExecutor keeps it
 * package-private), as the worker in ResultRunnable kind 17 drains it: the queue of runnables, the
 * worker state (1 idle, 2 queuing, 3 queued, 4 running), how many times a worker has claimed the
 * queue, and the logger for a runnable that throws.
 */
package app.task;

import java.util.ArrayDeque;
import java.util.logging.Logger;

public class SequentialWorkerState {
    public static final Logger LOGGER = Logger.getLogger(SequentialWorkerState.class.getName());

    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    public int state = 1;
    public long runCount;
}
