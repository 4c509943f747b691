/*
 * Stands in for the measurement SDK's internal service binder (not public in firebase-analytics)
 * as ServiceCallable uses it: the service entry (checks) whose database answers property queries.
 * app/dispatch/TaskRunnable reads the same entry as measurementService and hands events to
 * handleEvent, which logs and drops them, with no measurement storage here.
 */
package app.measurement.tasks;

public class EventDispatcher {
    public Checks checks;

    public Checks measurementService;

    public void handleEvent(Event event, AppRequestInfo request) {
        measurementService.zzj().verbose.logPair("No measurement storage; event dropped", request.appId, event.name);
    }
}
