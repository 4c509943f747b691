/*
 * Stands in for the package-private listener of play-services-tasks that AppHelpers.whenAll
 * attaches to every task: it counts successes, failures and cancellations, and once all count
 * tasks have finished it completes the combined task: with an ExecutionException that carries the
 * last failure when any failed, else cancelled when any was cancelled, else with a null result.
 */
package tasks;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.concurrent.ExecutionException;

public final class WhenAllListener implements OnSuccessListener<Object>, OnFailureListener, OnCanceledListener {
    private final Object lock = new Object();
    private final int count;
    private final CompletableTask<Object> combined;
    private int successes;
    private int failures;
    private int cancellations;
    private Exception lastFailure;
    private boolean anyCanceled;

    public WhenAllListener(int count, CompletableTask combined) {
        this.count = count;
        this.combined = combined;
    }

    @Override
    public void onSuccess(Object result) {
        synchronized (lock) {
            successes++;
            finishIfDone();
        }
    }

    @Override
    public void onFailure(Exception exception) {
        synchronized (lock) {
            failures++;
            lastFailure = exception;
            finishIfDone();
        }
    }

    @Override
    public void onCanceled() {
        synchronized (lock) {
            cancellations++;
            anyCanceled = true;
            finishIfDone();
        }
    }

    private void finishIfDone() {
        if (successes + failures + cancellations != count) {
            return;
        }
        if (lastFailure != null) {
            combined.setException(new ExecutionException(failures + " out of " + count + " underlying tasks failed", lastFailure));
        } else if (anyCanceled) {
            combined.cancel();
        } else {
            combined.setResult(null);
        }
    }
}
