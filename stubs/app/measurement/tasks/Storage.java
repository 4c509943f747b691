/*
 * Stands in for the measurement SDK's internal stored state (not public in firebase-analytics) as
 * DelayedRunnable kind 0 uses it: recordTime keeps the last elapsed-time reading.
 */
package app.measurement.tasks;

public class Storage {
    public volatile long lastTime;

    public void recordTime(long elapsedMs) {
        lastTime = elapsedMs;
    }
}
