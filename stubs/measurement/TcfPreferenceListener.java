/*
 * Stand-in for the measurement SDK's internal listener on the default preferences (not public in
 * firebase-analytics): a change to the TCF keys makes the api read them again.
 */
package measurement;

import android.content.SharedPreferences;

public class TcfPreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public MeasurementApi api;

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        if (api != null && key != null && key.startsWith("IABTCF_")) {
            api.refreshTcfData();
        }
    }
}
