/*
 * Stand-in for media3's audio attributes (androidx.media3.common.AudioAttributes) under the renamed
 * name the decompiled CacheEditor's spatializer check reads: getAttributes().attributes is the
 * platform AudioAttributes built from the media3 ones.
 */
package u1;

import androidx.media3.common.AudioAttributes;

public class SampleHolder {
    public AudioAttributes audioAttributes = AudioAttributes.DEFAULT;

    public Platform getAttributes() {
        return new Platform(audioAttributes.getAudioAttributesV21().audioAttributes);
    }

    /** The platform attributes, as media3's AudioAttributesV21 holds them. */
    public static final class Platform {
        public final android.media.AudioAttributes attributes;

        public Platform(android.media.AudioAttributes attributes) {
            this.attributes = attributes;
        }
    }
}
