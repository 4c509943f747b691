/*
 * Stands in for the measurement SDK's internal scheduler of delayed tasks (not public in
 * firebase-analytics), which BaseTask is built with; it runs a task's work on a thread of its own.
 */
package app.measurement.tasks;

public class TaskScheduler {
    public void run(BaseTask task) {
        new Thread(task::execute, "measurement-task").start();
    }
}
