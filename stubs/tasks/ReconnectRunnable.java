/*
 * Stands in for a later billing version's internal task that tells the app's connection listener
 * the service is disconnected after an automatic reconnection failed (BillingWrapper tag 0 posts
 * it to the main thread). The wrapper's public extra slot holds the client; it is read by name
 * because BillingWrapper is not among the compiled sources yet.
 */
package tasks;

import app.billing2.BillingClient;

public final class ReconnectRunnable implements Runnable {
    public final Object wrapper;
    public final int kind;

    public ReconnectRunnable(Object wrapper, int kind) {
        this.wrapper = wrapper;
        this.kind = kind;
    }

    public static BillingClient clientOf(Object wrapper) {
        try {
            return (BillingClient) wrapper.getClass().getField("extra").get(wrapper);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void run() {
        BillingClient client = clientOf(wrapper);
        if (client.connectionListener != null) {
            client.connectionListener.onBillingServiceDisconnected();
        }
    }
}
