/*
 * Stands in for media3's package-private DefaultTrackSelector.TrackInfo.Factory: one entry per
 * track of a group, with its support flags.
 */
package trackselection;

import androidx.media3.common.TrackGroup;

import collect.ArrayBackedList;

public interface TrackInfoFactory {
    ArrayBackedList createTrackInfos(int rendererIndex, TrackGroup group, int[] support);
}
