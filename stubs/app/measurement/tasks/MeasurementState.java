/*
 * Stands in for the measurement SDK's internal session tracker part (not public in
 * firebase-analytics) as DelayedRunnable kind 0 reads it: the main holder (config) and the
 * worker-thread check, which has nothing to check here.
 */
package app.measurement.tasks;

public class MeasurementState {
    public Object config;

    public void verifyThread() {
    }
}
