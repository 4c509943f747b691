/*
 * Stands in, under a renamed name, for the coroutines library's last-resort exception handling as
 * ResultRunnable kind 20 calls it: a task that threw is handed to kotlinx.coroutines'
 * handleCoroutineException, which gives it to the thread's uncaught-exception handler. A context
 * that is not a coroutine context (kind 20 passes DefaultExecutor, the empty one) counts as empty.
 */
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    public static void handleException(Throwable exception, Object context) {
        CoroutineContext coroutineContext = context instanceof CoroutineContext
                ? (CoroutineContext) context : EmptyCoroutineContext.INSTANCE;
        CoroutineExceptionHandlerKt.handleCoroutineException(coroutineContext, exception);
    }
}
