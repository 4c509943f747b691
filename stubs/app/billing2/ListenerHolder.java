/*
 * Stands in for a Play Billing internal listener that takes only a result (ResultRunnable kind 22
 * hands it the timeout result); app/dispatch/TaskRunnable only passes one on to
 * TransferHelper.notifyResult.
 */
package app.billing2;

import com.android.billingclient.api.BillingResult;

public interface ListenerHolder {
    void onResult(BillingResult result);
}
