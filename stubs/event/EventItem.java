/*
 * Stands in for a shrunk library's queued event that MultiHandler's consumer passes on to an
 * EventSink; here it carries nothing.
 */
package event;

public class EventItem {
}
