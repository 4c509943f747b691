/*
 * Stand-in for a measurement SDK internal task bound to the api (not public in
 * firebase-analytics); app/task/TaskRunner makes kind 1 to refresh TCF data. With no measurement
 * service here running it does nothing.
 */
package measurement;

public class MeasurementTask implements Runnable {
    public final MeasurementApi api;
    public final MeasurementRuntime runtime;
    public final int kind;

    public MeasurementTask(MeasurementApi api, MeasurementRuntime runtime, int kind) {
        this.api = api;
        this.runtime = runtime;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
