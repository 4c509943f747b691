/*
 * Stands in for the measurement SDK's internal service binder (not public in firebase-analytics)
 * as ServiceCallable uses it: the service entry (checks) whose database answers property queries.
 */
package app.measurement.tasks;

public class EventDispatcher {
    public Checks checks;
}
