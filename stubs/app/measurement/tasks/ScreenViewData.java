/*
 * Stands in for the measurement SDK's current-screen record (not public in firebase-analytics):
 * the screen id, name and class that ResultRunnable kind 4 sends to the service.
 */
package app.measurement.tasks;

public class ScreenViewData {
    public long screenId;
    public String screenName;
    public String screenClass;
}
