/*
 * Stands in for the measurement SDK's service connection (not public in firebase-analytics) as
 * ResultRunnable kind 5 reads it: the client part (client) that owns the connection.
 */
package app.measurement.tasks;

public class ServiceConnectionHolder {
    public AppMeasurementImpl client;
}
