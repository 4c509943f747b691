/*
 * Stand-in for a measurement SDK internal step of the service client (not public in
 * firebase-analytics) that the decompiled grab-bag app/task/TaskRunner posts by kind (20 sends
 * the app info and the default event parameters). With no measurement service here running it
 * does nothing.
 */
package tasks;

public class MultiTask implements Runnable {
    public final int kind;
    public final Object client;
    public final Object first;
    public final Object second;

    public MultiTask(int kind, Object client, Object first, Object second) {
        this.kind = kind;
        this.client = client;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
    }
}
