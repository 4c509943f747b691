/*
 * Stands in, under a renamed name, for a receiver that ResultRunnable hands events to on another
 * thread: kind 14 posts a DispatchEvent, kind 19 an ExternalEvent.
 */
package coroutines;

import dispatch.ExternalEvent;

public interface DispatchTarget {
    void handleEvent(DispatchEvent event);

    void handleExternal(ExternalEvent event);
}
