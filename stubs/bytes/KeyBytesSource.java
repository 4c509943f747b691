/*
 * Stands in for the key-material byte holder of a crypto library that is not served (its Bytes
 * class). crypto.Holder reads the raw bytes to check a key's size, and curve.Dialog2 makes the
 * output prefixes that keys carry. It holds a copy of the bytes it is given.
 */
package bytes;

import java.util.Arrays;

public final class KeyBytesSource {
    public final byte[] data;

    public KeyBytesSource(byte[] data) {
        this.data = Arrays.copyOf(data, data.length);
    }
}
