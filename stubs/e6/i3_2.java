/*
 * Stands in for a shrunk Runnable of the Google Mobile Ads SDK (not served here) that
 * app.concurrency.NamedThreadFactory wraps around each task before handing it to a new thread
 * (kind 2, the thread-start wrapper). Here it runs the wrapped task on that thread and does nothing
 * else.
 */
package e6;

public final class i3_2 implements Runnable {
    private final Runnable task;
    public final int kind;

    public i3_2(Runnable task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        task.run();
    }
}
