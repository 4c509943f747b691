/*
 * Stand-in for a measurement SDK internal task bound to the api (not public in
 * firebase-analytics); app/task/TaskRunner makes kind 1 to refresh TCF data. With no measurement
 * service here it keeps nothing it is given and running it does nothing.
 */
package measurement;

public class MeasurementTask implements Runnable {
    public MeasurementTask(MeasurementApi api, MeasurementRuntime runtime, int kind) {
    }

    @Override
    public void run() {
    }
}
