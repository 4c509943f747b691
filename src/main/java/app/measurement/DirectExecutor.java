/*
 * Executor whose behavior is fixed by the mode given at construction: 0 runs each task inline, 1
 * drops it, and any other value forwards it to ArchTaskExecutor's disk-IO executor.
 */
package app.measurement;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    public final int mode;

    public DirectExecutor(int mode) {
        this.mode = mode;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (mode) {
            case 0:
                // The task runs on the caller's thread and finishes before execute returns.
                runnable.run();
                return;
            case 1:
                // Mode 1 discards the task.
                break;
            default:
                androidx.arch.core.executor.ArchTaskExecutor.getInstance().executeOnDiskIO(runnable);
                break;
        }
    }

    private final void drop(Runnable runnable) {
    }
}
