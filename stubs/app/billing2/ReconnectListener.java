/*
 * Stands in for a later billing version's internal reconnect listener, which BillingWrapper tag 0
 * implements: told when an automatic reconnection finished with a result or failed.
 */
package app.billing2;

import com.android.billingclient.api.BillingResult;

public interface ReconnectListener {
    void onReconnectFinished(BillingResult billingResult);

    void onReconnectFailed();
}
