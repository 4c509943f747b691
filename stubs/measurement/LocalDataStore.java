/*
 * Stand-in for the measurement SDK's internal local event store (not public in firebase-analytics)
 * as app/task/TaskRunner sets it up and wipes it after an app-id change. It stores nothing here.
 */
package measurement;

public class LocalDataStore extends MeasurementComponent {
    public LocalDataStore(MeasurementRuntime runtime) {
        super(runtime);
    }

    public void reset() {
    }
}
