/*
 * Stands in, under a renamed name, for a coroutine continuation that can be resumed on the thread
 * that is already running, without dispatching again: resume gives it the value on the named
 * dispatcher (ResultRunnable's default kind resumes with Unit).
 */
package continuation;

import kotlin.Unit;

public interface CoroutineDispatcher extends ContinuationWrapper {
    void resume(CoroutineResult dispatcher, Unit value);
}
