/*
 * Stands in for media3's package-private VarintReader (androidx.media3.extractor.mkv), as
 * MultiTypeDispatcher's block branch uses it: readVarint reads one EBML variable-length integer of
 * up to maximumAllowedLength bytes (the count of leading zero bits of the first byte gives the
 * extra bytes), optionally without its length marker bit, and lastLength keeps the byte count of
 * the last read. An end of input before the first byte gives -1 when that is allowed.
 */
package matroska;

import androidx.media3.common.C;
import androidx.media3.extractor.ExtractorInput;

import java.io.IOException;

public final class BlockReader {
    public int lastLength;
    private final byte[] scratch = new byte[8];

    public long readVarint(ExtractorInput input, boolean allowEndOfInput, boolean removeLengthMask, int maximumAllowedLength) throws IOException {
        if (!input.readFully(scratch, 0, 1, allowEndOfInput)) {
            return C.RESULT_END_OF_INPUT;
        }
        int firstByte = scratch[0] & 0xFF;
        int length = -1;
        for (int i = 0; i < 8; i++) {
            if ((firstByte & (0x80 >> i)) != 0) {
                length = i + 1;
                break;
            }
        }
        if (length == -1 || length > maximumAllowedLength) {
            return C.RESULT_MAX_LENGTH_EXCEEDED;
        }
        if (length > 1) {
            input.readFully(scratch, 1, length - 1);
        }
        lastLength = length;
        long value = scratch[0] & 0xFFL;
        if (removeLengthMask) {
            value &= ~(0x80L >> (length - 1));
        }
        for (int i = 1; i < length; i++) {
            value = (value << 8) | (scratch[i] & 0xFFL);
        }
        return value;
    }
}
