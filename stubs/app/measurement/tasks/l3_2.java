/*
 * Stands in for the measurement SDK's internal task (obfuscated l3_2, not public in
 * firebase-analytics) that ActionReceiver kind 9 schedules when triggers are available. It holds
 * the service holder (b); with no measurement service here there is nothing for it to fetch.
 */
package app.measurement.tasks;

public class l3_2 implements Runnable {
    public final int kind;
    public Object b;

    public l3_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
