/*
 * Stands in, under a renamed name, for an event that ResultRunnable kind 19 hands to a
 * DispatchTarget.
 */
package dispatch;

public class ExternalEvent {
}
