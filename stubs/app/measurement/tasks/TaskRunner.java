/*
 * Stands in for a later billing version's internal task that hands the result of an automatic
 * reconnection to the app's connection listener (kind 27; BillingWrapper tag 0 runs it on the main
 * thread). The wrapper's extra slot holds the client, read as tasks.ReconnectRunnable reads it.
 */
package app.measurement.tasks;

import app.billing2.BillingClient;

import com.android.billingclient.api.BillingResult;

import tasks.ReconnectRunnable;

public final class TaskRunner implements Runnable {
    public final Object wrapper;
    public final Object result;
    public final int kind;

    public TaskRunner(Object wrapper, Object result, int kind, boolean unused) {
        this.wrapper = wrapper;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void run() {
        BillingClient client = ReconnectRunnable.clientOf(wrapper);
        if (client.connectionListener != null) {
            client.connectionListener.onBillingSetupFinished((BillingResult) result);
        }
    }
}
