/*
 * Stand-in for the measurement SDK's internal session-timeout preference (not public in
 * firebase-analytics): the time-out in milliseconds that the store was built with.
 */
package timing;

import app.measurement.tasks.PreferenceStore;

public class TimeoutPreference {
    public final PreferenceStore store;
    public final long timeoutMillis;

    public TimeoutPreference(PreferenceStore store, long timeoutMillis) {
        this.store = store;
        this.timeoutMillis = timeoutMillis;
    }
}
