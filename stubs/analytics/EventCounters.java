/*
 * Stands in for the private running counters of media3's playback analytics that MultiHandler's
 * listener events update: the last player event and the dropped and skipped frame totals.
 */
package analytics;

import media.PlayerEvent;

public final class EventCounters {
    public PlayerEvent lastEvent;
    public long droppedFrameTotal;
    public long skippedFrameTotal;
}
