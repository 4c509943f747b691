/*
 * Stands in for the crypto library's (not served) holder of key bytes and output prefixes that
 * security.aessiv.AesGcmSivSupport reads: toByteArray gives a copy of the bytes it holds.
 */
package keydata;

import java.util.Arrays;

public final class KeyBytesSource {
    public final byte[] data;

    public KeyBytesSource(byte[] data) {
        this.data = Arrays.copyOf(data, data.length);
    }

    public byte[] toByteArray() {
        return Arrays.copyOf(data, data.length);
    }
}
