/*
 * Stand-in for the few media3 format fields (androidx.media3.common.Format's sample mime type,
 * channel count and sample rate) under the renamed name the decompiled CacheEditor's spatializer
 * check reads; -1 marks an unknown count or rate, as in media3.
 */
package u1;

public class MediaFormat {
    public String mimeType;
    public int channelCount = -1;
    public int sampleRate = -1;
}
