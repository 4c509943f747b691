/*
 * Stands in, under a renamed name, for the executor type the tasks library's continuations use
 * (ResultRunnable kinds 8 and 12): an Executor.
 */
package exec;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
}
