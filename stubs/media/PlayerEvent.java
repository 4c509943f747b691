/*
 * Stands in for the private event record of media3's playback analytics (what EventCounters keeps
 * as the last event); here it carries nothing.
 */
package media;

public class PlayerEvent {
}
