/*
 * Stand-in for the measurement SDK's internal bundle preference (not public in
 * firebase-analytics): one key of the measurement preferences holding a bundle of string values,
 * kept as "name=value" lines; put(null) removes it.
 */
package prefvalues;

import android.os.Bundle;

import app.measurement.tasks.PreferenceStore;

public class BundlePreference {
    private final PreferenceStore store;
    private final String key;

    public BundlePreference(PreferenceStore store, String key) {
        this.store = store;
        this.key = key;
    }

    public Bundle getBundle() {
        Bundle bundle = new Bundle();
        String stored = store.getPreferences().getString(key, null);
        if (stored != null) {
            for (String line : stored.split("\n")) {
                int at = line.indexOf('=');
                if (at > 0) {
                    bundle.putString(line.substring(0, at), line.substring(at + 1));
                }
            }
        }
        return bundle;
    }

    public void put(Bundle bundle) {
        if (bundle == null) {
            store.getPreferences().edit().remove(key).apply();
            return;
        }
        StringBuilder text = new StringBuilder();
        for (String name : bundle.keySet()) {
            text.append(name).append('=').append(bundle.get(name)).append('\n');
        }
        store.getPreferences().edit().putString(key, text.toString()).apply();
    }
}
