/*
 * Stands in for a shrunk library's receiver of queued events (MultiHandler.accept hands each item
 * to it).
 */
package collect;

import event.EventItem;

public interface EventSink {
    void deliver(EventItem item);
}
