/*
 * Stands in, under a renamed name, for the coroutine continuation that ResultRunnable's default
 * kind resumes (see CoroutineDispatcher, the view of it the resume goes through).
 */
package continuation;

public interface ContinuationWrapper {
}
