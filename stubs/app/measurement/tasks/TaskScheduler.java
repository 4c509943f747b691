/*
 * Stands in for the measurement SDK's internal scheduler of delayed tasks (not public in
 * firebase-analytics), which BaseTask is built with. app/task/TaskRunner asks it the worker-thread
 * check, which passes here, and hands it tasks with runOnWorker, which runs each on a thread of
 * its own.
 */
package app.measurement.tasks;

public class TaskScheduler {
    public void checkOnWorkerThread() {
    }

    public void runOnWorker(Runnable task) {
        new Thread(task, "measurement-task").start();
    }
}
