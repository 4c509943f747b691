/*
 * Stands in for the measurement SDK's internal flag config (not public in firebase-analytics).
 * F0 answers whether a flag is on for an app; with no config fetched here every flag is off.
 */
package l8;

public class MeasurementConfig {
    public boolean F0(String appId, w_2 flag) {
        return false;
    }
}
