/*
 * Stand-in for media3's channel-mask helper under the renamed name the decompiled CacheEditor's
 * spatializer check calls: toChannelMask(count) is media3's Util.getAudioTrackChannelConfig.
 */
package x1;

import androidx.media3.common.util.Util;

public final class ChannelMasks {
    private ChannelMasks() {}

    public static int toChannelMask(int channelCount) {
        return Util.getAudioTrackChannelConfig(channelCount);
    }
}
