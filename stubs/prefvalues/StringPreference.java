/*
 * Stand-in for the measurement SDK's internal string preference (not public in
 * firebase-analytics): one key of the measurement preferences, read and written as a string.
 */
package prefvalues;

import app.measurement.tasks.PreferenceStore;

public class StringPreference {
    private final PreferenceStore store;
    private final String key;

    public StringPreference(PreferenceStore store, String key) {
        this.store = store;
        this.key = key;
    }

    public String get() {
        return store.getPreferences().getString(key, null);
    }

    public void set(String value) {
        store.getPreferences().edit().putString(key, value).apply();
    }
}
