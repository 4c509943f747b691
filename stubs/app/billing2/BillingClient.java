/*
 * Stands in for the private parts of the Play Billing client implementation that a later billing
 * version's reconnect listener (BillingWrapper tag 0) reaches: the app's connection listener and
 * the handler of the main thread. The served library keeps these private. ResultRunnable also
 * reads its broadcast manager's purchases listener and logs a failed call through logResult,
 * which writes the reason and result to logcat.
 */
package app.billing2;

import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import billinglog.zzie;

public class BillingClient {
    public BillingClientStateListener connectionListener;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final BroadcastManager broadcastManager = new BroadcastManager();

    public BillingClient(BillingClientStateListener connectionListener) {
        this.connectionListener = connectionListener;
    }

    public void logResult(int apiCall, zzie reason, BillingResult result) {
        billinglog.zzc.zzn("BillingClient", "Call " + apiCall + " failed: " + reason + ", response code " + result.getResponseCode());
    }

    /** The part that delivers purchase updates; listener is the app's purchases-updated listener. */
    public static class BroadcastManager {
        public Object listener;
    }
}
