/*
 * Stands in for a measurement SDK task that the client part runs against the bound service (not
 * public in firebase-analytics); ResultRunnable kind 2 queues kind 1 (send the DMA consent). The
 * client is set after construction. With no service here, running it only logs.
 */
package app.measurement.tasks;

public class ClientTask implements Runnable {
    public final int kind;
    public AppMeasurementImpl client;

    public ClientTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (client != null) {
            client.zzj().verbose.logValue("Client task dropped, no measurement service", kind);
        }
    }
}
