/*
 * Stands in for a connection object of the Play Billing client's internals in a later billing
 * version (not public), which the decompiled grab-bag app/dispatch/TaskRunnable passes on to
 * TransferHelper.notifyConnection untouched.
 */
package app.connection;

public class ConnectionHandle {
}
