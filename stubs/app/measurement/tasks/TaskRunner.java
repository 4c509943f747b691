/*
 * Stands in for a later billing version's internal task that hands the result of an automatic
 * reconnection to the app's connection listener (kind 27; BillingWrapper tag 0 runs it on the main
 * thread). The wrapper's extra slot holds the client, read as tasks.ReconnectRunnable reads it.
 * Kind 13 is the tasks library's internal job behind AppHelpers.submitCallable: it calls the
 * Callable (second slot) and completes the CompletableTask (first slot) with its value, or with
 * the exception it threw (a non-Exception Throwable wrapped in a RuntimeException).
 */
package app.measurement.tasks;

import app.billing2.BillingClient;

import com.android.billingclient.api.BillingResult;

import java.util.concurrent.Callable;

import tasks.CompletableTask;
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
        if (kind == 13) {
            CompletableTask task = (CompletableTask) wrapper;
            try {
                task.setResult(((Callable) result).call());
            } catch (Exception e) {
                task.setException(e);
            } catch (Throwable t) {
                task.setException(new RuntimeException(t));
            }
            return;
        }
        BillingClient client = ReconnectRunnable.clientOf(wrapper);
        if (client.connectionListener != null) {
            client.connectionListener.onBillingSetupFinished((BillingResult) result);
        }
    }
}
