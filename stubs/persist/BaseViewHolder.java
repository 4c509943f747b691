/*
 * Stand-in for the measurement SDK's internal long preference (not public in firebase-analytics)
 * under the name the decompiled grab-bag app/task/TaskRunner gives it: one key of the measurement
 * preferences with a default.
 */
package persist;

import app.measurement.tasks.PreferenceStore;

public class BaseViewHolder {
    private final PreferenceStore store;
    private final String key;
    private final long defaultValue;

    public BaseViewHolder(PreferenceStore store, String key, long defaultValue) {
        this.store = store;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public long getLong() {
        return store.getPreferences().getLong(key, defaultValue);
    }

    public void putLong(long value) {
        store.getPreferences().edit().putLong(key, value).apply();
    }
}
