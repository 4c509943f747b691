/*
 * Stands in for media3's package-private AudioDeviceInfoApi23 (androidx.media3.exoplayer.audio,
 * not public): the audio device output is routed to, which the capabilities receiver (d2.i_2)
 * keeps.
 */
package d2;

import android.media.AudioDeviceInfo;

public final class j {
    public final AudioDeviceInfo audioDeviceInfo;

    public j(AudioDeviceInfo audioDeviceInfo) {
        this.audioDeviceInfo = audioDeviceInfo;
    }
}
