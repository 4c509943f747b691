/*
 * Stands in, under a renamed name, for the coroutines library's limited-parallelism dispatcher as
 * its worker (ResultRunnable kind 20) uses it: the queue of tasks (nextTask gives the next one, or
 * null when it is empty) and the dispatcher it runs on.
 */
package queue;

import coroutines.QueueDispatcher;

import java.util.concurrent.ConcurrentLinkedQueue;

public class TaskQueue {
    public QueueDispatcher dispatcher;
    public final ConcurrentLinkedQueue<Runnable> tasks = new ConcurrentLinkedQueue<>();

    public Runnable nextTask() {
        return tasks.poll();
    }
}
