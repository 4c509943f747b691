/*
 * Stands in for media3's MatroskaExtractor.Track (a nested class whose fields are not public): the
 * values of one TrackEntry element as MultiTypeDispatcher's parse branches fill them, and the
 * output its samples go to.
 */
package matroska;

import androidx.media3.extractor.TrackOutput;

/**
 * Every field here starts at Java's zero, false or null, unlike media3's Track, which starts
 * channelCount at 1, sampleRate at 8000, language at "eng" and flagDefault at true.
 */
public final class TrackEntry {
    public String codecId;
    public int number;
    public int type;
    public int defaultSampleDurationNs;
    public int maxBlockAdditionId;
    public int blockAddIdType;
    public boolean hasContentEncryption;
    public byte[] sampleStrippedBytes;
    public TrackOutput.CryptoData cryptoData;
    public byte[] codecPrivate;
    public byte[] dolbyVisionConfig;

    public int width;
    public int height;
    public int bitsPerChannel;
    public int displayWidth;
    public int displayHeight;
    public int displayUnit;
    public int projectionType;
    public float poseYaw;
    public float posePitch;
    public float poseRoll;
    public byte[] projectionData;
    public int stereoMode;
    public boolean hasColorInfo;
    public int colorSpace;
    public int colorTransfer;
    public int colorRange;
    public int maxContentLuminance;
    public int maxFrameAverageLuminance;
    public float primaryRChromaticityX;
    public float primaryRChromaticityY;
    public float primaryGChromaticityX;
    public float primaryGChromaticityY;
    public float primaryBChromaticityX;
    public float primaryBChromaticityY;
    public float whitePointChromaticityX;
    public float whitePointChromaticityY;
    public float maxMasteringLuminance;
    public float minMasteringLuminance;

    public int channelCount;
    public int audioBitDepth;
    public int sampleRate;
    public long codecDelayNs;
    public long seekPreRollNs;

    public boolean flagForced;
    public boolean flagDefault;
    public String language;

    public TrackOutput output;
}
