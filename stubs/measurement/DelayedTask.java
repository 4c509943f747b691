/*
 * Stand-in for the measurement SDK's internal delayed task (not public in firebase-analytics):
 * the time it was scheduled at (0 when not scheduled) and execute, which app/task/TaskRunner
 * kind 24 calls on the worker. Subclasses say what it does; here it does nothing.
 */
package measurement;

public class DelayedTask {
    public volatile long scheduledAt;

    public void execute() {
    }
}
