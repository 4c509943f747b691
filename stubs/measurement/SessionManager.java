/*
 * Stand-in for the measurement SDK's internal session component (not public in
 * firebase-analytics); app/task/TaskRunner starts its activity tracker at startup.
 */
package measurement;

public class SessionManager extends MeasurementComponent {
    public final ActivityTracker activityTracker = new ActivityTracker();

    public SessionManager(MeasurementRuntime runtime) {
        super(runtime);
    }

    /**
     * Follows activity starts for sessions; with no measurement service here no session is
     * recorded, so start does nothing.
     */
    public static final class ActivityTracker {
        public void start() {
        }
    }
}
