/*
 * Stands in for a purchase query callback of the Play Billing client's internals in a later
 * billing version (not public), which the decompiled grab-bag app/dispatch/TaskRunnable passes on
 * to TransferHelper.notifyConnection; it calls nothing on it.
 */
package app.billing;

public interface PurchaseQueryCallback {
}
