/*
 * Stands in for media3's package-private track-info entry of DefaultTrackSelector: which track of
 * which group, under which parameters, with which support flags.
 */
package trackselection;

import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

public final class TrackEntry {
    public final int rendererIndex;
    public final TrackGroup group;
    public final int trackIndex;
    public final DefaultTrackSelector.Parameters parameters;
    public final int formatSupport;

    public TrackEntry(int rendererIndex, TrackGroup group, int trackIndex, DefaultTrackSelector.Parameters parameters, int formatSupport) {
        this.rendererIndex = rendererIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.parameters = parameters;
        this.formatSupport = formatSupport;
    }
}
