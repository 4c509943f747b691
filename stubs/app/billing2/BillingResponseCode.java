/*
 * Stands in for a later billing version's internal table of fixed results: RECONNECT_FAILED is the
 * result a pending call gets when the automatic reconnection failed (service disconnected).
 */
package app.billing2;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;

public final class BillingResponseCode {
    public static final BillingResult RECONNECT_FAILED = BillingResult.newBuilder()
            .setResponseCode(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED)
            .setDebugMessage("Service reconnection failed.")
            .build();

    private BillingResponseCode() {
    }
}
