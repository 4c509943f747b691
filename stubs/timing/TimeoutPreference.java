/*
 * Stand-in for the measurement SDK's internal session-timeout preference (not public in
 * firebase-analytics), which app/task/TaskRunner builds with the store and the time-out in
 * milliseconds. Nothing here reads the time-out back, so it keeps neither.
 */
package timing;

import app.measurement.tasks.PreferenceStore;

public class TimeoutPreference {
    public TimeoutPreference(PreferenceStore store, long timeoutMillis) {
    }
}
