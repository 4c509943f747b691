/*
 * Stands in for the measurement SDK's internal app request (not public in firebase-analytics), as
 * the decompiled grab-bag app/dispatch/TaskRunnable reads it: the package and the app id a call is
 * made for.
 */
package app.measurement.tasks;

public class AppRequestInfo {
    public final String packageName;
    public final String appId;

    public AppRequestInfo(String packageName, String appId) {
        this.packageName = packageName;
        this.appId = appId;
    }
}
