/*
 * Stand-in for a measurement SDK internal step of the service client (not public in
 * firebase-analytics) that the decompiled grab-bag app/task/TaskRunner posts by kind (20 sends
 * the app info and the default event parameters). With no measurement service here it keeps none
 * of them and running it does nothing.
 */
package tasks;

public class MultiTask implements Runnable {
    public MultiTask(int kind, Object client, Object first, Object second) {
    }

    @Override
    public void run() {
    }
}
