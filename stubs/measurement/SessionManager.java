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

    /** Follows activity starts for sessions; here start only marks it running. */
    public static final class ActivityTracker {
        public boolean started;

        public void start() {
            started = true;
        }
    }
}
