/*
 * Stand-in for a serial executor internal to WorkManager (not public) as the decompiled grab-bag
 * app/task/TaskRunner kind 8 uses it: tasks run one after another on the executor, and
 * scheduleNext starts the next queued one.
 */
package workqueue;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class SerialTaskQueue {
    public Executor executor;
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();

    public synchronized void scheduleNext() {
        Runnable next = tasks.poll();
        if (next != null) {
            executor.execute(next);
        }
    }
}
