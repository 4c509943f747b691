/*
 * Stands in, under a renamed name, for the tasks library's success continuation as ResultRunnable
 * kind 12 calls it: given the result of a task that succeeded, it gives the next task.
 */
package tasks;

public interface SuccessContinuation {
    CompletableTask then(Object result) throws Exception;
}
