/*
 * Stands in for the private parts of media3's AudioCapabilitiesReceiver that ActionReceiver kind 2
 * reaches: the audio attributes (j), the routed device (i) and the step (a) that keeps new
 * capabilities and tells the listener when they changed.
 */
package d2;

import androidx.media3.common.AudioAttributes;
import androidx.media3.exoplayer.audio.AudioCapabilities;
import androidx.media3.exoplayer.audio.AudioCapabilitiesReceiver;

public class i_2 {
    public final AudioCapabilitiesReceiver.Listener listener;
    public AudioAttributes j;
    public j i;
    public AudioCapabilities capabilities;

    public i_2(AudioCapabilitiesReceiver.Listener listener, AudioAttributes audioAttributes, j routedDevice) {
        this.listener = listener;
        this.j = audioAttributes;
        this.i = routedDevice;
    }

    public void a(AudioCapabilities newCapabilities) {
        if (!newCapabilities.equals(capabilities)) {
            capabilities = newCapabilities;
            listener.onAudioCapabilitiesChanged(newCapabilities);
        }
    }
}
