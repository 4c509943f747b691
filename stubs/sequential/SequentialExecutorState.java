/*
 * Stands in for the state of a library's sequential executor under a second renamed name (the
 * shape ResultRunnable's default drain and kind 18 work on): the queue of runnables, the worker
 * state (1 idle, 2 queuing, 3 queued, 4 running), how many times a worker has claimed the queue,
 * and the logger for a runnable that throws.
 */
package sequential;

import java.util.ArrayDeque;
import java.util.logging.Logger;

public class SequentialExecutorState {
    public static final Logger LOGGER = Logger.getLogger(SequentialExecutorState.class.getName());

    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    public int state = 1;
    public long runCount;
}
