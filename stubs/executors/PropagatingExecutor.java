/*
 * Stands in for the executor that Guava's MoreExecutors.rejectionPropagatingExecutor builds (not
 * public): it hands each task to the wrapped executor, and when that executor rejects it, the
 * RejectedExecutionException fails the given future instead of reaching the caller.
 */
package executors;

import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class PropagatingExecutor implements Executor {
    private final Executor delegate;
    private final SettableFuture<?> future;

    public PropagatingExecutor(Executor delegate, SettableFuture<?> future) {
        this.delegate = delegate;
        this.future = future;
    }

    @Override
    public void execute(Runnable command) {
        try {
            delegate.execute(command);
        } catch (RejectedExecutionException e) {
            future.setException(e);
        }
    }
}
