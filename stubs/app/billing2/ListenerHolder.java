/*
 * Stands in for a listener slot of the Play Billing client's internals in a later billing version
 * (not public), which the decompiled grab-bag app/dispatch/TaskRunnable passes on to
 * TransferHelper.notifyResult; it calls nothing on it.
 */
package app.billing2;

public interface ListenerHolder {
}
