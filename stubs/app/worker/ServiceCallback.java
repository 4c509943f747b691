/*
 * Stands in for the runtime extras WorkManager's internal processor takes with a start request
 * (an older version's, not public); the decompiled grab-bag app/dispatch/TaskRunnable only passes
 * it along.
 */
package app.worker;

public interface ServiceCallback {
}
