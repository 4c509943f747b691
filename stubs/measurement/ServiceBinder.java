/*
 * Stand-in for the measurement SDK's internal binder of its measurement service (not public in
 * firebase-analytics): it holds the service that app/task/TaskRunner kind 27 calls.
 */
package measurement;

public class ServiceBinder {
    public MeasurementService service;
}
