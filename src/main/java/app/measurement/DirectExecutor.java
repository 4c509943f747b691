/*
 * Executor whose behavior is fixed by the mode given at construction: 0 runs each task inline, 1
 * drops it, and any other value forwards it to the executor reached through p.a_2.D().d.e.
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
                p.a_2.D().d.e.execute(runnable);
                break;
        }
    }

    private final void drop(Runnable runnable) {
    }
}
