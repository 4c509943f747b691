/*
 * Stands in for the measurement SDK's event interceptor type (not public in firebase-analytics):
 * the callback an app may set to see events before they are logged. Nothing is intercepted here.
 */
package app.measurement.tasks;

public interface EventInterceptor {
}
