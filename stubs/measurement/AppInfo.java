/*
 * Stand-in for the measurement SDK's internal per-app record (not public in firebase-analytics)
 * that app/task/TaskRunner passes between service calls; nothing reads a member of it, so it
 * declares none.
 */
package measurement;

public class AppInfo {
}
