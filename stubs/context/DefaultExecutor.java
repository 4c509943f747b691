/*
 * Stands in for the empty coroutine context under the renamed name ResultRunnable kind 20 passes
 * to CoroutineLauncher.handleException: a context with nothing in it.
 */
package context;

public enum DefaultExecutor {
    INSTANCE
}
