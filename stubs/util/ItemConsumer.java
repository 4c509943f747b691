/*
 * Stands in for a shrunk library's one-method consumer that MultiHandler implements: it is handed
 * one item at a time.
 */
package util;

public interface ItemConsumer {
    void accept(Object item);
}
