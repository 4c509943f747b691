/*
 * Stands in, under a renamed name, for the tasks library's unchecked wrapper of a failure that a
 * continuation reads from a failed task (ResultRunnable kinds 7, 8 and 12 unwrap its cause).
 */
package tasks;

public class TaskContinuationException extends RuntimeException {
}
