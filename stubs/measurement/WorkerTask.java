/*
 * Stand-in for a measurement SDK internal job run on a thread of its own (not public in
 * firebase-analytics); app/task/TaskRunner starts kind 0 aimed at the api to register triggers.
 */
package measurement;

public class WorkerTask implements Runnable {
    public final int kind;
    public Object target;

    public WorkerTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0 && target instanceof MeasurementApi) {
            ((MeasurementApi) target).registerTriggers();
        }
    }
}
