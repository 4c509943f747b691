/*
 * Stands in for the measurement SDK's internal service entry (not public in firebase-analytics) as
 * MultiTypeDispatcher uses it: its main holder (config) and the worker that runs its tasks
 * (scheduler).
 */
package app.measurement.tasks;

public class Checks {
    public final MeasurementConfig config;
    private final f1 worker = new f1();

    public Checks(MeasurementConfig config) {
        this.config = config;
    }

    public f1 scheduler() {
        return worker;
    }
}
