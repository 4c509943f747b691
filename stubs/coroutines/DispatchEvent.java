/*
 * Stands in, under a renamed name, for an event that ResultRunnable kind 14 hands to a
 * DispatchTarget.
 */
package coroutines;

public interface DispatchEvent {
}
