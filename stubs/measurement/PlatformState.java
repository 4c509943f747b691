/*
 * Stand-in for the measurement SDK's internal platform-state component (not public in
 * firebase-analytics) that app/task/TaskRunner creates first at startup; it only marks itself set
 * up.
 */
package measurement;

public class PlatformState extends MeasurementComponent {
    public PlatformState(MeasurementRuntime runtime) {
        super(runtime);
    }

    public void markInitialized() {
        initialized = true;
    }
}
