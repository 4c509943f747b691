/*
 * Stands in for the private state and steps of media3's MatroskaExtractor that MultiTypeDispatcher's
 * parse branches read and write (the extractor's fields are private). It holds the segment, cue,
 * cluster and block state, the tracks by number and the current track, and does the plain work
 * of the steps: checkInTrack and checkInCues fail with a malformed-container ParserException
 * outside a TrackEntry or Cues element, readScratch reads header bytes into scratch up to a
 * length, scaleTimecode turns a timecode into microseconds with the timecode scale, writeSample
 * copies a sample's bytes to the track's output and commitSample hands its metadata on.
 */
package matroska;

import android.util.SparseArray;

import androidx.media3.common.C;
import androidx.media3.common.ParserException;
import androidx.media3.common.util.LongArray;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.Util;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;

import java.io.IOException;

public final class MatroskaReader {
    public final SparseArray tracks = new SparseArray();
    public final BlockReader varintReader = new BlockReader();
    public final ParsableByteArray scratch = new ParsableByteArray(4);
    public final ParsableByteArray supplementalData = new ParsableByteArray();
    public final ParsableByteArray seekIdBytes = new ParsableByteArray(4);
    public ExtractorOutput output;

    public long segmentStart = -1;
    public long segmentSize = -1;
    public long timecodeScale = C.TIME_UNSET;
    public long durationUs = C.TIME_UNSET;
    public TrackEntry currentTrack;
    public boolean sentSeekMap;
    public int seekEntryId;
    public long seekEntryPosition;
    public boolean seekForCuesEnabled;
    public boolean seekForCues;
    public long cuesPosition = -1;
    public LongArray cueTimes;
    public LongArray cuePositions;
    public boolean seenCuePosition;
    public long clusterTimeUs = C.TIME_UNSET;

    public int blockState;
    public long blockTimeUs;
    public long blockDurationUs;
    public int blockSampleIndex;
    public int blockSampleCount;
    public int[] blockSampleSizes;
    public int blockTrackNumber;
    public int blockTrackNumberLength;
    public int blockFlags;
    public int blockAddId;
    public boolean hasReferenceBlock;
    public long discardPadding;

    public void checkInTrack(int id) throws ParserException {
        if (currentTrack == null) {
            throw ParserException.createForMalformedContainer("Element " + id + " must be in a TrackEntry", null);
        }
    }

    public void checkInCues(int id) throws ParserException {
        if (cueTimes == null || cuePositions == null) {
            throw ParserException.createForMalformedContainer("Element " + id + " must be in a Cues", null);
        }
    }

    public void readScratch(ExtractorInput input, int requiredLength) throws IOException {
        if (scratch.limit() >= requiredLength) {
            return;
        }
        if (scratch.capacity() < requiredLength) {
            scratch.ensureCapacity(Math.max(scratch.capacity() * 2, requiredLength));
        }
        input.readFully(scratch.getData(), scratch.limit(), requiredLength - scratch.limit());
        scratch.setLimit(requiredLength);
    }

    public long scaleTimecode(long unscaledTimecode) throws ParserException {
        if (timecodeScale == C.TIME_UNSET) {
            throw ParserException.createForMalformedContainer("Can't scale timecode prior to timecodeScale being set.", null);
        }
        return Util.scaleLargeTimestamp(unscaledTimecode, timecodeScale, 1000);
    }

    public int writeSample(ExtractorInput input, TrackEntry track, int size, boolean isBlockGroup) throws IOException {
        int written = 0;
        while (written < size) {
            written += track.output.sampleData(input, size - written, false);
        }
        return size;
    }

    public void commitSample(TrackEntry track, long timeUs, int flags, int size, int offset) {
        track.output.sampleMetadata(timeUs, flags, size, offset, track.cryptoData);
    }
}
