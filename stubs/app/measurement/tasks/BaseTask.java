/*
 * Stands in for the measurement SDK's internal delayed task (not public in firebase-analytics):
 * a unit of work with its scheduler; execute is the work, which subclasses such as DelayedRunnable
 * provide.
 */
package app.measurement.tasks;

public abstract class BaseTask {
    public final TaskScheduler scheduler;

    public BaseTask(TaskScheduler scheduler) {
        this.scheduler = scheduler;
    }

    public abstract void execute();
}
