/*
 * Stands in for the private parts of the Play Billing client implementation that a later billing
 * version's reconnect listener (BillingWrapper tag 0) reaches: the app's connection listener and
 * the handler of the main thread. The served library keeps these private.
 */
package app.billing2;

import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingClientStateListener;

public class BillingClient {
    public BillingClientStateListener connectionListener;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public BillingClient(BillingClientStateListener connectionListener) {
        this.connectionListener = connectionListener;
    }
}
