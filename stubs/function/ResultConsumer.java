/*
 * Stands in, under a renamed name, for a consumer of one value (ResultRunnable kind 16 hands it
 * its target).
 */
package function;

public interface ResultConsumer {
    void accept(Object value);
}
