/*
 * Stands in for the output-prefix helper of a crypto library that is not served. A key's tag is
 * prefixed by nothing (NO_ID_SOURCE), by 0x01 and the 4-byte big-endian key id (fromId) or by
 * 0x00 and the id (fromLegacyId); crypto.Holder picks one by the parameters' variant.
 */
package curve;

import bytes.KeyBytesSource;

import java.nio.ByteBuffer;

public final class Dialog2 {
    public static final KeyBytesSource NO_ID_SOURCE = new KeyBytesSource(new byte[0]);

    private Dialog2() {
    }

    public static KeyBytesSource fromId(Integer id) {
        return new KeyBytesSource(ByteBuffer.allocate(5).put((byte) 1).putInt(id).array());
    }

    public static KeyBytesSource fromLegacyId(Integer id) {
        return new KeyBytesSource(ByteBuffer.allocate(5).put((byte) 0).putInt(id).array());
    }
}
