/*
 * Stands in for the measurement SDK's per-app flag config (not public in firebase-analytics) that
 * MeasurementConfig holds as flags: isEnabled answers whether a flag is on for an app; with no
 * config fetched here every flag is off.
 */
package app.measurement.tasks;

public class FlagSettings {
    public boolean isEnabled(String appId, FeatureFlags flag) {
        return false;
    }
}
