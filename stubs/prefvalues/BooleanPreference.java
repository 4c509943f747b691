/*
 * Stand-in for the measurement SDK's internal boolean preference (not public in
 * firebase-analytics): one key of the measurement preferences; read gives null when it was never
 * written.
 */
package prefvalues;

import app.measurement.tasks.PreferenceStore;

public class BooleanPreference {
    private final PreferenceStore store;
    private final String key;

    public BooleanPreference(PreferenceStore store, String key) {
        this.store = store;
        this.key = key;
    }

    public Boolean read() {
        return store.getPreferences().contains(key) ? store.getPreferences().getBoolean(key, false) : null;
    }

    public void update(boolean value) {
        store.getPreferences().edit().putBoolean(key, value).apply();
    }
}
