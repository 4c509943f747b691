/*
 * Stands in for the measurement SDK's current-screen record (not public in firebase-analytics):
 * the screen id, name and class that ResultRunnable kind 4 sends to the service.
 */
package app.measurement.tasks;

public class ScreenViewData {
    public final long screenId;
    public final String screenName;
    public final String screenClass;

    public ScreenViewData(long screenId, String screenName, String screenClass) {
        this.screenId = screenId;
        this.screenName = screenName;
        this.screenClass = screenClass;
    }
}
