/*
 * Stands in for the Task class that play-services-tasks keeps package-private (the one
 * TaskCompletionSource hands out): a task that its owner completes by hand with setResult,
 * setException or cancel, for AppHelpers' task helpers. It is kept in a package of its own so no
 * class of the served tasks library is replaced. The state lives in a public TaskCompletionSource
 * whose token this task cancels; canceled mirrors that state for the callers that read the field.
 * Listeners and continuations run on the executors they are given, as with any Task. trySetCanceled
 * cancels a task that has not finished yet (ResultRunnable kind 7).
 */
package tasks;

import android.app.Activity;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import executors.DirectExecutor;

import java.util.concurrent.Executor;

public class CompletableTask<T> extends Task<T> {
    private final CancellationTokenSource cancellation = new CancellationTokenSource();
    private final TaskCompletionSource<T> source = new TaskCompletionSource<>(cancellation.getToken());
    private final Task<T> task = source.getTask();
    /** True once cancel() has run. */
    public volatile boolean canceled;

    public CompletableTask() {
    }

    public void setResult(T result) {
        source.setResult(result);
    }

    public void setException(Exception exception) {
        source.setException(exception);
    }

    public void cancel() {
        canceled = true;
        cancellation.cancel();
    }

    /** Cancels the task unless it has finished already; true when it was canceled here. */
    public boolean trySetCanceled() {
        if (task.isComplete()) {
            return false;
        }
        cancel();
        return true;
    }

    @Override
    public <R> CompletableTask<R> continueWithTask(Executor executor, Continuation<T, Task<R>> continuation) {
        CompletableTask<R> next = new CompletableTask<>();
        task.continueWithTask(executor, continuation).addOnCompleteListener(DirectExecutor.INSTANCE, done -> {
            if (done.isCanceled()) {
                next.cancel();
            } else if (done.isSuccessful()) {
                next.setResult(done.getResult());
            } else {
                next.setException(done.getException());
            }
        });
        return next;
    }

    @Override
    public CompletableTask<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
        task.addOnSuccessListener(listener);
        return this;
    }

    @Override
    public CompletableTask<T> addOnSuccessListener(Activity activity, OnSuccessListener<? super T> listener) {
        task.addOnSuccessListener(activity, listener);
        return this;
    }

    @Override
    public CompletableTask<T> addOnSuccessListener(Executor executor, OnSuccessListener<? super T> listener) {
        task.addOnSuccessListener(executor, listener);
        return this;
    }

    @Override
    public CompletableTask<T> addOnFailureListener(OnFailureListener listener) {
        task.addOnFailureListener(listener);
        return this;
    }

    @Override
    public CompletableTask<T> addOnFailureListener(Activity activity, OnFailureListener listener) {
        task.addOnFailureListener(activity, listener);
        return this;
    }

    @Override
    public CompletableTask<T> addOnFailureListener(Executor executor, OnFailureListener listener) {
        task.addOnFailureListener(executor, listener);
        return this;
    }

    @Override
    public CompletableTask<T> addOnCanceledListener(Executor executor, OnCanceledListener listener) {
        task.addOnCanceledListener(executor, listener);
        return this;
    }

    @Override
    public Exception getException() {
        return task.getException();
    }

    @Override
    public T getResult() {
        return task.getResult();
    }

    @Override
    public <X extends Throwable> T getResult(Class<X> exceptionType) throws X {
        return task.getResult(exceptionType);
    }

    @Override
    public boolean isCanceled() {
        return task.isCanceled();
    }

    @Override
    public boolean isComplete() {
        return task.isComplete();
    }

    @Override
    public boolean isSuccessful() {
        return task.isSuccessful();
    }
}
