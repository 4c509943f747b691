/*
 * Stands in for WorkManager's internal execution listener of an older version (not public), as
 * the decompiled grab-bag app/dispatch/TaskRunnable tells it that the work of an id finished and
 * whether it needs rescheduling.
 */
package app.workrunner;

public interface CallbackDispatcher {
    void onExecuted(String workSpecId, boolean needsReschedule);
}
