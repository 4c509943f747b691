/*
 * Stands in, under a renamed name, for the coroutine dispatcher that ResultRunnable's default kind
 * names when it resumes a continuation in place.
 */
package continuation;

public interface CoroutineResult {
}
