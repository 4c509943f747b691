/*
 * Stand-in for the measurement SDK's internal per-app record (not public in firebase-analytics)
 * that app/task/TaskRunner passes between service calls; it carries the app id.
 */
package measurement;

public class AppInfo {
    public String appId;
}
