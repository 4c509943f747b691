/*
 * Stands in for the measurement SDK's per-app flag config (not public in firebase-analytics) that
 * MeasurementConfig holds as flags: isEnabled answers whether a flag is on for an app. With no
 * config fetched here, each flag has its default value (all the ones named so far are off).
 */
package app.measurement.tasks;

public class FlagSettings {
    public boolean isEnabled(String appId, FeatureFlags flag) {
        return Boolean.TRUE.equals(flag.resolve(null));
    }
}
