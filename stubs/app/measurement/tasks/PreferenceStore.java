/*
 * Stand-in for the measurement SDK's preference store, an internal the decompiled CacheEditor
 * (its string-preference role) names; only the members it calls: getPreferences hands out the
 * store's SharedPreferences.
 */
package app.measurement.tasks;

import android.content.SharedPreferences;

public class PreferenceStore {
    public SharedPreferences preferences;

    public SharedPreferences getPreferences() {
        return preferences;
    }
}
