/*
 * Stands in for the measurement SDK's internal app request (not public in firebase-analytics), as
 * the decompiled grab-bag app/dispatch/TaskRunnable reads it: the package and the app id a call is
 * made for.
 */
package app.measurement.tasks;

public class AppRequestInfo {
    public String packageName;
    public String appId;
}
