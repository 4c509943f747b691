/*
 * Stands in for the reply consumer of androidx.core's request executor (an internal, not public),
 * as the decompiled grab-bag app/dispatch/TaskRunnable hands it a result: a Consumer.
 */
package app.callables;

import androidx.core.util.Consumer;

public interface ResultConsumer extends Consumer<Object> {
}
