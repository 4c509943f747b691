/*
 * Stands in for the Play Billing library's internal table of fixed results (not public), with the
 * one ResultRunnable hands on when an asynchronous call timed out: SERVICE_TIMEOUT (response code
 * -3).
 */
package app.billing2;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingResult;

public final class BillingConstants {
    public static final BillingResult SERVICE_TIMEOUT = BillingResult.newBuilder()
            .setResponseCode(BillingResponseCode.SERVICE_TIMEOUT)
            .setDebugMessage("Timeout communicating with service.")
            .build();

    private BillingConstants() {
    }
}
