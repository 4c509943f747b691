/*
 * Stand-in for the measurement SDK's internal session-timeout preference (not public in
 * firebase-analytics), which app/task/TaskRunner builds with the store and the time-out in
 * milliseconds; PreferenceStore.isSessionExpired reads the time-out back.
 */
package timing;

import app.measurement.tasks.PreferenceStore;

public class TimeoutPreference {
    public final long timeoutMillis;

    public TimeoutPreference(PreferenceStore store, long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }
}
