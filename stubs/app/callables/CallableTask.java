/*
 * Stands in for the task that androidx.core's request executor runs off the main thread (an
 * internal, not public), as the decompiled grab-bag app/dispatch/TaskRunnable calls it: a Callable.
 */
package app.callables;

import java.util.concurrent.Callable;

public interface CallableTask extends Callable<Object> {
}
