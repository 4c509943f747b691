/*
 * Stands in for the package-private overload of media3's AudioCapabilities.getCapabilities that
 * also reads an HDMI plug intent. b works the capabilities out with the public
 * AudioCapabilities.getCapabilities for the attributes and the routed device.
 */
package d2;

import android.content.Context;
import android.content.Intent;

import androidx.media3.common.AudioAttributes;
import androidx.media3.exoplayer.audio.AudioCapabilities;

public final class e_2 {
    private e_2() {
    }

    public static AudioCapabilities b(Context context, Intent intent, AudioAttributes audioAttributes, j routedDevice) {
        return AudioCapabilities.getCapabilities(context, audioAttributes,
                routedDevice == null ? null : routedDevice.audioDeviceInfo);
    }
}
