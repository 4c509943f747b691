/*
 * Stands in for a library-internal listener entry (not public in any served library) that
 * MultiTypeDispatcher's release step runs: dispatch tells the listener it holds.
 */
package listeners;

public interface ListenerEntry {
    void dispatch();
}
